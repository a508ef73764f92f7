/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served
 * here). MainApplication only takes the instance at start-up; this stand-in records nothing and
 * sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
  private static volatile FirebaseAnalytics instance;

  private FirebaseAnalytics() {
  }

  /** The one instance of the process. */
  public static FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      synchronized (FirebaseAnalytics.class) {
        if (instance == null) {
          instance = new FirebaseAnalytics();
        }
      }
    }
    return instance;
  }
}
