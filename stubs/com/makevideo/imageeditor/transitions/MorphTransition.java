// Stands in for the video renderer's Morph transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class MorphTransition extends AbstractTransition {
}
