/*
 * Stand-in for com.facebook.GraphResponse (Facebook Android SDK, see FacebookSdk): the answer to a
 * GraphRequest stand-in, the user's fields or an error.
 */
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
  private final JSONObject jsonObject;
  private final String error;

  GraphResponse(JSONObject jsonObject, String error) {
    this.jsonObject = jsonObject;
    this.error = error;
  }

  public JSONObject getJSONObject() {
    return jsonObject;
  }

  @Override
  public String toString() {
    return "{Response: " + (error != null ? " error: " + error : " responseCode: 200, graphObject: " + jsonObject) + "}";
  }
}
