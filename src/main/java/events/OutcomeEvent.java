package events;

/**
 * The parameters of one outcome event.
 */
public final class OutcomeEvent {}
