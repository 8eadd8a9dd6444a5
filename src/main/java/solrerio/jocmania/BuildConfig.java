package solrerio.jocmania;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "solrerio.jocmania";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 12000008;
  public static final String VERSION_NAME = "12.0.0.8";
}
