/*
 * Stands in for the video renderer's transition base class (com.makevideo.imageeditor.transitions): a
 * transition is known by its class; IEManager writes its name into the saved video.
 */
package com.makevideo.imageeditor.transitions;

public abstract class AbstractTransition {
}
