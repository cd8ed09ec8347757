/*
 * Binds the add-lecture layout to typed fields: an AppBar, an avatar image, a ContentShowItemView
 * and four InfoItemView rows, plus the root under two names. inflate builds
 * R.layout.activity_add_lecture, and bind looks up the seven children by ID in field order. A
 * missing child throws NullPointerException with its resource name. rootView and rootview end up
 * as the same LinearLayout object.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ContentShowItemView;
import im.mixbox.magnet.view.InfoItemView;

public final class ActivityAddLectureBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as the public rootview field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ContentShowItemView contentitem;

  /**
   * Public alias of the root; bind sets it by casting rootView with no ID lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final InfoItemView tagitem;

  @NonNull
  public final InfoItemView themeitem;

  @NonNull
  public final InfoItemView timeitem;

  @NonNull
  public final InfoItemView timelengthitem;

  private ActivityAddLectureBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull ImageView avatar, @NonNull ContentShowItemView contentitem,
      @NonNull LinearLayout rootview, @NonNull InfoItemView tagitem,
      @NonNull InfoItemView themeitem, @NonNull InfoItemView timeitem,
      @NonNull InfoItemView timelengthitem) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.contentitem = contentitem;
    this.rootview = rootview;
    this.tagitem = tagitem;
    this.themeitem = themeitem;
    this.timeitem = timeitem;
    this.timelengthitem = timelengthitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the returned view is the layout root that bind needs; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.activity_add_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLectureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contentitem;
      ContentShowItemView contentitem = ViewBindings.findChildViewById(rootView, id);
      if (contentitem == null) {
        break missingId;
      }

      // Taken directly from rootView instead of by ID lookup, so this step cannot break out; a
      // root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups.
      LinearLayout rootview = (LinearLayout) rootView;

      id = R.id.tagitem;
      InfoItemView tagitem = ViewBindings.findChildViewById(rootView, id);
      if (tagitem == null) {
        break missingId;
      }

      id = R.id.themeitem;
      InfoItemView themeitem = ViewBindings.findChildViewById(rootView, id);
      if (themeitem == null) {
        break missingId;
      }

      id = R.id.timeitem;
      InfoItemView timeitem = ViewBindings.findChildViewById(rootView, id);
      if (timeitem == null) {
        break missingId;
      }

      id = R.id.timelengthitem;
      InfoItemView timelengthitem = ViewBindings.findChildViewById(rootView, id);
      if (timelengthitem == null) {
        break missingId;
      }

      // rootView is cast again for the first constructor argument, so both root fields refer to
      // one view.
      return new ActivityAddLectureBinding((LinearLayout) rootView, appbar, avatar, contentitem,
          rootview, tagitem, themeitem, timeitem, timelengthitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
