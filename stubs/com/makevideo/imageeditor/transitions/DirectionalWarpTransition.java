// Stands in for the video renderer's DirectionalWarp transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class DirectionalWarpTransition extends AbstractTransition {
}
