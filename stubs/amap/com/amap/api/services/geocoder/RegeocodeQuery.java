/*
 * Stand-in for com.amap.api.services.geocoder.RegeocodeQuery (AMap search SDK, not served): the point
 * to look up an address for (no service looks it up).
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    /**
     * The point, radius and coordinate type are dropped here, while AMap's RegeocodeQuery keeps
     * them for getPoint, getRadius and getLatLonType.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
    }
}
