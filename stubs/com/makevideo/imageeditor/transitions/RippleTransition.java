// Stands in for the video renderer's Ripple transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class RippleTransition extends AbstractTransition {
}
