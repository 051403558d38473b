/*
 * Walks the start-up flow from splash to the media permission screen, the notification permission
 * screen and home, with permissions granted or withheld through the shadow application. The splash
 * picks its next screen only after its fade, which splashAfterFade lets run by advancing the main
 * looper three seconds. Permission answers are fed straight into onRequestPermissionsResult with
 * the request code the screen asked with, and next takes the next started intent off the shadow's
 * queue, giving null when nothing was started.
 */
package com.valrerex.photoslideshowwithmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class StartAndPermissionTest {

    @Before
    public void resetTapGuard() {
        // The tap guard's time is static, so it is reset before each test to keep a tap from an
        // earlier test from blocking the first one here.
        AppUtils.lastClickTime = 0;
    }

    private static void grant(String... permissions) {
        // Grants are made on the application, so every activity started afterwards sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Class name of the screen the activity started next, or null. */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static Activity splashAfterFade() {
        Activity splash = Robolectric.buildActivity(IntSplash.class).setup().get();
        // Three seconds of looper time let the fade finish and the splash start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void splashHandsOnToPermissionScreenWithoutPermissions() {
        Activity splash = splashAfterFade();
        assertEquals(MediaPermission.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashHandsOnToHomeWithPermissions() {
        grant(IntSplash.mediaPermissions);
        Activity splash = splashAfterFade();
        assertEquals(HomeActivity.class.getName(), next(splash));
    }

    @Test
    public void splashLeftBeforeTheFadeEndsHandsOnNowhere() {
        // Left while shown, before the first frame of the fade
        ActivityController<IntSplash> controller = Robolectric.buildActivity(IntSplash.class).create().start().resume();
        // Leaving and stopping before any time passes must cancel the hand-on, so nothing starts
        // even after the three seconds run.
        controller.get().onBackPressed();
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(next(controller.get()));
    }

    /** Starts MediaPermission, taps Allow and answers the request it makes. */
    private static MediaPermission allowAndAnswer(int result) {
        MediaPermission screen = Robolectric.buildActivity(MediaPermission.class).setup().get();
        screen.findViewById(R.id.ad_allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The Allow button must ask with request code 60, which is then used to answer.
        assertEquals(60, request.requestCode);
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer: 0 is PERMISSION_GRANTED and -1
        // PERMISSION_DENIED.
        java.util.Arrays.fill(results, result);
        screen.onRequestPermissionsResult(60, request.requestedPermissions, results);
        return screen;
    }

    @Test
    public void allowGrantedGoesToTheNotificationScreen() {
        MediaPermission screen = allowAndAnswer(0);
        assertEquals(NotificationPermission.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void allowDeniedForGoodOpensTheAppSettingsDialog() {
        MediaPermission screen = allowAndAnswer(-1);
        // A denial here leads to the easypermissions app-settings dialog holder, not to the next
        // screen.
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), next(screen));
    }

    @Test
    public void denyClosesThePermissionScreen() {
        MediaPermission screen = Robolectric.buildActivity(MediaPermission.class).setup().get();
        screen.findViewById(R.id.ad_deny).performClick();
        assertTrue(screen.isFinishing());
        assertNull(next(screen));
    }

    @Test
    public void consentStatusIsLoggedOnThePermissionScreen() throws InterruptedException {
        Robolectric.buildActivity(MediaPermission.class).setup();
        // The consent check runs off the main thread; polling for up to about two seconds waits
        // for its NOT_REQUIRED log entry.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("NOT_REQUIRED").isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowLog.getLogsForTag("NOT_REQUIRED").isEmpty());
    }

    @Test
    public void notificationAllowGrantedGoesHome() {
        NotificationPermission screen = Robolectric.buildActivity(NotificationPermission.class).setup().get();
        screen.findViewById(R.id.ad_allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        // One permission is requested with code 7, so a single granted answer is enough.
        screen.onRequestPermissionsResult(7, request.requestedPermissions, new int[]{0});
        assertEquals(HomeActivity.class.getName(), next(screen));
    }

    @Test
    public void notificationSkipGoesHomeOnlyWithTheMediaPermissions() {
        NotificationPermission screen = Robolectric.buildActivity(NotificationPermission.class).setup().get();
        screen.findViewById(R.id.ad_skip).performClick();
        assertTrue(screen.isFinishing());
        // Skipping without the media permissions closes the screen and starts nothing.
        assertNull(next(screen));

        grant(NotificationPermission.mediaPermissions);
        // The guard is reset again because the same button is tapped on a new screen within the
        // same moment of shadow time.
        AppUtils.lastClickTime = 0;
        screen = Robolectric.buildActivity(NotificationPermission.class).setup().get();
        screen.findViewById(R.id.ad_skip).performClick();
        assertEquals(HomeActivity.class.getName(), next(screen));
    }
}
