/*
 * Stand-in for com.amap.api.services.geocoder.GeocodeResult (AMap search SDK, not served): the result
 * of an address-to-point search, which the app ignores.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
