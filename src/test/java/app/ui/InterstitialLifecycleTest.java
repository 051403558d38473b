package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valrerex.photoslideshowwithmusic.HomeActivity;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.mymovie.OfficeListedMovie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLifecycleTest {

    /** Home keeps the interstitial it loads, shows it once on "my videos" and drops it when dismissed. */
    @Test
    public void interstitialIsStoredOnLoadAndClearedOnDismiss() {
        AppUtils.lastClickTime = 0;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.adLoader);

        home.findViewById(R.id.card_myvideo).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(OfficeListedMovie.class.getName(), started.getComponent().getClassName());
        assertNull(home.adLoader);
    }
}
