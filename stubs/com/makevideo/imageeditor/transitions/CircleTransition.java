// Stands in for the video renderer's Circle transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class CircleTransition extends AbstractTransition {
}
