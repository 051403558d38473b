// Stands in for the video renderer's CrossHatch transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class CrossHatchTransition extends AbstractTransition {
}
