/*
 * Stand-in for com.androidadvance.topsnackbar.TSnackbar (com.androidadvance:topsnackbar, which the
 * registry doesn't serve): a snackbar shown at the top of its parent. It hands on to the material
 * Snackbar (served), whose view it pins to the top and fades in and out.
 */
package com.androidadvance.topsnackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class TSnackbar {
  private final Snackbar snackbar;

  private TSnackbar(Snackbar snackbar) {
    this.snackbar = snackbar;
  }

  public static TSnackbar make(View view, CharSequence text, int duration) {
    Snackbar snackbar = Snackbar.make(view, text, duration);
    // Fades in and out here; the library's TSnackbar slides its own bar down from the top instead.
    snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
    View bar = snackbar.getView();
    ViewGroup.LayoutParams params = bar.getLayoutParams();
    if (params instanceof CoordinatorLayout.LayoutParams) {
      ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    } else if (params instanceof FrameLayout.LayoutParams) {
      ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
    bar.setLayoutParams(params);
    return new TSnackbar(snackbar);
  }

  public View getView() {
    return snackbar.getView();
  }

  public void show() {
    snackbar.show();
  }
}
