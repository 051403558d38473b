// Stands in for the video renderer's Squeeze transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class SqueezeTransition extends AbstractTransition {
}
