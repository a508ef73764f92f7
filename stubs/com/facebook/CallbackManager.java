/*
 * Stand-in for com.facebook.CallbackManager (Facebook Android SDK, see FacebookSdk). An activity
 * makes one, registers its login callback on it through LoginManager and forwards its
 * onActivityResult to it; the login answer arrives that way.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
  /** Returns true when the result was a login answer and was handed to the callback. */
  boolean onActivityResult(int requestCode, int resultCode, Intent data);

  class Factory {
    public static CallbackManager create() {
      return new CallbackManagerImpl();
    }
  }
}
