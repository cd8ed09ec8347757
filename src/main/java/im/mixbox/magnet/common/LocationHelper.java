/*
 * Singleton enum holding a latitude and a longitude that both start at 0.0. The constructor calls
 * getLocation once, when INSTANCE is first created, and getInstance returns INSTANCE.
 */
package im.mixbox.magnet.common;

import android.annotation.SuppressLint;

public enum LocationHelper {
    INSTANCE;

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    private double latitude = 0.0;
    private double longitude = 0.0;

    LocationHelper() {
        getLocation();
    }

    @SuppressLint("CheckResult")
    private void getLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Checked exception that carries only a message.
     */
    public static class LocationException extends Exception {
        public LocationException(String message) {
            super(message);
        }
    }
}
