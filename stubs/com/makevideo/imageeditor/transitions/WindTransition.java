// Stands in for the video renderer's Wind transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class WindTransition extends AbstractTransition {
}
