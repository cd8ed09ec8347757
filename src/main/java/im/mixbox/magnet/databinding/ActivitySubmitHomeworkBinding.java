/*
 * Binds the activity_submit_homework layout and holds its LinearLayout root and twelve required
 * child views as final typed fields. The inflate overloads inflate the layout, optionally attach
 * it to a parent, and pass the root to bind. bind resolves each id in order and constructs the
 * holder only after every view is found. Otherwise it throws a NullPointerException with the
 * resource name of the first id that failed.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

public final class ActivitySubmitHomeworkBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every other public field are non-null, because bind returns only after finding each
   * of them.
   */
  @NonNull
  public final ImageView addPic;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText createMomentContentText;

  @NonNull
  public final ImageView createMomentLink;

  @NonNull
  public final TextView createMomentLinkDesc;

  @NonNull
  public final ImageView createMomentLinkIcon;

  @NonNull
  public final RelativeLayout createMomentLinkLayout;

  @NonNull
  public final TextView createMomentLinkTitle;

  @NonNull
  public final ImageView deletePic;

  @NonNull
  public final SelectImageGridView recyclerview;

  @NonNull
  public final AppCompatCheckBox synchToMoment;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances exist only through bind, which has already rejected any missing view.
   */
  private ActivitySubmitHomeworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPic,
      @NonNull AppBar appbar, @NonNull EditText createMomentContentText,
      @NonNull ImageView createMomentLink, @NonNull TextView createMomentLinkDesc,
      @NonNull ImageView createMomentLinkIcon, @NonNull RelativeLayout createMomentLinkLayout,
      @NonNull TextView createMomentLinkTitle, @NonNull ImageView deletePic,
      @NonNull SelectImageGridView recyclerview, @NonNull AppCompatCheckBox synchToMoment,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.appbar = appbar;
    this.createMomentContentText = createMomentContentText;
    this.createMomentLink = createMomentLink;
    this.createMomentLinkDesc = createMomentLinkDesc;
    this.createMomentLinkIcon = createMomentLinkIcon;
    this.createMomentLinkLayout = createMomentLinkLayout;
    this.createMomentLinkTitle = createMomentLinkTitle;
    this.deletePic = deletePic;
    this.recyclerview = recyclerview;
    this.synchToMoment = synchToMoment;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the LinearLayout type, so callers need no cast to reach the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers must supply a parent
   * whenever they ask to attach.
   */
  @NonNull
  public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matched to the
    // parent, and keeps this call returning the inflated view itself.
    View root = inflater.inflate(R.layout.activity_submit_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attach first, then bind, so the returned holder wraps the view already placed in the parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated view as well; the lookups only require the twelve ids somewhere
   * under rootView.
   */
  @NonNull
  public static ActivitySubmitHomeworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a break reports the earliest missing view in this
    // order. Example: with both delete_pic and view_divider absent, the error names delete_pic.
    missingId: {
      id = R.id.add_pic;
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.create_moment_content_text;
      EditText createMomentContentText = ViewBindings.findChildViewById(rootView, id);
      if (createMomentContentText == null) {
        break missingId;
      }

      id = R.id.create_moment_link;
      ImageView createMomentLink = ViewBindings.findChildViewById(rootView, id);
      if (createMomentLink == null) {
        break missingId;
      }

      id = R.id.create_moment_link_desc;
      TextView createMomentLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (createMomentLinkDesc == null) {
        break missingId;
      }

      id = R.id.create_moment_link_icon;
      ImageView createMomentLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (createMomentLinkIcon == null) {
        break missingId;
      }

      id = R.id.create_moment_link_layout;
      RelativeLayout createMomentLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (createMomentLinkLayout == null) {
        break missingId;
      }

      id = R.id.create_moment_link_title;
      TextView createMomentLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (createMomentLinkTitle == null) {
        break missingId;
      }

      id = R.id.delete_pic;
      ImageView deletePic = ViewBindings.findChildViewById(rootView, id);
      if (deletePic == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SelectImageGridView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.synch_to_moment;
      AppCompatCheckBox synchToMoment = ViewBindings.findChildViewById(rootView, id);
      if (synchToMoment == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups returned null.
      return new ActivitySubmitHomeworkBinding((LinearLayout) rootView, addPic, appbar,
          createMomentContentText, createMomentLink, createMomentLinkDesc, createMomentLinkIcon,
          createMomentLinkLayout, createMomentLinkTitle, deletePic, recyclerview, synchToMoment,
          viewDivider);
    }
    // Converts the id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
