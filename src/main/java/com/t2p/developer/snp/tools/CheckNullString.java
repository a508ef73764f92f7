package com.t2p.developer.snp.tools;

/**
 * Replaces a missing value read from a server response with a default. A value counts as missing
 * when it is null, empty, or the text "null" (what JSONObject.getString/optString give for a JSON
 * null).
 */
public class CheckNullString {

    public static String get(String value, String defaultValue) {
        if (value == null || value.isEmpty() || value.equals("null")) {
            return defaultValue;
        }
        return value;
    }
}
