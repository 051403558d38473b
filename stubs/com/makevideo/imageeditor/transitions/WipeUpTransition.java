// Stands in for the video renderer's WipeUp transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class WipeUpTransition extends AbstractTransition {
}
