package com.beldevik.charger;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.beldevik.app";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "live";

  public static final int VERSION_CODE = 88;

  public static final String VERSION_NAME = "1.3.0";

  public static final String SERVER_URL = System.getProperty("server.url", "https://backend.evcharge.example/api/v1/");
}
