// Stands in for the video renderer's GlitchDisplace transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class GlitchDisplaceTransition extends AbstractTransition {
}
