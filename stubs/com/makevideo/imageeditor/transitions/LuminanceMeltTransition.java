// Stands in for the video renderer's LuminanceMelt transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class LuminanceMeltTransition extends AbstractTransition {
}
