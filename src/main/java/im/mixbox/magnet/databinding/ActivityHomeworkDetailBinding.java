/*
 * Gives typed access to the views of the activity_homework_detail layout: the app bar, a LoadView
 * and a NonSlipViewPager under a RelativeLayout root. Both inflate overloads inflate that layout
 * and pass the root to bind, which resolves the three ids in order and throws on the first absent
 * one, naming it in the message.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.NonSlipViewPager;

public final class ActivityHomeworkDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LoadView load;

  @NonNull
  public final NonSlipViewPager viewPager;

  private ActivityHomeworkDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull LoadView load, @NonNull NonSlipViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.load = load;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that addView below does it only on request; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_homework_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If load is absent, id is left at R.id.load and view_pager is never looked up.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSlipViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, else the cast throws ClassCastException.
      return new ActivityHomeworkDetailBinding((RelativeLayout) rootView, appbar, load, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
