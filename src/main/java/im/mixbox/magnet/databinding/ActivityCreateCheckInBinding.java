/*
 * Holds the views of the activity_create_check_in layout: a LinearLayout root with twelve required
 * children. They include an AppBar, an EditText, ImageViews, a check box, a FrameLayout, a
 * location RelativeLayout and TextView, an image grid and two plain divider Views. inflate builds
 * the tree and hands the root to bind, which looks up each child in field order. bind constructs
 * the binding only when all twelve are present and throws for the first one missing.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityCreateCheckInBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind receives this same view and casts it, so the layout's top element
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final ImageView addTag;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final AppCompatCheckBox autoSendMoment;

  @NonNull
  public final FrameLayout autoSendMomentLayout;

  @NonNull
  public final ImageView clearLocationBtn;

  @NonNull
  public final EditText createCheckInContentText;

  /**
   * A plain View with no subtype, like viewDivider, so only View methods such as visibility are
   * available on the two dividers.
   */
  @NonNull
  public final View locationDivider;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final SelectImageGridView recyclerview;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind, which checks each of the twelve views for null
   * before calling it.
   */
  private ActivityCreateCheckInBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPic,
      @NonNull ImageView addTag, @NonNull AppBar appbar,
      @NonNull AppCompatCheckBox autoSendMoment, @NonNull FrameLayout autoSendMomentLayout,
      @NonNull ImageView clearLocationBtn, @NonNull EditText createCheckInContentText,
      @NonNull View locationDivider, @NonNull RelativeLayout locationLayout,
      @NonNull TextView locationText, @NonNull SelectImageGridView recyclerview,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.addTag = addTag;
    this.appbar = appbar;
    this.autoSendMoment = autoSendMoment;
    this.autoSendMomentLayout = autoSendMomentLayout;
    this.clearLocationBtn = clearLocationBtn;
    this.createCheckInContentText = createCheckInContentText;
    this.locationDivider = locationDivider;
    this.locationLayout = locationLayout;
    this.locationText = locationText;
    this.recyclerview = recyclerview;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root. If attachToParent is
    // true, the root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCheckInBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order, and each assigns id first so that a break leaves id
    // naming the child that was not found.
    missingId: {
      id = R.id.add_pic;
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.add_tag;
      ImageView addTag = ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.auto_send_moment;
      // The declared type must match the layout element; findChildViewById returns it unchecked,
      // so a different class here would fail with ClassCastException on assignment.
      AppCompatCheckBox autoSendMoment = ViewBindings.findChildViewById(rootView, id);
      if (autoSendMoment == null) {
        break missingId;
      }

      id = R.id.auto_send_moment_layout;
      FrameLayout autoSendMomentLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoSendMomentLayout == null) {
        break missingId;
      }

      id = R.id.clear_location_btn;
      ImageView clearLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearLocationBtn == null) {
        break missingId;
      }

      id = R.id.create_check_in_content_text;
      EditText createCheckInContentText = ViewBindings.findChildViewById(rootView, id);
      if (createCheckInContentText == null) {
        break missingId;
      }

      id = R.id.location_divider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SelectImageGridView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ActivityCreateCheckInBinding((LinearLayout) rootView, addPic, addTag, appbar,
          autoSendMoment, autoSendMomentLayout, clearLocationBtn, createCheckInContentText,
          locationDivider, locationLayout, locationText, recyclerview, viewDivider);
    }
    // For example, if every child except view_divider is present, all earlier lookups pass and the
    // message names view_divider, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
