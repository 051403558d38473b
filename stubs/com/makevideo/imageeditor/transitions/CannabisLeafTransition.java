// Stands in for the video renderer's CannabisLeaf transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class CannabisLeafTransition extends AbstractTransition {
}
