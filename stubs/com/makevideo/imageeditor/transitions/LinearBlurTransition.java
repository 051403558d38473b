// Stands in for the video renderer's LinearBlur transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class LinearBlurTransition extends AbstractTransition {
}
