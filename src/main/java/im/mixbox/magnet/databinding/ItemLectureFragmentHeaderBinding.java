/*
 * Wraps a header layout whose LinearLayout root holds a single text view, tag. inflate builds the
 * tree and passes its root to bind. bind requires that text view to be present and throws
 * otherwise, so a returned binding always has tag set.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemLectureFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tag;

  private ItemLectureFragmentHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the header root. addView is done by hand, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lecture_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureFragmentHeaderBinding bind(@NonNull View rootView) {
    TextView tag = ViewBindings.findChildViewById(rootView, R.id.tag);
    if (tag == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the layout root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ItemLectureFragmentHeaderBinding((LinearLayout) rootView, tag);
  }
}
