package app.settings;

/**
 * Details of the app that settings requests are made for.
 */
public final class ApplicationDetails {}
