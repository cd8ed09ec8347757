/*
 * Binds the views of the picture-generation layout to typed final fields, so callers reach each
 * view without further lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds fifteen child views by id, one after another, and gives them with the root to
 * the private constructor. The unqualified R here is the com.yalantis.ucrop class, so ids from the
 * app's own resources are written with the full im.mixbox.magnet.R name. All fields are final and
 * set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.AppBar;

public final class ActivityGeneratePictureBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the RelativeLayout that bind casts the given view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView footImage;

  @NonNull
  public final TextView generatePicBtn;

  @NonNull
  public final TextView growWithFriend;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * Unlike the check-in picture layout, this holder is a RelativeLayout, so code shared between
   * the two screens cannot treat it as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout layoutForSave;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView scanQrCodeTip;

  @NonNull
  public final LinearLayout templetLayout;

  @NonNull
  public final RecyclerView templetRecyclerView;

  @NonNull
  public final TextView timeAndInfo;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind once all fifteen lookups have returned non-null views, so every public
   * field is set and non-null.
   */
  private ActivityGeneratePictureBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView content, @NonNull LinearLayout contentLayout, @NonNull ImageView footImage,
      @NonNull TextView generatePicBtn, @NonNull TextView growWithFriend,
      @NonNull ImageView headerImage, @NonNull RecyclerView imageRecyclerView,
      @NonNull RelativeLayout layoutForSave, @NonNull ImageView qrCodeImage,
      @NonNull TextView scanQrCodeTip, @NonNull LinearLayout templetLayout,
      @NonNull RecyclerView templetRecyclerView, @NonNull TextView timeAndInfo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.contentLayout = contentLayout;
    this.footImage = footImage;
    this.generatePicBtn = generatePicBtn;
    this.growWithFriend = growWithFriend;
    this.headerImage = headerImage;
    this.imageRecyclerView = imageRecyclerView;
    this.layoutForSave = layoutForSave;
    this.qrCodeImage = qrCodeImage;
    this.scanQrCodeTip = scanQrCodeTip;
    this.templetLayout = templetLayout;
    this.templetRecyclerView = templetRecyclerView;
    this.timeAndInfo = timeAndInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves placing the root to the caller; no layout parameters from
    // a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the fully qualified app R because the imported R refers to the ucrop class; inflating
    // with attachToRoot false keeps the layout's own root as the returned view.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_generate_picture, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratePictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the exception.
    missingId: {
      id = im.mixbox.magnet.R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Resolves through the imported ucrop R class, and title below through the butterknife R
      // class, so the layout's matching views must carry those ids.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.foot_image;
      ImageView footImage = ViewBindings.findChildViewById(rootView, id);
      if (footImage == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.generate_pic_btn;
      TextView generatePicBtn = ViewBindings.findChildViewById(rootView, id);
      if (generatePicBtn == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.grow_with_friend;
      TextView growWithFriend = ViewBindings.findChildViewById(rootView, id);
      if (growWithFriend == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.image_recycler_view;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.layout_for_save;
      RelativeLayout layoutForSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutForSave == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.scan_qr_code_tip;
      TextView scanQrCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeTip == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.templet_layout;
      LinearLayout templetLayout = ViewBindings.findChildViewById(rootView, id);
      if (templetLayout == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.templet_recycler_view;
      RecyclerView templetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (templetRecyclerView == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.time_and_info;
      TextView timeAndInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeAndInfo == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; if the view passed to bind is not a
      // RelativeLayout it throws ClassCastException here, not the missing-view exception.
      return new ActivityGeneratePictureBinding((RelativeLayout) rootView, appbar, content,
          contentLayout, footImage, generatePicBtn, growWithFriend, headerImage, imageRecyclerView,
          layoutForSave, qrCodeImage, scanQrCodeTip, templetLayout, templetRecyclerView,
          timeAndInfo, title);
    }
    // id holds the value from the lookup that failed; if header_image is missing, the message ends
    // with that id's resource name, in the form package:id/header_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
