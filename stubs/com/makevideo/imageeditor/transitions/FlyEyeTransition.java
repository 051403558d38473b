// Stands in for the video renderer's FlyEye transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class FlyEyeTransition extends AbstractTransition {
}
