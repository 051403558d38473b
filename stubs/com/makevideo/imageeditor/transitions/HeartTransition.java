// Stands in for the video renderer's Heart transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class HeartTransition extends AbstractTransition {
}
