/*
 * Gives typed access to the back, more and share image views of the view_lecture_detail_appbar
 * layout. inflate builds the layout, optionally adds it to a parent, and passes the root to bind.
 * bind resolves the three ids in order and returns a binding only when all three exist; otherwise
 * it throws NullPointerException naming the missing id. The root must be a RelativeLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewLectureDetailAppbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appbarImageviewBack;

  @NonNull
  public final ImageView appbarImageviewMore;

  @NonNull
  public final ImageView appbarImageviewShare;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ViewLectureDetailAppbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appbarImageviewBack, @NonNull ImageView appbarImageviewMore,
      @NonNull ImageView appbarImageviewShare) {
    this.rootView = rootView;
    this.appbarImageviewBack = appbarImageviewBack;
    this.appbarImageviewMore = appbarImageviewMore;
    this.appbarImageviewShare = appbarImageviewShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureDetailAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureDetailAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.view_lecture_detail_appbar, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureDetailAppbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent: back, then
      // more, then share.
      id = R.id.appbar_imageview_back;
      ImageView appbarImageviewBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarImageviewBack == null) {
        break missingId;
      }

      id = R.id.appbar_imageview_more;
      ImageView appbarImageviewMore = ViewBindings.findChildViewById(rootView, id);
      if (appbarImageviewMore == null) {
        break missingId;
      }

      id = R.id.appbar_imageview_share;
      ImageView appbarImageviewShare = ViewBindings.findChildViewById(rootView, id);
      if (appbarImageviewShare == null) {
        break missingId;
      }

      return new ViewLectureDetailAppbarBinding((RelativeLayout) rootView, appbarImageviewBack,
          appbarImageviewMore, appbarImageviewShare);
    }
    // getResourceName turns the int id into its full resource name for the exception text. It
    // needs the view's Resources, which is why rootView is used here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
