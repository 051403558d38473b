// Stands in for the video renderer's ColorPhase transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class ColorPhaseTransition extends AbstractTransition {
}
