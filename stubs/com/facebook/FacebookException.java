/*
 * Stand-in for com.facebook.FacebookException (Facebook Android SDK, see FacebookSdk): an error
 * reported to FacebookCallback.onError.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
  public FacebookException(String message) {
    super(message);
  }
}
