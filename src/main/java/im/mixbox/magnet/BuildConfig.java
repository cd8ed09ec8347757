package im.mixbox.magnet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final long TIMESTAMP = 1781867402884L;

  public static final String APPLICATION_ID = "im.mixbox.magnet";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "magnetProduction";

  public static final String FLAVOR_app_type = "magnet";

  public static final String FLAVOR_deployment_environment = "production";

  public static final int VERSION_CODE = 17272;

  public static final String VERSION_NAME = "7.8.1";
}
