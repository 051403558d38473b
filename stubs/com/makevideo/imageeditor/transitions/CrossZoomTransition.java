// Stands in for the video renderer's CrossZoom transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class CrossZoomTransition extends AbstractTransition {
}
