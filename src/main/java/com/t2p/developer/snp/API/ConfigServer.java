/*
 * Holds four base server URLs as public static string constants; only dev uses plain http, and the
 * other three use https.
 */
package com.t2p.developer.snp.API;

public class ConfigServer {

    public static final String dev = "http://dev-api.example";
    public static final String pre = "https://pre-api.example";
    public static final String test = "https://test-api.example";
    public static final String pro = "https://api.example";

}
