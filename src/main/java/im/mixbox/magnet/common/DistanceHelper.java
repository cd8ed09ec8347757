/*
 * Uses the haversine formula on a sphere with the WGS-84 equatorial radius. The text is formatted
 * with the US locale, so the decimal separator is always a dot.
 */
package im.mixbox.magnet.common;

import java.util.Locale;

/**
 * Distance between two points given by latitude and longitude (great-circle, in meters) and its
 * text for the nearby lists.
 */
public class DistanceHelper {
    /**
     * In metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    public static double DistanceOfTwoPoints(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // For example, two points one degree of latitude apart on the same meridian give a = π/180
        // and b = 0, so s = π/180 and the distance is about 111,319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /** "850m" below a kilometre, else "1.2km". */
    public static String getFormatDistance(double meters) {
        if (meters < 1000) {
            return String.format(Locale.US, "%dm", Math.round(meters));
        }
        return String.format(Locale.US, "%.1fkm", meters / 1000);
    }
}
