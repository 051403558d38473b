// Stands in for the video renderer's Swap transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class SwapTransition extends AbstractTransition {
}
