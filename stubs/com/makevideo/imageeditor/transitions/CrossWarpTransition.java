// Stands in for the video renderer's CrossWarp transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class CrossWarpTransition extends AbstractTransition {
}
