// Stands in for the video renderer's SimpleZoom transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class SimpleZoomTransition extends AbstractTransition {
}
