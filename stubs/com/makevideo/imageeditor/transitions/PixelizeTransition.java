// Stands in for the video renderer's Pixelize transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class PixelizeTransition extends AbstractTransition {
}
