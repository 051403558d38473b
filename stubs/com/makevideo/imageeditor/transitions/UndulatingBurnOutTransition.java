// Stands in for the video renderer's UndulatingBurnOut transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class UndulatingBurnOutTransition extends AbstractTransition {
}
