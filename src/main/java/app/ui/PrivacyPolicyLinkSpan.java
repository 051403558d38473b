/*
 * Makes a span of text clickable so that a click opens the privacy policy page in whichever app
 * the system picks. Both linkType branches open the same address. Fast repeated clicks are
 * ignored.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valrerex.photoslideshowwithmusic.MediaPermission;

import utils.AppUtils;

public final class PrivacyPolicyLinkSpan extends ClickableSpan {

    /**
     * Selects the switch branch in onClick; both branches currently behave the same.
     */
    public final int linkType;
    public final MediaPermission activity;

    public PrivacyPolicyLinkSpan(MediaPermission standardActivity, int type) {
        linkType = type;
        this.activity = standardActivity;
    }

    @Override
    public final void onClick(View view) {
    	switch (this.linkType) {
    		case 0:
    			if (!AppUtils.isFastDoubleClick()) {
            		Intent intent = new Intent(Intent.ACTION_VIEW);
            		intent.setData(Uri.parse("https://privacy-policy.example/"));
            		this.activity.startActivity(intent);
            	}
            	break;
            // Reached for every linkType other than 0.
            default:
            	if (!AppUtils.isFastDoubleClick()) {
            		Intent linkIntent = new Intent(Intent.ACTION_VIEW);
            		linkIntent.setData(Uri.parse("https://privacy-policy.example/"));
            		this.activity.startActivity(linkIntent);
            	}
            	break;
        }
    }
}
