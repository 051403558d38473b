// Stands in for the video renderer's WipeDown transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class WipeDownTransition extends AbstractTransition {
}
