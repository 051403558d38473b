// Stands in for the video renderer's PolarFunction transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class PolarFunctionTransition extends AbstractTransition {
}
