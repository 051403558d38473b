// Stands in for the video renderer's ZoomInCircles transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class ZoomInCirclesTransition extends AbstractTransition {
}
