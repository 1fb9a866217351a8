package com.sj33333.gridmemberassistant;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sj33333.gridmemberassistant";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "official";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "1.3.5";
  public static final String baseUrl = "https://renthouse.example/index.php/";
  public static final String baseWebUrl = "https://renthouse.example/";
}
