package app.clock;

/**
 * The wall clock that TokenExpiryChecker is given.
 */
public class WallClock {
}
