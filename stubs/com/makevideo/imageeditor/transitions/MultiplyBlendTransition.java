// Stands in for the video renderer's MultiplyBlend transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class MultiplyBlendTransition extends AbstractTransition {
}
