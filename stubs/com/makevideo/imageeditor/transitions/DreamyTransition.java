// Stands in for the video renderer's Dreamy transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class DreamyTransition extends AbstractTransition {
}
