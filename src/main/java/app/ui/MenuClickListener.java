/*
 * Turns a menu click into an outside action picked by a fixed code: 0 and 2 open the store page
 * for the package name, 1 shares a text with the store link, and any other code views a web page.
 * The settings object supplies the package name, strings and activity launch.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valrerex.photoslideshowwithmusic.AppSettings;
import com.valrerex.photoslideshowwithmusic.R;

public final class MenuClickListener implements View.OnClickListener{

    /**
     * Fixed at construction, so each listener always takes the same branch.
     */
    public final int action;
    public final AppSettings settings;
    public MenuClickListener(AppSettings s, int action) {
        this.action = action;
        this.settings = s;
    }
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Launch failures, such as no app handling the intent, are caught and dropped,
                // leaving the click with no effect.
                try {
                    Uri uri=Uri.parse("market://details?id="+settings.getPackageName());
                    Intent i=new Intent(Intent.ACTION_VIEW,uri);
                    settings.startActivity(i);
                } catch (Exception e) {}
                break;
            case 1:
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, "Try this awesome application "+settings.getResources().getString(R.string.app_name)+" .click the link to download now http://play.google.com/store/apps/details?id="+settings.getPackageName());
                    // The chooser shows the app picker each time instead of a remembered default.
                    settings.startActivity(Intent.createChooser(share, "Share using"));
                } catch (Exception e) {}
                break;
            case 2:
                try {
                    Uri uri=Uri.parse("market://details?id="+settings.getPackageName());
                    Intent i=new Intent(Intent.ACTION_VIEW,uri);
                    settings.startActivity(i);
                } catch (Exception e) {}
                break;
            default:
                try {
                    Intent p = new Intent(Intent.ACTION_VIEW);
                    p.setData(Uri.parse("https://policy.example/"));
                    settings.startActivity(p);
                } catch (Exception e) {}
                break;
        }
    }

}
