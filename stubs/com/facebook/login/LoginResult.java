/*
 * Stand-in for com.facebook.login.LoginResult (Facebook Android SDK, see com.facebook.FacebookSdk):
 * a successful sign-in and its token.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
  private final AccessToken accessToken;

  LoginResult(AccessToken accessToken) {
    this.accessToken = accessToken;
  }

  public AccessToken getAccessToken() {
    return accessToken;
  }
}
