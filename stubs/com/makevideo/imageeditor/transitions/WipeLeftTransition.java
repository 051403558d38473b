// Stands in for the video renderer's WipeLeft transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class WipeLeftTransition extends AbstractTransition {
}
