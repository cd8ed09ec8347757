/*
 * Matches BuildInfo's deployment-environment string against "staging" and "production". Because
 * equals is called on the constant, a null value gives false rather than an exception.
 */
package im.mixbox.magnet.app;

import im.mixbox.magnet.common.BuildInfo;

/**
 * Product Flavor
 */

public final class ProductFlavor {
    private static final String FLAVOR_STAGING = "staging";
    private static final String FLAVOR_PRODUCTION = "production";

    public static boolean isStaging() {
        return FLAVOR_STAGING.equals(BuildInfo.FLAVOR_DEPLOYMENT_ENVIRONMENT);
    }

    public static boolean isProduction() {
        return FLAVOR_PRODUCTION.equals(BuildInfo.FLAVOR_DEPLOYMENT_ENVIRONMENT);
    }
}
