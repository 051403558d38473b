// Stands in for the video renderer's FadeColor transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class FadeColorTransition extends AbstractTransition {
}
