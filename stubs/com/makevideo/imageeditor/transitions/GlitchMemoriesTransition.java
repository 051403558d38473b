// Stands in for the video renderer's GlitchMemories transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class GlitchMemoriesTransition extends AbstractTransition {
}
