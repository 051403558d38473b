/*
 * Runs the media permission screen. It sets up ads and analytics, shows the terms and privacy
 * links, wires the allow and deny buttons to MediaPermissionClickListener, and starts a consent
 * information request in the background. Permission results come back through
 * onRequestPermissionsResult into EasyPermissions, which calls onPermissionsGranted or
 * onPermissionsDenied. A grant for request 60 moves on to NotificationPermission on API 33 and up,
 * or straight to HomeActivity below it. A denial that can no longer be asked again opens the app
 * settings dialog.
 */
package com.valrerex.photoslideshowwithmusic;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import pub.devrel.easypermissions.helper.PermissionHelper;

import m0.n1_2;

import app.callback.AdConsentListener;

import app.events.ListEventHandler;

import app.ui.PrivacyPolicyLinkSpan;
import app.ui.MediaPermissionClickListener;

import app.slideshow.tasks.AdsInitListener;

import o5.s0_2;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import w1.k_2;

public class MediaPermission extends Activity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    public Button allowButton;
    public TextView privacyText;
    public Button denyButton;
    public s0_2 consentInformation;

    /**
     * Same version split as IntSplash: the READ_MEDIA permissions from API 33, and legacy storage
     * read and write below it.
     */
    public static final String[] permissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"}
            : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};


    @Override
    public final void onRationaleAccepted(int requestCode) {
        Log.e("onRationaleAccepted", "onRationaleAccepted:" + requestCode);
    }

    @Override
    public final void onRationaleDenied(int requestCode) {
        Log.e("onRationaleDenied", "onRationaleDenied:" + requestCode);
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        Log.e("onPermissionsDenied", "onPermissionsDenied:" + requestCode + ":" + perms.size());
        boolean permanentlyDenied = false;

        PermissionHelper permissionHelper = PermissionHelper.newInstance(this);
        Iterator iterator = perms.iterator();

        while (iterator.hasNext()) {
            String perm = (String) iterator.next();
            // A denied permission for which no rationale should be shown counts as permanently
            // denied, and one is enough, so the loop stops at the first. Example: images denied
            // with don't-ask-again gives false here and opens the dialog.
            if (!permissionHelper.shouldShowRequestPermissionRationale(perm)) {
                permanentlyDenied = true;
                break;
            }
        }

        // A permission can no longer be requested: send the user to the app settings
        if (permanentlyDenied) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List perms) {
        Log.e("onPermissionsGranted", "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Only request 60 moves on. EasyPermissions calls this with whichever permissions were
        // granted, so a partial grant still navigates.
        if (requestCode == 60) {
            // Below API 33 there is no runtime notification permission to ask for, so the
            // notification screen is skipped.
            if (Build.VERSION.SDK_INT >= 33) {
                startActivity(new Intent(this, NotificationPermission.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            } else {
                startActivity(new Intent(this, HomeActivity.class));
                overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
                finish();
            }
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the granted, denied and rationale
        // callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults, this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.permission_act);
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);

        privacyText = (TextView) findViewById(R.id.txt_privacy);

        // The ads and analytics setup share one catch, so a failure skips the rest of that setup
        // without stopping the screen.
        try {

            MobileAds.b(this, new AdsInitListener(4));
            androidx.activity.result.h_2 configurationBuilder = MobileAds.a().a();
            configurationBuilder.b("T");
            configurationBuilder.c(Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ID"}));
            MobileAds.c(configurationBuilder.a());

            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            g1_2 measurement = analytics.a;
            measurement.b(new t0_2(measurement, Boolean.TRUE, 0));

        } catch (Exception ignored) {
        }
        String rawText = "By Proceeding, you agree to the Terms of Service and Privacy Policy ";

        SpannableString spannableString = new SpannableString(rawText);

        // Span bounds come from the text itself: Terms of Service covers 32 to 48 and Privacy
        // Policy covers 53 to 67. If either phrase is removed from rawText, indexOf gives -1 and
        // setSpan throws.
        int termsStart = rawText.indexOf("Terms of Service");
        int termsEnd = termsStart + "Terms of Service".length();

        int privacyStart = rawText.indexOf("Privacy Policy");
        int privacyEnd = privacyStart + "Privacy Policy".length();

// Apply the link spans
        spannableString.setSpan(new PrivacyPolicyLinkSpan(this, 0), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicyLinkSpan(this, 1), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

// Set the text on TextView and enable click handling
        privacyText.setText(spannableString);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance()); // Enable link clicking


        allowButton = (Button) findViewById(R.id.ad_allow);
        denyButton = (Button) findViewById(R.id.ad_deny);

        allowButton.setOnClickListener(new MediaPermissionClickListener(this, 0));
        denyButton.setOnClickListener(new MediaPermissionClickListener(this, 1));

        c7.c_2 requestParameters = new c7.c_2();
        requestParameters.a = false;

        final c7.c_2 params = new c7.c_2(requestParameters);

        // The request below runs on the requester's executor, so onCreate returns before it
        // completes. Success goes to ListEventHandler and failure to AdConsentListener.
        this.consentInformation = (s0_2) o5.c_2.a(this).h.c();
        ListEventHandler successListener = new ListEventHandler(5, this);
        AdConsentListener failureListener = new AdConsentListener((Object) this);
        synchronized (consentInformation.d) {
            consentInformation.e = true;
        }
        k_2 requester = consentInformation.b;
        ((Executor) requester.v).execute(new n1_2(requester, this, params, successListener, failureListener));

    }

}
