/*
 * Binds the fragment_ppt layout, whose only view is its ImageView root. That root is stored both
 * as rootView and as fragmentPptDraweeview, so getRoot and the public field return the same
 * object. inflate hands the inflated view to bind, which needs no id lookup.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

public final class FragmentPptBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView fragmentPptDraweeview;

  private FragmentPptBinding(@NonNull ImageView rootView,
      @NonNull ImageView fragmentPptDraweeview) {
    this.rootView = rootView;
    this.fragmentPptDraweeview = fragmentPptDraweeview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout params. When
    // attachToParent is true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.fragment_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPptBinding bind(@NonNull View rootView) {
    // With no id lookups, this explicit check is the only place a null rootView is reported, using
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView.
    ImageView fragmentPptDraweeview = (ImageView) rootView;

    return new FragmentPptBinding((ImageView) rootView, fragmentPptDraweeview);
  }
}
