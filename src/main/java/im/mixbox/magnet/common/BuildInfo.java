/*
 * Holds build metadata in mutable static fields, with DEBUG left false. VERSION_NAME, VERSION_CODE
 * and BUILD_TYPE form the BlockCanary report qualifier.
 */
package im.mixbox.magnet.common;

public class BuildInfo {

    public static String APPLICATION_ID = "im.mixbox.magnet";
    public static String BUILD_TYPE = "release";
    public static String FLAVOR_DEPLOYMENT_ENVIRONMENT = "production";
    public static boolean DEBUG;
    public static int VERSION_CODE = 17272;
    public static String VERSION_NAME = "7.8.1";
    public static long TIMESTAMP = 1781867402884L;
}
