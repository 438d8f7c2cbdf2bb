package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "2.2";
}
