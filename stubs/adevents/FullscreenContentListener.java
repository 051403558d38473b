// Stand-in for Google Mobile Ads' FullScreenContentCallback: onContentShown = onAdShowedFullScreenContent,
// onContentDismissed = onAdDismissedFullScreenContent, onContentEnded = onAdFailedToShowFullScreenContent.
// The int is the shrunk build's merge discriminator and is only kept.
package adevents;

public abstract class FullscreenContentListener {
    public final int kind;

    public FullscreenContentListener(int kind) {
        this.kind = kind;
    }

    public void onContentDismissed() {
    }

    public void onContentEnded() {
    }

    public void onContentShown() {
    }
}
