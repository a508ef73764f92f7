package com.t2p.developer.snp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.t2p.developer.snp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prd";
  public static final int VERSION_CODE = 45;
  public static final String VERSION_NAME = "2.0.2";
  public static final String BASE_URL_API = "https://api.example";
}
