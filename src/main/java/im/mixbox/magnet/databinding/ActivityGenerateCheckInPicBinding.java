/*
 * Binds the views of the check-in picture layout to typed final fields, so callers can reach each
 * view without looking it up again. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds fourteen child views by id in a fixed order and hands them, with the
 * root, to the private constructor. bind can also be called on its own for a view that is already
 * inflated. Every field is final, so the references never change after construction.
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

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityGenerateCheckInPicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView generatePicBtn;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView growWithFriend;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final LinearLayout layoutForSave;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView scanQrCodeTip;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBgImg;

  @NonNull
  public final ImageView userAvatar;

  private ActivityGenerateCheckInPicBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView author, @NonNull TextView content, @NonNull TextView generatePicBtn,
      @NonNull TextView groupNameText, @NonNull TextView growWithFriend,
      @NonNull RecyclerView imageRecyclerView, @NonNull LinearLayout layoutForSave,
      @NonNull ImageView qrCodeImage, @NonNull TextView scanQrCodeTip, @NonNull TextView time,
      @NonNull TextView title, @NonNull ImageView topBgImg, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.author = author;
    this.content = content;
    this.generatePicBtn = generatePicBtn;
    this.groupNameText = groupNameText;
    this.growWithFriend = growWithFriend;
    this.imageRecyclerView = imageRecyclerView;
    this.layoutForSave = layoutForSave;
    this.qrCodeImage = qrCodeImage;
    this.scanQrCodeTip = scanQrCodeTip;
    this.time = time;
    this.title = title;
    this.topBgImg = topBgImg;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller places it, for example through setContentView.
   */
  @NonNull
  public static ActivityGenerateCheckInPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateCheckInPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root while still letting a
    // non-null parent supply its layout parameters; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_generate_check_in_pic, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateCheckInPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path;
    // reaching the return means all fourteen views were found.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      // This id comes from the com.yalantis.ucrop R class, and the time and title ids come from
      // the butterknife R class, so the layout's views must carry the ids held in those classes.
      id = com.yalantis.ucrop.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.generate_pic_btn;
      TextView generatePicBtn = ViewBindings.findChildViewById(rootView, id);
      if (generatePicBtn == null) {
        break missingId;
      }

      id = R.id.group_name_text;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.grow_with_friend;
      TextView growWithFriend = ViewBindings.findChildViewById(rootView, id);
      if (growWithFriend == null) {
        break missingId;
      }

      id = R.id.image_recycler_view;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_for_save;
      LinearLayout layoutForSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutForSave == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.scan_qr_code_tip;
      TextView scanQrCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeTip == null) {
        break missingId;
      }

      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg_img;
      ImageView topBgImg = ViewBindings.findChildViewById(rootView, id);
      if (topBgImg == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's RelativeLayout root; a view of another
      // type throws ClassCastException here, after every lookup has already succeeded.
      return new ActivityGenerateCheckInPicBinding((RelativeLayout) rootView, appbar, author,
          content, generatePicBtn, groupNameText, growWithFriend, imageRecyclerView, layoutForSave,
          qrCodeImage, scanQrCodeTip, time, title, topBgImg, userAvatar);
    }
    // id still holds the value from the lookup that returned null; if author is absent, for
    // example, getResourceName turns R.id.author into a name of the form package:id/author for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
