/*
 * Gives typed access to a layout whose whole content is one TextView, exposed both as the root and
 * as setRangePrompt. The inflate overloads build the view and pass it to bind, which can also wrap
 * a view inflated elsewhere.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

public final class ItemSetSameCityRangeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView setRangePrompt;

  private ItemSetSameCityRangeBinding(@NonNull TextView rootView,
      @NonNull TextView setRangePrompt) {
    this.rootView = rootView;
    this.setRangePrompt = setRangePrompt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetSameCityRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetSameCityRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the TextView rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_set_same_city_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetSameCityRangeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly and must be a TextView.
    TextView setRangePrompt = (TextView) rootView;

    return new ItemSetSameCityRangeBinding((TextView) rootView, setRangePrompt);
  }
}
