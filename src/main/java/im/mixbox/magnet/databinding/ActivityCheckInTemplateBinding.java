/*
 * Binds the check-in template screen's layout, an app bar with a text input and a limit prompt
 * under a ConstraintLayout root; bind finds the three children by id and builds one holder,
 * throwing NullPointerException naming the first one missing.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityCheckInTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView limitPrompt;

  private ActivityCheckInTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText input, @NonNull TextView limitPrompt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.input = input;
    this.limitPrompt = limitPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is passed, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_in_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves it pointing at the missing
    // view; the order here is app bar, input, then limit prompt.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.limit_prompt;
      TextView limitPrompt = ViewBindings.findChildViewById(rootView, id);
      if (limitPrompt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCheckInTemplateBinding((ConstraintLayout) rootView, appbar, input,
          limitPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
