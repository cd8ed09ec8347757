/*
 * Binds a RelativeLayout from view_lecture_action_button that holds an ImageView and a TextView.
 * inflate builds the root detached, optionally attaches it, and calls bind. bind finds the two
 * children by id and throws with the id's name if either is absent. The root also has its own
 * public field, so rootLayout and getRoot() return the same object.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewLectureActionButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lectureActionCancelBtn;

  @NonNull
  public final TextView lectureActionText;

  /**
   * This is the same object as rootView, and no lookup is made for it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private ViewLectureActionButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lectureActionCancelBtn, @NonNull TextView lectureActionText,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.lectureActionCancelBtn = lectureActionCancelBtn;
    this.lectureActionText = lectureActionText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_lecture_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureActionButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lecture_action_cancel_btn;
      ImageView lectureActionCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (lectureActionCancelBtn == null) {
        break missingId;
      }

      id = R.id.lecture_action_text;
      TextView lectureActionText = ViewBindings.findChildViewById(rootView, id);
      if (lectureActionText == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this step cannot fail the lookup. Only a
      // root of the wrong type throws, via this cast.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ViewLectureActionButtonBinding((RelativeLayout) rootView, lectureActionCancelBtn,
          lectureActionText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the two child lookups can reach this line, so the message names either
    // lecture_action_cancel_btn or lecture_action_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
