/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid, not served here).
 * Session.getMobileToken() asks it for the push token that UpdateMobileToken sends to the server.
 * No messaging service can be reached, so the token is made here: a random identifier drawn once
 * per process and kept for its lifetime.
 */
package com.google.firebase.iid;

import android.util.Base64;
import java.security.SecureRandom;

public final class FirebaseInstanceId {
  private static volatile FirebaseInstanceId instance;

  private final String token;

  private FirebaseInstanceId() {
    byte[] id = new byte[8];
    byte[] secret = new byte[48];
    SecureRandom random = new SecureRandom();
    random.nextBytes(id);
    random.nextBytes(secret);
    int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
    token = Base64.encodeToString(id, flags) + ":" + Base64.encodeToString(secret, flags);
  }

  public static FirebaseInstanceId getInstance() {
    if (instance == null) {
      synchronized (FirebaseInstanceId.class) {
        if (instance == null) {
          instance = new FirebaseInstanceId();
        }
      }
    }
    return instance;
  }

  /** The same token for every call in this process. */
  public String getToken() {
    return token;
  }
}
