/*
 * Binds the activity_community_lecture layout, a LinearLayout root with an AppBar and a
 * FrameLayout, to typed fields. inflate builds the view tree and passes its root to bind, which
 * finds appbar and then content, and constructs the binding only if both exist. The layout ID and
 * the appbar ID are written with the full im.mixbox.magnet.R path, because the short name R here
 * refers to the imported com.yalantis.ucrop.R, which supplies the content ID.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.AppBar;

public final class ActivityCommunityLectureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout content;

  private ActivityCommunityLectureBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appbar, @NonNull FrameLayout content) {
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
  public static ActivityCommunityLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not parent, is returned; parent only supplies layout
    // params.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_community_lecture, parent,
        false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityLectureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, break skips the constructor and id keeps the ID that was not found, for
    // use in the exception message.
    missingId: {
      id = im.mixbox.magnet.R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This ID is taken from com.yalantis.ucrop.R, not from the app's R class; the lookup matches
      // whichever view carries that integer ID.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ActivityCommunityLectureBinding((LinearLayout) rootView, appbar, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
