/*
 * Stand-in for com.zhihu.matisse.Matisse (com.zhihu.android:matisse, which the registry doesn't
 * serve): starts the picker for a result and reads the chosen images out of the result.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
  public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
  public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

  private final WeakReference<Activity> context;

  private Matisse(Activity activity) {
    context = new WeakReference<>(activity);
  }

  public static Matisse from(Activity activity) {
    return new Matisse(activity);
  }

  /**
   * A missing extra gives an empty list in this stub, unlike Matisse, which returns null.
   */
  public static List<Uri> obtainResult(Intent data) {
    ArrayList<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    return uris == null ? new ArrayList<>() : uris;
  }

  public static List<String> obtainPathResult(Intent data) {
    ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    return paths == null ? new ArrayList<>() : paths;
  }

  public SelectionCreator choose(Set<MimeType> mimeTypes) {
    return new SelectionCreator(this, mimeTypes);
  }

  Activity getActivity() {
    return context.get();
  }
}
