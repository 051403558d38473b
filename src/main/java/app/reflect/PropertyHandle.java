package app.reflect;

/**
 * A handle on a delegated property.
 */
public interface PropertyHandle {}
