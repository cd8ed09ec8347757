/*
 * Binds a layout whose root is a single TextView with no bound children. The inflate overloads
 * create it and bind only checks for null and casts the root, so the binding just gives typed
 * access to that TextView through getRoot.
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

public final class ViewLectureVisitorJoinCommunityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewLectureVisitorJoinCommunityBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureVisitorJoinCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureVisitorJoinCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView itself rather than parent, and attaching is done
    // afterwards. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_lecture_visitor_join_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureVisitorJoinCommunityBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so the only checks are this explicit null test and the
    // TextView cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLectureVisitorJoinCommunityBinding((TextView) rootView);
  }
}
