/*
 * Binds the lecture settings layout to typed fields: an app bar, two text rows and five profile
 * item rows. Whether the layout is inflated here or already exists, bind resolves all eight
 * children by id, in the order they are declared. It returns a holder only after every lookup
 * succeeds. A missing child makes bind throw a NullPointerException carrying that child's resource
 * name, so a layout change that drops or renames an id shows up on first inflation.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;

/**
 * Public fields are final and non-null, and a holder is created only by bind, so none of them
 * needs a null check.
 */
public final class ActivityLectureSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView deleteItem;

  @NonNull
  public final TextView exitItem;

  @NonNull
  public final ProfileItemView lectureComplain;

  @NonNull
  public final ProfileItemView lectureInfoEditItem;

  @NonNull
  public final ProfileItemView lectureNotice;

  @NonNull
  public final ProfileItemView lectureSetGuest;

  @NonNull
  public final ProfileItemView lectureSetQuality;

  private ActivityLectureSetBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView deleteItem, @NonNull TextView exitItem,
      @NonNull ProfileItemView lectureComplain, @NonNull ProfileItemView lectureInfoEditItem,
      @NonNull ProfileItemView lectureNotice, @NonNull ProfileItemView lectureSetGuest,
      @NonNull ProfileItemView lectureSetQuality) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.deleteItem = deleteItem;
    this.exitItem = exitItem;
    this.lectureComplain = lectureComplain;
    this.lectureInfoEditItem = lectureInfoEditItem;
    this.lectureNotice = lectureNotice;
    this.lectureSetGuest = lectureSetGuest;
    this.lectureSetQuality = lectureSetQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so its layout parameters apply. The actual adding is done
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_lecture_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block acts as a shared exit: a break from any of the eight checks skips construction and
    // falls to the throw, with id left at the failed lookup.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.delete_item;
      TextView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.exit_item;
      TextView exitItem = ViewBindings.findChildViewById(rootView, id);
      if (exitItem == null) {
        break missingId;
      }

      id = R.id.lecture_complain;
      ProfileItemView lectureComplain = ViewBindings.findChildViewById(rootView, id);
      if (lectureComplain == null) {
        break missingId;
      }

      id = R.id.lecture_info_edit_item;
      ProfileItemView lectureInfoEditItem = ViewBindings.findChildViewById(rootView, id);
      if (lectureInfoEditItem == null) {
        break missingId;
      }

      id = R.id.lecture_notice;
      ProfileItemView lectureNotice = ViewBindings.findChildViewById(rootView, id);
      if (lectureNotice == null) {
        break missingId;
      }

      id = R.id.lecture_set_guest;
      ProfileItemView lectureSetGuest = ViewBindings.findChildViewById(rootView, id);
      if (lectureSetGuest == null) {
        break missingId;
      }

      id = R.id.lecture_set_quality;
      ProfileItemView lectureSetQuality = ViewBindings.findChildViewById(rootView, id);
      if (lectureSetQuality == null) {
        break missingId;
      }

      // Argument order must match the constructor, and rootView has to be a LinearLayout or the
      // cast throws.
      return new ActivityLectureSetBinding((LinearLayout) rootView, appbar, deleteItem, exitItem,
          lectureComplain, lectureInfoEditItem, lectureNotice, lectureSetGuest, lectureSetQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
