// Stands in for the video renderer's Bounce transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class BounceTransition extends AbstractTransition {
}
