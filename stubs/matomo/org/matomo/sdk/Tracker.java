/*
 * Plain stand-in for org.matomo.sdk.Tracker (Matomo Android SDK, analytics, which the registry
 * doesn't serve): the app only keeps it; no event is sent.
 */
package org.matomo.sdk;

public final class Tracker {
  private final Matomo matomo;
  private final String apiUrl;
  private final int siteId;

  Tracker(Matomo matomo, String apiUrl, int siteId) {
    this.matomo = matomo;
    this.apiUrl = apiUrl;
    this.siteId = siteId;
  }
}
