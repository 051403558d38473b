// Stands in for the video renderer's CrazyParametricFun transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class CrazyParametricFunTransition extends AbstractTransition {
}
