// Stands in for the video renderer's SquaresWire transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class SquaresWireTransition extends AbstractTransition {
}
