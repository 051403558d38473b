// Stand-in for uf1, Crashlytics' origin analytics logger (logEvent("_ae", bundle)) under an ads-internal
// name: records each bundle and, as Analytics does, echoes the event to the registered receiver.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.analytics.EventListener;

import java.util.ArrayList;
import java.util.List;

public class uf1 {
  public final List<Bundle> logged = new ArrayList<>();
  public EventListener receiver;

  public void v(Bundle bundle) {
    logged.add(bundle);
    if (receiver != null) {
      receiver.onEvent(bundle, "_ae");
    }
  }
}
