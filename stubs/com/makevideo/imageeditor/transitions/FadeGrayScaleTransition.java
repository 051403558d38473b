// Stands in for the video renderer's FadeGrayScale transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class FadeGrayScaleTransition extends AbstractTransition {
}
