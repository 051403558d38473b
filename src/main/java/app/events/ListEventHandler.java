/*
 * Wraps one object for SDK callbacks. onConsentInfoUpdateSuccess treats it as MediaPermission,
 * reads its consentInformation and builds an EventAndProtoWriter around this handler before
 * branching on a() of that information.
 */
package app.events;

import android.util.Log;

import com.valrerex.photoslideshowwithmusic.MediaPermission;

import app.analytics.EventAndProtoWriter;
import app.ui.ConsentStatusLogger;
import o5.j_2;

/**
 * Callback holder chosen by kind, around one object: `activity` and `target` are the same
 * object under the two names its readers use. Kind 5 is the consent-information success listener
 * of MediaPermission. Kind 0 is the animation-pack grid's item listener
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

    /**
     * The consent information was updated: when consent is required the form is loaded and the
     * writer shows it (its dismissal is logged), else the status is logged now.
     */
    public final void onConsentInfoUpdateSuccess() {
        // Logged at error level with the kind, so each instance can be told apart in the log.
        Log.e("Consent", "onConsentInfoUpdateSuccess:" + kind);
        MediaPermission mediaPermission = (MediaPermission) activity;
        EventAndProtoWriter writer = new EventAndProtoWriter((Object) this);
        // Only the value 2 takes the writer.b path, with a j_2 built from the application; any
        // other value logs at once through ConsentStatusLogger with a null argument.
        if (mediaPermission.consentInformation.a() == 2) {
            writer.b(new j_2(mediaPermission.getApplication()));
        } else {
            new ConsentStatusLogger(writer).logConsentResult(null);
        }
    }
}
