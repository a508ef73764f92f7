/*
 * Stand-in for com.facebook.FacebookAuthorizationException (Facebook Android SDK, see
 * FacebookSdk): the sign-in was refused.
 */
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
  public FacebookAuthorizationException(String message) {
    super(message);
  }
}
