/*
 * Stand-in for com.facebook.FacebookSdk (Facebook Android SDK; the served 5.15.3 does not link with
 * AndroidX). ProfileAndSettingMain initialises it before using the login; the stand-in only keeps
 * the application context. See LoginManager for how this stand-in signs in.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
  private static volatile Context applicationContext;

  private FacebookSdk() {
  }

  @Deprecated
  public static synchronized void sdkInitialize(Context context) {
    applicationContext = context.getApplicationContext();
  }
}
