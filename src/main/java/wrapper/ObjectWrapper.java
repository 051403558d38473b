package wrapper;

/**
 * The store of outcome events that could not be sent yet.
 */
public final class ObjectWrapper {}
