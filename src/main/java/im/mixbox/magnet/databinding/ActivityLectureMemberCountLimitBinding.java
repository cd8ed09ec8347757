/*
 * Builds a holder of typed, non-null references to the app bar and list of the member-count-limit
 * layout. Both inflate overloads inflate the layout and hand the root to bind. Bind finds each
 * required child below the root and throws, naming the first one it cannot find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityLectureMemberCountLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityLectureMemberCountLimitBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appbar, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureMemberCountLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureMemberCountLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a given parent supply layout parameters. The view is
    // added afterwards only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lecture_member_count_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureMemberCountLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break id names the missing view.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActivityLectureMemberCountLimitBinding((LinearLayout) rootView, appbar,
          recyclerview);
    }
    // This is reached only by a break; the message gives the full resource name, for example
    // im.mixbox.magnet:id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
