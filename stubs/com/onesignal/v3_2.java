// Stand-in for OneSignal's LOG_LEVEL under its shrunk name.
package com.onesignal;

public enum v3_2 {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
