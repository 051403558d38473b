// Stands in for the video renderer's DoorWay transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class DoorWayTransition extends AbstractTransition {
}
