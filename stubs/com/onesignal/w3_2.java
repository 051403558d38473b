// Stand-in for OneSignal under its shrunk name: g and f are the logcat and visual log levels, y =
// initWithContext, P = setAppId, G = promptForPushNotifications. It only records; nothing is sent and no
// permission is asked.
package com.onesignal;

import android.content.Context;

public class w3_2 {
    public static v3_2 g = v3_2.WARN;
    public static v3_2 f = v3_2.NONE;
    public static Context context;
    public static String appId;
    public static int promptCount;

    public static void y(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void P(String id) {
        appId = id;
    }

    public static void G(boolean fallbackToSettings, Object handler) {
        promptCount++;
    }
}
