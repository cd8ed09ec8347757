/*
 * Gives typed access to the notice-editing layout, which holds an app bar and two EditText fields.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up each child by
 * ID and calls the private constructor only after every lookup succeeds, so a binding exists only
 * when every required view was found. bind can also be used on its own for a tree inflated
 * elsewhere.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.AppBar;

public final class ActivityEditNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText title;

  private ActivityEditNoticeBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText content, @NonNull EditText title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false mean the root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false for attaching, so it returns the layout root itself.
    // The parent, if given, only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_edit_notice, parent, false);
    if (attachToParent) {
      // Precondition: passing true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoticeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = im.mixbox.magnet.R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityEditNoticeBinding((LinearLayout) rootView, appbar, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
