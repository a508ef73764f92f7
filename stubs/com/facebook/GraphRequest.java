/*
 * Stand-in for com.facebook.GraphRequest (Facebook Android SDK, see FacebookSdk). Only the "me"
 * request is made by the app (for the sign-up form): it is answered without network from the test
 * identity that LoginManager signs in with, read from system properties:
 *   snp.facebook.token   the token of that identity (the request's token must equal it)
 *   snp.facebook.name, snp.facebook.first_name, snp.facebook.last_name, snp.facebook.email,
 *   snp.facebook.gender ("male"/"female"), snp.facebook.birthday (MM/dd/yyyy)
 * first_name/last_name default to the two halves of name. Only the fields named in the "fields"
 * parameter and set for the identity are returned, as Facebook leaves out what it may not share.
 * The callback runs later on the main thread.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
  /** Told the user's fields (null on error) and the whole response. */
  public interface GraphJSONObjectCallback {
    void onCompleted(JSONObject object, GraphResponse response);
  }

  private final AccessToken accessToken;
  private final GraphJSONObjectCallback callback;
  private Bundle parameters = new Bundle();

  private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
    this.accessToken = accessToken;
    this.callback = callback;
  }

  public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
    return new GraphRequest(accessToken, callback);
  }

  public void setParameters(Bundle parameters) {
    this.parameters = parameters;
  }

  public void executeAsync() {
    final GraphResponse response = execute();
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (callback != null) {
          callback.onCompleted(response.getJSONObject(), response);
        }
      }
    });
  }

  private GraphResponse execute() {
    String expected = System.getProperty("snp.facebook.token");
    if (accessToken == null || expected == null || !expected.equals(accessToken.getToken())) {
      return new GraphResponse(null, "Invalid OAuth access token.");
    }
    String name = System.getProperty("snp.facebook.name");
    String[] halves = name == null ? new String[0] : name.trim().split("\\s+", 2);
    JSONObject user = new JSONObject();
    try {
      user.put("id", Integer.toHexString(expected.hashCode()));
      String fields = parameters.getString("fields", "id,name");
      for (String field : fields.split(",")) {
        String key = field.trim();
        String value = System.getProperty("snp.facebook." + key);
        if (value == null && key.equals("first_name") && halves.length > 0) {
          value = halves[0];
        }
        if (value == null && key.equals("last_name") && halves.length > 1) {
          value = halves[1];
        }
        if (value != null) {
          user.put(key, value);
        }
      }
    } catch (JSONException e) {
      return new GraphResponse(null, e.getMessage());
    }
    return new GraphResponse(user, null);
  }
}
