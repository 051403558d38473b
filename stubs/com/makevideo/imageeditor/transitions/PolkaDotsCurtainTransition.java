// Stands in for the video renderer's PolkaDotsCurtain transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class PolkaDotsCurtainTransition extends AbstractTransition {
}
