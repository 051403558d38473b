// Stands in for the video renderer's GridFlip transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class GridFlipTransition extends AbstractTransition {
}
