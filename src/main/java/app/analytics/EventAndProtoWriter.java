/*
 * Acts as an adapter whose single field, analyticsListener, holds a different target depending on
 * the constructor or on c, and each method casts that field to the type it needs, so a method
 * called on an instance built for another role throws ClassCastException. Analytics events become
 * "$A$:"-prefixed JSON breadcrumbs handed to the registered handler's controller. b shows the
 * consent form as a full-screen dialog, a fills a native ad view and attaches it in the player,
 * and onThemeClick applies or clears a theme. The write methods emit protobuf fields through the
 * output object passed to the protobuf constructor.
 */
package app.analytics;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c7.f_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.tg;
import com.google.android.gms.internal.ads.v90;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.a0_2;
import com.google.protobuf.d1_2;
import com.onesignal.u3_2;
import com.valrerex.data.theme.OfficeThemeActivity;
import com.valrerex.makevideo.VideoGenerateActivity;
import com.valrerex.photoslideshowwithmusic.MediaPermission;
import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.mymovie.MyPlayer;

import app.events.ListEventHandler;
import app.slideshow.ImageLoadTarget;
import app.slideshow.StoragePaths;
import app.themes.ThemeClickListener;
import app.themes.ThemeEntry;
import app.ui.ConsentStatusLogger;
import utils.AppUtils;

import j4.m2_2;
import j4.x1_2;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;

import l4.c0_2;


import o5.h_2;
import o5.j_2;
import o5.r0_2;
import o5.s0_2;
import o5.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import r7.k_2;
import r7.m_2;
import r7.n_2;
import r7.p_2;


/**
 * Records Analytics events as breadcrumbs, shows native ads and the consent form, handles theme
 * selection and writes protobuf fields to an output stream.
 */
public final class EventAndProtoWriter implements EventListener, q7.a_2, SuccessContinuation, ThemeClickListener, f_2, q4.b_2 {

  /**
   * Holds a ListEventHandler for b, an n_2 for onEvent, a MyPlayer for a, a VideoGenerateActivity
   * for onThemeClick, a c8.d_2 for writeObject and a protobuf output for the write methods.
   */
  public Object analyticsListener;

  /**
   * Leaves analyticsListener null for every i, so onEvent drops events until c stores a handler.
   */
  public EventAndProtoWriter(int i) {
    if (i != 3) {
      return;
    }
    this.analyticsListener = null;
  }

  public EventAndProtoWriter(u3_2 target) {
    this.analyticsListener = target;
  }

  public EventAndProtoWriter(Object target) {
    this.analyticsListener = target;
  }

  /**
   * Links the output back to this writer through output.i; writeGroup and writeMessage pass
   * output.i to schema.h, so nested messages are written through this same writer.
   */
  public EventAndProtoWriter(com.google.protobuf.i_2 output) {
    Charset charset = a0_2.a;
    if (output == null) {
      throw new NullPointerException("output");
    }
    this.analyticsListener = output;
    output.i = this;
  }

  /**
   * Builds an object with a "name" string and a "parameters" object copied from every bundle key;
   * for name "_ae" and a bundle holding x=1 the result is {"name":"_ae","parameters":{"x":1}}. A
   * key whose value is null is left out, since JSONObject.put with null removes the key.
   */
  public static String eventToJson(Bundle bundle, String name) throws JSONException {
    JSONObject jsonObject = new JSONObject();
    JSONObject jsonObject2 = new JSONObject();
    for (String key : bundle.keySet()) {
      jsonObject2.put(key, bundle.get(key));
    }
    jsonObject.put("name", name);
    jsonObject.put("parameters", jsonObject2);
    return jsonObject.toString();
  }

  @Override
  public Task then(Object obj) {
    return Tasks.forResult(Boolean.TRUE);
  }

  @Override
  public void b(final j_2 consentForm) {
    // Acts only on the consent state read from the activity: 2 shows the form, 3 only logs, and
    // any other value does nothing.
    if (((MediaPermission) ((ListEventHandler) analyticsListener).activity).consentInformation.a() == 2) {
      Log.e("UNKNOWN", "UNKNOWN" + ((s0_2) o5.c_2.a(((MediaPermission) ((ListEventHandler) analyticsListener).activity)).h.c()).a());
      MediaPermission activity = ((MediaPermission) ((ListEventHandler) analyticsListener).activity);
      ConsentStatusLogger consentStatusLogger = new ConsentStatusLogger(this);

      Handler handler = z_2.a;
      // The dialog must be built on the main thread; a call from another thread throws
      // IllegalStateException instead of reporting a result to the logger.
      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw new IllegalStateException("Method must be call on main thread.");
      }

      // The flag lets each form object be shown once; later calls report an error result to the
      // logger, with the message chosen by consentForm.l. The flag stays set even when the window
      // check below fails, so a retry on the same form also gets this error.
      if (!consentForm.h.compareAndSet(false, true)) {
        String message = true != consentForm.l ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.";
        consentStatusLogger.logConsentResult(new r0_2(3, message).a());
        return;
      }

      // Lifecycle callbacks are registered and kept in consentForm.k before the dialog exists.
      h_2 lifecycleCallbacks = new h_2(consentForm, activity);
      consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
      consentForm.k.set(lifecycleCallbacks);
      consentForm.b.a = activity;
      Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
      dialog.setContentView(consentForm.g);
      dialog.setCancelable(false);
      Window window = dialog.getWindow();
      if (window == null) {
        consentStatusLogger.logConsentResult(new r0_2(3, "Activity with null windows is passed in.").a());
        return;
      }
      // MATCH_PARENT in both directions plus a transparent background, so the dialog covers the
      // whole window and only the form view draws content.
      window.setLayout(-1, -1);
      window.setBackgroundDrawable(new ColorDrawable(0));
      window.setFlags(16777216, 16777216);
      // The logger is stored before show so that results from the shown form reach it.
      consentForm.j.set(consentStatusLogger);
      dialog.show();
      consentForm.f = dialog;
      consentForm.g.a("UMP_messagePresented", "");
    } else if (((MediaPermission) ((ListEventHandler) analyticsListener).activity).consentInformation.a() == 3) {
      Log.e("OBTAINED ", "OBTAINED 2");
    }
  }

  @Override
  public void c(n_2 breadcrumbHandler) {
    this.analyticsListener = breadcrumbHandler;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d(
              "FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }
  }

  @Override
  public void onEvent(Bundle bundle, String str) {
    n_2 breadcrumbHandler = (n_2) this.analyticsListener;
    // Events that arrive before c stores a handler are dropped.
    if (breadcrumbHandler != null) {
      try {
        String breadcrumb = "$A$:" + eventToJson(bundle, str);
        p_2 crashlyticsCore = breadcrumbHandler.a;
        // The breadcrumb time is relative, the current time minus crashlyticsCore.d; with d = 1000
        // and a clock reading of 1500, the task gets 500.
        long timestamp = System.currentTimeMillis() - crashlyticsCore.d;
        m_2 controller = crashlyticsCore.g;
        k_2 task = new k_2(controller, timestamp, breadcrumb);
        // The k_2 task is handed to controller.e.k rather than run in this method.
        controller.e.k(task);
      } catch (JSONException e) {
        // A value JSONObject rejects, such as a NaN double, makes eventToJson throw; the event is
        // then logged as unserializable and dropped.
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }

  @Override
  public void a(fn nativeAd) {
    // An ad that arrives after the activity has begun to go away is not shown: a() is called on
    // it, and the placeholder is left as it was.
    if (((MyPlayer) analyticsListener).isDestroyed() || ((MyPlayer) analyticsListener).isFinishing() || ((MyPlayer) analyticsListener).isChangingConfigurations()) {
      nativeAd.a();
      return;
    }


    q4.c_2 previousAd = ((MyPlayer) analyticsListener).nativeAd;
    // The ad being replaced gets the same a() call before the new one takes its place.
    if (previousAd != null) {
      previousAd.a();
    }

    ((MyPlayer) analyticsListener).nativeAd = nativeAd;
    ((MyPlayer) analyticsListener).adPlaceholder.setVisibility(View.VISIBLE);

    LayoutInflater from = (((MyPlayer) analyticsListener).getLayoutInflater());

    NativeAdView nativeAdView = (NativeAdView) from.inflate(R.layout.ad_unified_home, null);

    // Any exception while binding is swallowed, and the view is still added to the placeholder
    // afterwards, so it may be only partly filled.
    try {
      nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
      nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
      nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
      nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
      nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
      nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
      nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
      nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
      nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

      TextView headlineView = (TextView) nativeAdView.getHeadlineView();
      String headline = null;
      try {
        // If reading the headline throws RemoteException, the headline stays null and
        // setText(null) shows empty text.
        headline = nativeAd.a.s();
      } catch (RemoteException e) {
        c0_2.h("", e);
      }
      headlineView.setText(headline);
      nativeAdView.getMediaView().setMediaContent(nativeAd.e());
      // A missing optional asset hides its view with INVISIBLE, which keeps its space in the
      // layout; only the icon uses GONE.
      if (nativeAd.b() == null) {
        nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
      } else {
        nativeAdView.getBodyView().setVisibility(View.VISIBLE);
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.b());
      }

      if (nativeAd.d() == null) {
        nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
      } else {
        nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.d());
      }
      if (nativeAd.c == null) {
        nativeAdView.getIconView().setVisibility(View.GONE);
      } else {
        ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.c.b);
        nativeAdView.getIconView().setVisibility(View.VISIBLE);
      }

      if (nativeAd.f() == null) {
        nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
      } else {
        nativeAdView.getPriceView().setVisibility(View.VISIBLE);
        ((TextView) nativeAdView.getPriceView()).setText(nativeAd.f());
      }


      if (nativeAd.h() == null) {
        nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
      } else {
        nativeAdView.getStoreView().setVisibility(View.VISIBLE);
        ((TextView) nativeAdView.getStoreView()).setText(nativeAd.h());
      }

      if (nativeAd.g() == null) {
        nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
      } else {
        ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.g().floatValue());
        nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
      }

      if (nativeAd.c() == null) {
        nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
      } else {
        ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.c());
        nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
      }


      // Called only after every asset view has been bound and filled.
      nativeAdView.setNativeAd(nativeAd);

      m2_2 videoController = nativeAd.e();
      g.c_2 vc = videoController.b;
      tg contentDelegate = videoController.a;
      try {
        // e() is read twice, and its value is passed to vc.F only when it is non-null.
        if (contentDelegate.e() != null) {
          vc.F(contentDelegate.e());
        }
      } catch (RemoteException e) {
        c0_2.h("Exception occurred while getting video controller", e);
      }
      // Attach lifecycle callbacks only when the ad has video content
      boolean hasVideo = false;
      // vc.u is read while holding vc.t; the callback is attached after the lock is released.
      synchronized (vc.t) {
        if ((x1_2) vc.u != null) {
          hasVideo = true;
        }
      }
      if (hasVideo) {
        vc.B(new v90(((MyPlayer) analyticsListener), 2));
      }

    } catch (Exception e) {

    }

    ((MyPlayer) analyticsListener).adPlaceholder.removeAllViews();
    ((MyPlayer) analyticsListener).adPlaceholder.addView(nativeAdView);
  }

  @Override
  public void onThemeClick(final int n) {
    try {
      Log.e("===theme ==", "" + n);
      // A double tap is ignored entirely, including the update of thumbnailAdapter.
      if (AppUtils.isFastDoubleClick()) {
        return;
      }

      ((VideoGenerateActivity) analyticsListener).thumbnailAdapter.select(n);
      // Index 0 clears the theme: photo flag 0, no theme path and a hidden preview. Any other
      // index looks up entry n of themeList.
      if (n == 0) {
        OfficeManager.setThemePhoto(0);
        OfficeManager.setTheme(null);
        ((VideoGenerateActivity) analyticsListener).previewImageView.setVisibility(View.GONE);
      } else {
        // The path is the themes folder followed by the file name of entry n in themeList.
        String themePath = StoragePaths.getThemesPath(((VideoGenerateActivity) analyticsListener)) + ((ThemeEntry) ((VideoGenerateActivity) analyticsListener).themeList.get(n)).fileName;
        Log.e("theme_path", "==" + themePath);
        // Only an existing file is applied; otherwise OfficeThemeActivity is started for a result
        // with request code 412 and OfficeManager is left unchanged.
        if ((new File(themePath)).exists()) {
          OfficeManager.setThemePhoto(1);
          OfficeManager.setTheme(themePath);
          ((VideoGenerateActivity) analyticsListener).previewImageView.setVisibility(View.VISIBLE);
          ((VideoGenerateActivity) analyticsListener).previewImageView.setAdjustViewBounds(true);


          // A signature taken from the current time gives each load a new cache key, so bitmaps
          // cached from earlier loads of the same path are not reused.
          ObjectKey signature = new ObjectKey(System.currentTimeMillis());
          Glide.with(((VideoGenerateActivity) analyticsListener))
                  .asBitmap()
                  .load(themePath)
                  .apply(new RequestOptions().signature(signature).diskCacheStrategy(DiskCacheStrategy.DATA))
                  .into(new ImageLoadTarget(0, this));


        } else {
          Intent intent = new Intent(((VideoGenerateActivity) analyticsListener), OfficeThemeActivity.class);
          ((VideoGenerateActivity) analyticsListener).startActivityForResult(intent, 412);
        }
      }
    } catch (Exception e) {

      // The exception is printed and the click ends there; the adapter selection already made is
      // not undone.
      e.printStackTrace();
    }
  }

  /**
   * Builds a serializer from the four settings held in the config, runs h on the object, then j,
   * then flushes serializer.b; the writer itself is not closed.
   */
  public void writeObject(Writer writer, Object o) throws IOException {
    c8.d_2 config = (c8.d_2) analyticsListener;
    c8.e_2 serializer = new c8.e_2(writer, config.a, config.b, config.c, config.d);
    serializer.h(o);
    serializer.j();
    serializer.b.flush();
  }

  public void writeBool(int fieldNumber, boolean value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.V(fieldNumber, 0);
    // Writes the boolean as a single byte, 1 for true and 0 for false.
    output.M((byte) (value ? 1 : 0));
  }

  public void writeBytes(int fieldNumber, com.google.protobuf.g_2 bytes) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.V(fieldNumber, 2);
    output.O(bytes);
  }

  public void writeDouble(int fieldNumber, double value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    // Raw bits keep a NaN's exact bit pattern, whereas doubleToLongBits folds every NaN to one
    // canonical value.
    output.R(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public void writeInt32(int fieldNumber, int value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.V(fieldNumber, 0);
    output.T(value);
  }

  public void writeFixed32(int fieldNumber, int value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.P(fieldNumber, value);
  }

  public void writeFixed64(int fieldNumber, long value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.R(fieldNumber, value);
  }

  /**
   * Unlike the other write methods, this one takes the value first and the field number second.
   */
  public void writeFloat(float value, int fieldNumber) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.P(fieldNumber, Float.floatToRawIntBits(value));
  }

  public void writeGroup(int fieldNumber, d1_2 schema, Object obj) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    com.google.protobuf.a_2 message = (com.google.protobuf.a_2) obj;
    // The body is written by schema.h between two V calls for the same field number, with 3 before
    // it and 4 after it.
    output.V(fieldNumber, 3);
    schema.h(message, output.i);
    output.V(fieldNumber, 4);
  }

  public void writeUInt32(int fieldNumber, int value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.V(fieldNumber, 0);
    output.T(value);
  }

  public void writeUInt64(int fieldNumber, long value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.X(fieldNumber, value);
  }

  public void writeMessage(int fieldNumber, d1_2 schema, Object obj) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    com.google.protobuf.a_2 message = (com.google.protobuf.a_2) obj;
    // Unlike writeGroup, this writes a W call on message.g(schema) before the body and makes no
    // closing call after it.
    output.V(fieldNumber, 2);
    output.W(message.g(schema));
    schema.h(message, output.i);
  }

  public void writeSFixed32(int fieldNumber, int value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.P(fieldNumber, value);
  }

  public void writeSFixed64(int fieldNumber, long value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.R(fieldNumber, value);
  }

  public void writeSInt32(int fieldNumber, int value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.V(fieldNumber, 0);
    // Zigzag mapping: the arithmetic shift by 31 spreads the sign bit, so -1 becomes 1, 1 becomes
    // 2 and -2 becomes 3, which gives small magnitudes of either sign small unsigned values.
    output.W((value >> 31) ^ (value << 1));
  }

  public void writeSInt64(int fieldNumber, long value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    // The same zigzag mapping on 64 bits; Long.MIN_VALUE maps to -1, the all-ones pattern.
    output.X(fieldNumber, (value >> 63) ^ (value << 1));
  }

  public void writeEnum(int fieldNumber, int value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.V(fieldNumber, 0);
    output.W(value);
  }

  public void writeInt64(int fieldNumber, long value) throws com.google.protobuf.j_2 {
    com.google.protobuf.i_2 output = (com.google.protobuf.i_2) analyticsListener;
    output.X(fieldNumber, value);
  }
}
