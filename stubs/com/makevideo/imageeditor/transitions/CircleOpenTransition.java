// Stands in for the video renderer's CircleOpen transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class CircleOpenTransition extends AbstractTransition {
}
