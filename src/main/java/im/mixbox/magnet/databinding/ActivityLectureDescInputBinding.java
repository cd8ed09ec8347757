/*
 * Binds the lecture description input layout: an app bar and an EditText under a LinearLayout
 * root. In this file the short R refers to the imported com.yalantis.ucrop.R. The layout and app
 * bar ids are therefore written with the full app package, while the content id is read from the
 * imported class. bind checks the app bar, then the content field, and builds the binding only
 * when both exist.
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

public final class ActivityLectureDescInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText content;

  /**
   * Private; instances come only from bind, after both views are found.
   */
  private ActivityLectureDescInputBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText content) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureDescInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureDescInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because R in this file is the imported library class.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_lecture_desc_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureDescInputBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = im.mixbox.magnet.R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Taken from the imported R, so the layout's EditText must carry that same id value for the
      // lookup to succeed.
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ActivityLectureDescInputBinding((LinearLayout) rootView, appbar, content);
    }
    // Reached only by a break; id names whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
