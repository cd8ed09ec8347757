/*
 * Binds the activity_community_info layout to eleven references. Nine are children found by ID: an
 * AppBar, four ImageViews, two AppCompatEditText fields and two TextViews. The LinearLayout root
 * is held twice, as rootView and as rootLayout. inflate builds the view tree, and bind resolves
 * the children in a fixed order, constructing the binding only after all nine are found. A layout
 * missing any one of them produces an exception rather than a partly filled binding, so every
 * public field can be used without a null check once an instance exists.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityCommunityInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is LinearLayout because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView bgImageEditBtn;

  @NonNull
  public final ImageView cameraEditIcon;

  @NonNull
  public final ImageView communityBgImage;

  @NonNull
  public final ImageView communityIcon;

  @NonNull
  public final AppCompatEditText infoEditText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final TextView nameText;

  /**
   * The same object as rootView; bind fills it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ActivityCommunityInfoBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull ImageView bgImageEditBtn, @NonNull ImageView cameraEditIcon,
      @NonNull ImageView communityBgImage, @NonNull ImageView communityIcon,
      @NonNull AppCompatEditText infoEditText, @NonNull TextView infoText,
      @NonNull AppCompatEditText nameEditText, @NonNull TextView nameText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bgImageEditBtn = bgImageEditBtn;
    this.cameraEditIcon = cameraEditIcon;
    this.communityBgImage = communityBgImage;
    this.communityIcon = communityIcon;
    this.infoEditText = infoEditText;
    this.infoText = infoText;
    this.nameEditText = nameEditText;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the inflater returns the inflated root instead of
    // parent; attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_community_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The nine lookups run in a fixed order, and the first null result breaks out with id set to
    // that ID, so only that ID is named in the exception. For example, if both info_text and
    // name_text are absent, only info_text is reported, because it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bg_image_edit_btn;
      ImageView bgImageEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (bgImageEditBtn == null) {
        break missingId;
      }

      id = R.id.camera_edit_icon;
      ImageView cameraEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraEditIcon == null) {
        break missingId;
      }

      id = R.id.community_bg_image;
      ImageView communityBgImage = ViewBindings.findChildViewById(rootView, id);
      if (communityBgImage == null) {
        break missingId;
      }

      id = R.id.community_icon;
      ImageView communityIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.info_edit_text;
      AppCompatEditText infoEditText = ViewBindings.findChildViewById(rootView, id);
      if (infoEditText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      AppCompatEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root itself is taken by casting instead of by an ID lookup; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityCommunityInfoBinding((LinearLayout) rootView, appbar, bgImageEditBtn,
          cameraEditIcon, communityBgImage, communityIcon, infoEditText, infoText, nameEditText,
          nameText, rootLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
