/*
 * Logs the outcome of a consent form. A non-null error is logged as FormError. Otherwise the
 * current consent status is read from ConsentRegistry for the MediaPermission activity reached
 * through the writer's analytics listener, and that status is logged by name.
 */
package app.ui;

import android.util.Log;

import app.analytics.EventAndProtoWriter;

import com.valrerex.photoslideshowwithmusic.MediaPermission;

import app.events.ListEventHandler;

import forms.ConsentFormError;

import services.ConsentInfo;
import services.ConsentRegistry;

public final class ConsentStatusLogger {
	public final EventAndProtoWriter writer;

    public ConsentStatusLogger(EventAndProtoWriter eventAndProtoWriter) {
        this.writer = eventAndProtoWriter;
    }

    public final void logConsentResult(ConsentFormError formError) {
        String unknownTag = "UNKNOWN";
        // This line runs on every call, before the error check.
        Log.e(unknownTag, unknownTag);
        String requiredTag = "REQUIRED";
        String formErrorTag = "FormError";
        String obtainedTag = "OBTAINED";
        if (formError == null) {
            // writer.analyticsListener must be a ListEventHandler whose activity is a MediaPermission, or
            // these casts throw ClassCastException.
            MediaPermission mediaPermission = (MediaPermission) ((ListEventHandler) this.writer.analyticsListener).activity;
            int status = ((ConsentInfo) ConsentRegistry.forContext(mediaPermission).consentInfoProvider.provide()).getConsentStatus();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(unknownTag);
            // The number is appended with no separator; for example, status 2 logs "UNKNOWN2".
            sb2.append(status);
            Log.e(unknownTag, sb2.toString());
            // Maps the status to a tag: 0 gives UNKNOWN, 1 gives NOT_REQUIRED, 2 keeps REQUIRED,
            // and 3 logs OBTAINED and returns early. Any other value returns without a second log.
            if (status != 0) {
                if (status != 1) {
                    if (status != 2) {
                        if (status == 3) {
                            Log.e(obtainedTag, obtainedTag);
                            return;
                        }
                        return;
                    }
                } else {
                    requiredTag = "NOT_REQUIRED";
                }
            } else {
                requiredTag = unknownTag;
            }
            Log.e(requiredTag, requiredTag);
            return;
        }
        Log.e(formErrorTag, formError.toString());
    }
}
