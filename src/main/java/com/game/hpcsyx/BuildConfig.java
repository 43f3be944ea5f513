package com.game.hpcsyx;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cityhero.hpcsyx.vivo";
  public static final String PERSISTENCE_NAME = "gtxcsyx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo2";
  public static final int VERSION_CODE = 3674;
  public static final String VERSION_NAME = "3.6.74";
}
