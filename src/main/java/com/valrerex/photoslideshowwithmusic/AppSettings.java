/*
 * Shows the settings screen. It makes sure the DCIM video folder from StoragePaths exists and
 * shows it as the save path. It closes itself from the header close button and gives the rate,
 * friends, like-us and privacy cards to MenuClickListener with indices 0 to 3.
 */
package com.valrerex.photoslideshowwithmusic;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.io.File;

import app.slideshow.StoragePaths;

import app.ui.MenuClickListener;

public class AppSettings extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The activity listens only to the close button, so any other view routed here is ignored.
        if (view == this.closeButton) {
            finish();
        }
    }

    public ImageButton closeButton;
    public String savePath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("AppSettings", "== app settings=");
        setContentView(R.layout.activity_settings);
        // 128 is the window flag that keeps the screen on while this screen is visible.
        getWindow().addFlags(128);
        this.savePath = StoragePaths.dcimVideoDir;
        // The folder is created before it is displayed, so the shown path exists even on a first
        // run; mkdirs also creates any missing parents.
        if (!new File(this.savePath).exists()) {
            new File(this.savePath).mkdirs();
        }
        ((TextView) findViewById(R.id.gallery_title)).setText(R.string.appsettings);
        this.closeButton = (ImageButton) findViewById(R.id.gallery_closeBtn);
        this.closeButton.setOnClickListener(this);
        ((TextView) findViewById(R.id.txt_path)).setText("Saved path:- " + this.savePath);
        ((CardView) findViewById(R.id.card_rate)).setOnClickListener(new MenuClickListener(this, 0));
        ((CardView) findViewById(R.id.friends)).setOnClickListener(new MenuClickListener(this, 1));
        ((CardView) findViewById(R.id.like_us)).setOnClickListener(new MenuClickListener(this, 2));
        ((CardView) findViewById(R.id.privacy)).setOnClickListener(new MenuClickListener(this, 3));
    }


}
