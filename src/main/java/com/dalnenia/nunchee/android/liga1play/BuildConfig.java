package com.dalnenia.nunchee.android.liga1play;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dalnenia.nunchee.android.liga1play";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.13.1";
  public static final int VERSION_CODE = 1131;
}
