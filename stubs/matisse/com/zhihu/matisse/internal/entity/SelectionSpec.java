/*
 * Stand-in for com.zhihu.matisse.internal.entity.SelectionSpec (com.zhihu.android:matisse, which the
 * registry doesn't serve): the one shared set of picker options.
 */
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {
  private static final SelectionSpec INSTANCE = new SelectionSpec();

  public Set<MimeType> mimeTypeSet;
  public boolean showSingleMediaType;
  public int themeId;
  public int orientation;
  public boolean countable;
  public int maxSelectable;
  public CaptureStrategy captureStrategy;
  public int spanCount;
  public ImageEngine imageEngine;

  private SelectionSpec() {
  }

  public static SelectionSpec getInstance() {
    return INSTANCE;
  }

  public static SelectionSpec getCleanInstance() {
    INSTANCE.reset();
    return INSTANCE;
  }

  private void reset() {
    mimeTypeSet = null;
    showSingleMediaType = false;
    themeId = 0;
    orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    countable = false;
    maxSelectable = 1;
    captureStrategy = null;
    spanCount = 3;
    // Left null here, unlike Matisse, which defaults to a Glide engine; the picker grid calls it
    // without a null check.
    imageEngine = null;
  }
}
