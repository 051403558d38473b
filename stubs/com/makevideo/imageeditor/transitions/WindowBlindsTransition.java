// Stands in for the video renderer's WindowBlinds transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class WindowBlindsTransition extends AbstractTransition {
}
