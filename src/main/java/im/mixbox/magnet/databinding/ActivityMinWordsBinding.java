/*
 * Gives typed access to the two views of the activity_min_words layout, an app bar and an
 * EditText, held under a LinearLayout root. The inflate methods inflate the layout, attach it only
 * when asked, and pass its root to bind. bind looks up both views by id and throws a
 * NullPointerException naming the first missing one, so a returned binding has both fields set.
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

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityMinWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText idGroupNameEdittext;

  private ActivityMinWordsBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText idGroupNameEdittext) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.idGroupNameEdittext = idGroupNameEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; adding the root to it
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_min_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinWordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      // appbar is checked first, so if both views are missing the exception names appbar, and the
      // EditText is never searched.
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.id_group_name_edittext;
      EditText idGroupNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (idGroupNameEdittext == null) {
        break missingId;
      }

      return new ActivityMinWordsBinding((LinearLayout) rootView, appbar, idGroupNameEdittext);
    }
    // id holds whichever of the two ids failed, because each lookup assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
