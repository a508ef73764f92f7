/*
 * Stand-in for com.facebook.AccessToken (Facebook Android SDK, see FacebookSdk): the token of the
 * signed-in Facebook user. The current token is set by a successful login and cleared by
 * LoginManager.logOut().
 */
package com.facebook;

public final class AccessToken {
  private static volatile AccessToken currentAccessToken;

  private final String token;

  public AccessToken(String token) {
    this.token = token;
  }

  public static AccessToken getCurrentAccessToken() {
    return currentAccessToken;
  }

  public static void setCurrentAccessToken(AccessToken accessToken) {
    currentAccessToken = accessToken;
  }

  public String getToken() {
    return token;
  }
}
