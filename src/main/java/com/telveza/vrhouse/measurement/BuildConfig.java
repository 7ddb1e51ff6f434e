package com.telveza.vrhouse.measurement;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telveza.vrhouse.woaiwojia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "aijia";
  public static final int VERSION_CODE = 2022112102;
  public static final String VERSION_NAME = "2.9.0";
  public static final String google_ar_core = "1.18.0";
  public static final boolean isLiteVersion = false;
}
