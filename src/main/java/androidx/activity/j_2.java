package androidx.activity;

import android.content.pm.PackageManager;

/**
 * The build's outlined API-33 call: the GET_META_DATA flags for PackageManager.getApplicationInfo.
 */
public final class j_2 {

  public static PackageManager.ApplicationInfoFlags b() {
    return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
  }
}
