// Stands in for the video renderer's Swirl transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class SwirlTransition extends AbstractTransition {
}
