// Stands in for the video renderer's KaleidoScope transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class KaleidoScopeTransition extends AbstractTransition {
}
