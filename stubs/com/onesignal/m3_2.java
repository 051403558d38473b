// Stand-in for com.onesignal.m3_2, OneSignal's REST client: K (post) only records the path, body and handler.
package com.onesignal;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class m3_2 {
  public static final List<Object[]> posts = new ArrayList<>();

  public static void K(String path, JSONObject body, t2_2 handler) {
    posts.add(new Object[] {path, body, handler});
  }
}
