// Stands in for the video renderer's Burn transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class BurnTransition extends AbstractTransition {
}
