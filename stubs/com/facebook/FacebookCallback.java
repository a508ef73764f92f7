/*
 * Stand-in for com.facebook.FacebookCallback (Facebook Android SDK, see FacebookSdk): how a login
 * ends.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
  void onSuccess(RESULT result);

  void onCancel();

  void onError(FacebookException error);
}
