// Stands in for the video renderer's Cube transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class CubeTransition extends AbstractTransition {
}
