/*
 * Stand-in for com.zhihu.matisse.SelectionCreator (com.zhihu.android:matisse, which the registry
 * doesn't serve): sets the picker options, then opens the picker.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {
  private final Matisse matisse;
  private final SelectionSpec spec;

  SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
    this.matisse = matisse;
    spec = SelectionSpec.getCleanInstance();
    spec.mimeTypeSet = mimeTypes;
  }

  public SelectionCreator countable(boolean countable) {
    spec.countable = countable;
    return this;
  }

  public SelectionCreator theme(int themeId) {
    spec.themeId = themeId;
    return this;
  }

  /**
   * Any value is stored here, unlike Matisse, which throws IllegalArgumentException for a value
   * below one.
   */
  public SelectionCreator maxSelectable(int maxSelectable) {
    spec.maxSelectable = maxSelectable;
    return this;
  }

  public SelectionCreator imageEngine(ImageEngine imageEngine) {
    spec.imageEngine = imageEngine;
    return this;
  }

  public SelectionCreator restrictOrientation(int orientation) {
    spec.orientation = orientation;
    return this;
  }

  public void forResult(int requestCode) {
    Activity activity = matisse.getActivity();
    if (activity == null) {
      return;
    }
    activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
  }
}
