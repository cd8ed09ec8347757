/*
 * Binds the medal-achievement dialog: a close button, a content container, a description, the
 * medal icon and name, and a point label under a LinearLayout root. inflate creates the layout and
 * passes its root to bind. bind resolves the six children in order and throws a
 * NullPointerException naming the first missing one. Otherwise it passes the root twice to the
 * constructor, so the root is reachable both through getRoot and through the public rootView
 * field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class DialogAchieveMedalBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; kept apart from the public field of the same base name.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final TextView medalName;

  @NonNull
  public final TextView pointText;

  /**
   * Public reference to the root; when built by bind it is the same view object as rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  private DialogAchieveMedalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RelativeLayout contentLayout, @NonNull TextView desc,
      @NonNull ImageView medalIcon, @NonNull TextView medalName, @NonNull TextView pointText,
      @NonNull LinearLayout rootView_) {
    // The first argument is stored in rootView_ and the last in rootView. bind passes the same
    // view for both, so the two fields end up pointing at one object.
    this.rootView_ = rootView;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.desc = desc;
    this.medalIcon = medalIcon;
    this.medalName = medalName;
    this.pointText = pointText;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogAchieveMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the dialog root has no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchieveMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.dialog_achieve_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchieveMedalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.medal_icon;
      ImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.medal_name;
      TextView medalName = ViewBindings.findChildViewById(rootView, id);
      if (medalName == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      // Second reference to the root, fed into the constructor's last parameter. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new DialogAchieveMedalBinding((LinearLayout) rootView, closeBtn, contentLayout, desc,
          medalIcon, medalName, pointText, rootView_);
    }
    // Reached only by a break, so id is the first child id that was not found, e.g. medal_icon
    // when the close button, content layout and description exist but the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
