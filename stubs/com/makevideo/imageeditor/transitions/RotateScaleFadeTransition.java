// Stands in for the video renderer's RotateScaleFade transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class RotateScaleFadeTransition extends AbstractTransition {
}
