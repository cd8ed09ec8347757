/*
 * Plain stand-in for org.matomo.sdk.Matomo (Matomo Android SDK, analytics, which the registry doesn't
 * serve): the per-application instance trackers are built against. It sends nothing.
 */
package org.matomo.sdk;

import android.content.Context;

public final class Matomo {
  private static Matomo instance;
  private final Context context;

  private Matomo(Context context) {
    this.context = context;
  }

  public static synchronized Matomo getInstance(Context context) {
    if (instance == null) {
      instance = new Matomo(context.getApplicationContext());
    }
    return instance;
  }
}
