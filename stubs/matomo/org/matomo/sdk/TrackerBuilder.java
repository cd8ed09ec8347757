/*
 * Plain stand-in for org.matomo.sdk.TrackerBuilder (Matomo Android SDK, analytics, which the
 * registry doesn't serve): holds the tracking URL and site id and builds a Tracker.
 */
package org.matomo.sdk;

public final class TrackerBuilder {
  private final String apiUrl;
  private final int siteId;

  private TrackerBuilder(String apiUrl, int siteId) {
    this.apiUrl = apiUrl;
    this.siteId = siteId;
  }

  public static TrackerBuilder createDefault(String apiUrl, int siteId) {
    return new TrackerBuilder(apiUrl, siteId);
  }

  public Tracker build(Matomo matomo) {
    return new Tracker(matomo, apiUrl, siteId);
  }
}
