// Stands in for the video renderer's WipeRight transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class WipeRightTransition extends AbstractTransition {
}
