package im.mixbox.magnet.common;

import java.util.Locale;

/**
 * Distance between two points on the earth and its display text.
 */
public class DistanceHelper {
    private static final double EARTH_RADIUS = 6378137.0;

    /** Great-circle distance in meters between two latitude/longitude points, in degrees. */
    public static double DistanceOfTwoPoints(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /** Meters under one kilometer as whole meters, longer ones in kilometers with one decimal. */
    public static String getFormatDistance(double distance) {
        if (distance < 1000) {
            return (int) distance + "米";
        }
        return String.format(Locale.CHINA, "%.1f公里", distance / 1000);
    }
}
