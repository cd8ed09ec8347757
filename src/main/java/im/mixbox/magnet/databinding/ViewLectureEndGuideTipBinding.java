/*
 * Binds the publish_tip_text text view and the tips image of the view_lecture_end_guide_tip
 * layout, whose root is a ConstraintLayout. inflate creates the layout and passes it to bind. bind
 * finds both children or throws with the first missing id. getRoot returns the ConstraintLayout,
 * so callers can add or show it without a cast.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewLectureEndGuideTipBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind. A layout whose root is of another class
   * fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView publishTipText;

  @NonNull
  public final ImageView tips;

  private ViewLectureEndGuideTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView publishTipText, @NonNull ImageView tips) {
    this.rootView = rootView;
    this.publishTipText = publishTipText;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureEndGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The root is left detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureEndGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView below, so the call always returns the layout root
    // for bind.
    View root = inflater.inflate(R.layout.view_lecture_end_guide_tip, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureEndGuideTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // publish_tip_text is checked before tips. If both are missing, the exception names
      // publish_tip_text.
      id = R.id.publish_tip_text;
      TextView publishTipText = ViewBindings.findChildViewById(rootView, id);
      if (publishTipText == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Builds the binding only when both lookups returned non-null views.
      return new ViewLectureEndGuideTipBinding((ConstraintLayout) rootView, publishTipText, tips);
    }
    // id holds whichever lookup broke out, so the message points at the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
