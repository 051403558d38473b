package app.reflect.support;

import app.reflect.PropertyHandle;

/**
 * The handle built for each delegated property.
 */
public class PropertyHandleImpl implements PropertyHandle {}
