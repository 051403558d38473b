package app.analytics;

import android.os.Bundle;

/**
 * Interface for receiving Analytics event parameter Bundle notifications.
 */
public interface BundleListener {

    /** Receives Bundle of Analytics event parameters */
    void onBundle(Bundle bundle);
}
