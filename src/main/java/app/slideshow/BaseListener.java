package app.slideshow;

/**
 * Base of the editor's listener holders (ActivityHolder); it adds nothing of its own.
 */
public class BaseListener {
}
