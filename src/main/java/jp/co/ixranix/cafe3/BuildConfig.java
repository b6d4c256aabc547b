package jp.co.ixranix.cafe3;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jp.co.ixranix.cafe3";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "18";
  public static final int VERSION_CODE = 18;
}
