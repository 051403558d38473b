// Stands in for the video renderer's Hexagonal transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class HexagonalTransition extends AbstractTransition {
}
