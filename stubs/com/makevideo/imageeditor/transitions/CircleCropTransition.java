// Stands in for the video renderer's CircleCrop transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class CircleCropTransition extends AbstractTransition {
}
