// Stands in for the video renderer's PinWheel transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class PinWheelTransition extends AbstractTransition {
}
