/*
 * Clears the home activity's stored fullscreen ad once its content is dismissed or ends, so later
 * menu clicks find no ad to show until a new one loads; the shown event changes nothing.
 */
package app.ui;

import adevents.FullscreenContentListener;

public final class AdDismissCallback extends FullscreenContentListener {
    
    public final AdLoadCallback loadCallback;

    public AdDismissCallback(AdLoadCallback callback) {
        super(0);
        this.loadCallback = callback;
    }

    @Override
    public final void onContentDismissed() {
        this.loadCallback.activity.adLoader = null;
    }

    @Override
    public final void onContentEnded() {
        this.loadCallback.activity.adLoader = null;
    }

    @Override
    public final void onContentShown() {
    }
}
