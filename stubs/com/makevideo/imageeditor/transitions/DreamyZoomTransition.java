// Stands in for the video renderer's DreamyZoom transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class DreamyZoomTransition extends AbstractTransition {
}
