// Stands in for the video renderer's Fade transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class FadeTransition extends AbstractTransition {
}
