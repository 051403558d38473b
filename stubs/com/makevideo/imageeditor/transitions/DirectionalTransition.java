// Stands in for the video renderer's Directional transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class DirectionalTransition extends AbstractTransition {
}
