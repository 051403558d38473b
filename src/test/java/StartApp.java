/*
 * Walks the app's start-up screens under Robolectric and prints the visible texts of each. Each
 * round launches the activity named by the current intent and runs three seconds of main-looper
 * work. It then collects the texts and takes the next activity that screen started as the new
 * intent. The walk stops after three screens or when a screen starts nothing.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrerex.photoslideshowwithmusic.IntSplash;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would, under Robolectric (this app's host here), and says which
 * screens it goes through: mvn -q test -Dtest=StartApp [-Dgrant=true to hold the media permissions].
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is true only for -Dgrant=true; if the property is absent or has any
        // other value, the run has no permissions.
        if (Boolean.getBoolean("grant")) {
            shadowOf(app).grantPermissions(IntSplash.mediaPermissions);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screens = 0; intent != null && screens < 3; screens++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives create, start, post-create, resume and visible, so the screen is shown
            // as it would be on a device.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Advancing the main looper three seconds lets delayed posts due within that time run
            // before the texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + screen.getSimpleName() + texts);
            // getNextStartedActivity gives null when the screen started nothing, which ends the
            // loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden view's whole subtree is skipped, so only text the user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
