// Stands in for the video renderer's RandomSquares transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class RandomSquaresTransition extends AbstractTransition {
}
