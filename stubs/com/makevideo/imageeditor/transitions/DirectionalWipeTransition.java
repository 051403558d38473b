// Stands in for the video renderer's DirectionalWipe transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class DirectionalWipeTransition extends AbstractTransition {
}
