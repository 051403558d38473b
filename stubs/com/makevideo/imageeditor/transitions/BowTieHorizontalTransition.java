// Stands in for the video renderer's BowTieHorizontal transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class BowTieHorizontalTransition extends AbstractTransition {
}
