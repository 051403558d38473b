// Stand-in for Google Mobile Ads' internal wrapper of a FullScreenContentCallback.
package remote;

import adevents.FullscreenContentListener;

public class ContentCallbackBridge {
    public final FullscreenContentListener listener;

    public ContentCallbackBridge(FullscreenContentListener listener) {
        this.listener = listener;
    }
}
