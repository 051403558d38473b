// Stands in for the video renderer's ColorDistance transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class ColorDistanceTransition extends AbstractTransition {
}
