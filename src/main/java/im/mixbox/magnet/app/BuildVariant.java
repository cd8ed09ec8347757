/*
 * Combines ProductFlavor's deployment environment with BuildType's build type to test the four
 * flavor and type pairings; isStaging checks the flavor alone, whatever the build type.
 */
package im.mixbox.magnet.app;

/**
 * Build Variant
 */

public final class BuildVariant {
    public static boolean isStaging() {
        return ProductFlavor.isStaging();
    }

    public static boolean isProductionDebug() {
        return ProductFlavor.isProduction() && BuildType.isDebug();
    }

    public static boolean isProductionRelease() {
        return ProductFlavor.isProduction() && BuildType.isRelease();
    }

    public static boolean isStagingDebug() {
        return ProductFlavor.isStaging() && BuildType.isDebug();
    }

    public static boolean isStagingRelease() {
        return ProductFlavor.isStaging() && BuildType.isRelease();
    }
}
