/*
 * Builds a two-page music picker. A ViewPager's SwitcherPagerAdapter holds AudioListFragment and
 * then OnlineAudioFragment, a TabLayout is bound to the pager, and BackgroundTask mode 7 runs once
 * setup is done.
 */
package com.valrerex.establishaudiofile;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.slideshow.OnlineAudioFragment;
import app.slideshow.SwitcherPagerAdapter;
import app.task.BackgroundTask;

import com.google.android.material.tabs.TabLayout;
import com.valrerex.photoslideshowwithmusic.R;

import fragments.AudioListFragment;

/**
 * The music picker, opened by the editor for result 786: a device page and an online page. The
 * chosen track goes back as "audiopath"/"audioname" with RESULT_OK.
 */
public class EstablishAudioActivity extends FragmentActivity {
    /** The page shown first: 0 the device's music, 1 the online music. */
    public static int INITIAL_TAB = 0;

    public c4.h_2 bannerAd;
    public ViewGroup adContainer;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_establish_audio);
        this.adContainer = (ViewGroup) findViewById(R.id.audio_ad_container);
        this.viewPager = (ViewPager) findViewById(R.id.audio_pager);

        SwitcherPagerAdapter adapter = new SwitcherPagerAdapter(getSupportFragmentManager());
        // Pages are indexed in the order they are added, which is why INITIAL_TAB 0 selects the
        // device page and 1 the online page.
        adapter.addFragment(new AudioListFragment(), getString(R.string.audio_tab_device));
        adapter.addFragment(new OnlineAudioFragment(), getString(R.string.audio_tab_online));
        this.viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.audio_tabs)).setupWithViewPager(this.viewPager);
        // INITIAL_TAB is static and read at every onCreate, so a value set before launching
        // chooses the first page; nothing here resets it.
        this.viewPager.setCurrentItem(INITIAL_TAB);

        findViewById(R.id.audio_back).setOnClickListener(v -> finish());
        new BackgroundTask(7, this).run();
    }
}
