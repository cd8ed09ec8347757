/*
 * Binds the activity_self_intro layout, which pairs an app bar with an EditText inside a
 * LinearLayout root. inflate creates the views, and bind finds the two children under the root and
 * wraps them. If either child is absent, bind throws a NullPointerException naming that id, so a
 * returned instance always has both fields set.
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

public final class ActivitySelfIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText idSelfIntroEdittext;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivitySelfIntroBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText idSelfIntroEdittext) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.idSelfIntroEdittext = idSelfIntroEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's root as the returned view for bind. The
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_self_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // appbar is checked before the edit text. If both are absent, only R.id.appbar is reported.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.id_self_intro_edittext;
      EditText idSelfIntroEdittext = ViewBindings.findChildViewById(rootView, R.id.id_self_intro_edittext);
      if (idSelfIntroEdittext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new ActivitySelfIntroBinding((LinearLayout) rootView, appbar, idSelfIntroEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
