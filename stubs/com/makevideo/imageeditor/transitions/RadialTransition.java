// Stands in for the video renderer's Radial transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class RadialTransition extends AbstractTransition {
}
