// Stands in for the video renderer's Perlin transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class PerlinTransition extends AbstractTransition {
}
