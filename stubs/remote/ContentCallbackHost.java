// Stand-in for Google Mobile Ads' internal remote interstitial manager: keeps the full-screen content
// callback (setContentCallback) and tells it when the ad was shown and dismissed.
package remote;

public class ContentCallbackHost {
    public ContentCallbackBridge callback;

    public void setContentCallback(ContentCallbackBridge callback) {
        this.callback = callback;
    }

    public void showed() {
        if (callback != null) {
            callback.listener.onContentShown();
        }
    }

    public void dismissed() {
        if (callback != null) {
            callback.listener.onContentDismissed();
        }
    }
}
