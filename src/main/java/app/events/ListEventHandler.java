package app.events;

import android.util.Log;

import app.analytics.EventAndProtoWriter;
import app.ui.ConsentStatusLogger;

/**
 * Callback holder chosen by kind, around one object: `activity` and `target` are the same
 * object under the two names its readers use. Kind 5 is the consent-information success listener
 * of MediaPermission: the writer gets the consent form to show when consent is required; the
 * status is logged through ConsentStatusLogger. Kind 0 is the animation-pack grid's item listener
 * (ItemTouchListener and ItemGestureListener read `target`, the OfficeAnimationActivity).
 */
public final class ListEventHandler {
    public final int kind;
    public final Object activity;
    public final Object target;

    public ListEventHandler(int kind, Object obj) {
        this.kind = kind;
        this.activity = obj;
        this.target = obj;
    }

    /** The consent information was updated. */
    public final void onConsentInfoUpdateSuccess() {
        Log.e("Consent", "onConsentInfoUpdateSuccess:" + kind);
        EventAndProtoWriter writer = new EventAndProtoWriter((Object) this);
        new ConsentStatusLogger(writer).logConsentResult(null);
    }
}
