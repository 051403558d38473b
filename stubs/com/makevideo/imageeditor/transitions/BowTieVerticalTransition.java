// Stands in for the video renderer's BowTieVertical transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class BowTieVerticalTransition extends AbstractTransition {
}
