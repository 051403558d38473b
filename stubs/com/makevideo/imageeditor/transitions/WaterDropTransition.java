// Stands in for the video renderer's WaterDrop transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class WaterDropTransition extends AbstractTransition {
}
