// Stands in for the video renderer's Mosaic transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class MosaicTransition extends AbstractTransition {
}
