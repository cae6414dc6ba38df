package com.dalnenia.nunchee.fx.playlists;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.dalnenia.nunchee.fx.playlists";
  public static final String BUILD_TYPE = "release";
}
