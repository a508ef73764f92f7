/*
 * Stand-in for com.facebook.FacebookActivity (Facebook Android SDK, see FacebookSdk): the screen
 * where a person signs in to Facebook. It needs no network: it signs in at once as the test
 * identity whose token is the system property snp.facebook.token and returns RESULT_OK with that
 * token; with no such property set, the sign-in is cancelled (RESULT_CANCELED). LoginManager starts
 * it for result and the app forwards the result to its CallbackManager. Declared in the manifest,
 * as the SDK's activity is.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
  public static final String EXTRA_TOKEN = "com.facebook.token";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String token = System.getProperty("snp.facebook.token");
    if (token == null || token.isEmpty()) {
      setResult(RESULT_CANCELED);
    } else {
      setResult(RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, token));
    }
    finish();
  }
}
