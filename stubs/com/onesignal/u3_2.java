// Stand-in for com.onesignal.u3_2, OneSignal's API client wrapper (used as a type and passed on).
package com.onesignal;

public class u3_2 {}
