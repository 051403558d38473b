// Stands in for the video renderer's StereoViewer transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class StereoViewerTransition extends AbstractTransition {
}
