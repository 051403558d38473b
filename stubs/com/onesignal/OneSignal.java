// Stand-in for OneSignal: logCatLevel and visualLogLevel are the logcat and visual log levels,
// initWithContext, setAppId and promptForPushNotifications only record; nothing is sent and no
// permission is asked.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static Context context;
    public static String appId;
    public static int promptCount;

    public static void initWithContext(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    /**
     * The handler is never called, unlike OneSignal, which reports the permission result to it.
     */
    public static void promptForPushNotifications(boolean fallbackToSettings, Object handler) {
        promptCount++;
    }
}
