// Stands in for the video renderer's DoomScreen transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class DoomScreenTransition extends AbstractTransition {
}
