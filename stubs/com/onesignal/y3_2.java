// Stand-in for com.onesignal.y3_2, OneSignal's API response handler (used as a type and passed on).
package com.onesignal;

public interface y3_2 {}
