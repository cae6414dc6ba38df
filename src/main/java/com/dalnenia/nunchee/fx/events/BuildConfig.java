package com.dalnenia.nunchee.fx.events;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.dalnenia.nunchee.fx.events";
  public static final String BUILD_TYPE = "release";
}
