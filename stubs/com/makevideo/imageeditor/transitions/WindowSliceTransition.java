// Stands in for the video renderer's WindowSlice transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class WindowSliceTransition extends AbstractTransition {
}
