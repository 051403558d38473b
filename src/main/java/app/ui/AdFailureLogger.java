/*
 * Logs ad failures under a tag picked by screenType. A value of 0 logs as HomeActivity, and any
 * other value logs as MyPlayer, with the failure appended to the text.
 */
package app.ui;

import android.util.Log;

import adevents.AdEventListener;
import adevents.AdFailure;

import com.valrerex.photoslideshowwithmusic.mymovie.MyPlayer;

public final class AdFailureLogger extends AdEventListener {
	/**
	 * Fixed at construction and read on every failure to choose the log tag.
	 */
	public final int screenType;

    public AdFailureLogger(int type) {
    	super();
    	this.screenType = type;
    }
    
    @Override
    public final void onAdFailed(AdFailure failure) {
    	switch (this.screenType) {
    		case 0:
    			Log.e("HomeActivity", "Failed Ads" + failure);
                break;
    		default:
    			int noFlag = MyPlayer.NO_FLAG;
                Log.e("MyPlayer", "Failed Ads" + failure);
                break;
        }
    }
}
