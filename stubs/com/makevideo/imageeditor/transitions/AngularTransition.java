// Stands in for the video renderer's Angular transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class AngularTransition extends AbstractTransition {
}
