/*
 * Stand-in for com.amap.api.services.geocoder.GeocodeSearch (AMap search SDK, not served). Plain:
 * there is no geocoding service here, so every reverse lookup is answered on the main looper with
 * no result and the failure code NO_SERVICE (success would be 1000).
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    public static final int NO_SERVICE = -1;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        if (target == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onRegeocodeSearched(null, NO_SERVICE);
            }
        });
    }
}
