package app.async;

/**
 * The context a suspended step runs in.
 */
public interface AsyncContext {}
