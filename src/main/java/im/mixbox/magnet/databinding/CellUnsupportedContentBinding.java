/*
 * Wraps the unsupported-content cell, whose layout is a single TextView, so the binding holds only
 * that root and no children. inflate creates the view and passes it to bind, which checks it and
 * casts it.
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

public final class CellUnsupportedContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellUnsupportedContentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUnsupportedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUnsupportedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.cell_unsupported_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUnsupportedContentBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", even though
    // the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a TextView.
    return new CellUnsupportedContentBinding((TextView) rootView);
  }
}
