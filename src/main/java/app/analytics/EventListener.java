package app.analytics;

import android.os.Bundle;

/**
 * Interface for receiving Analytics event notifications.
 */
public interface EventListener {

    /** Receives Analytics event name and parameters */
    void onEvent(Bundle bundle, String name);
}
