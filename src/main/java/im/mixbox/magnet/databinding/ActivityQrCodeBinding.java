/*
 * Binds the activity_qr_code layout to typed final fields. Its LinearLayout root holds an app bar,
 * two images, three LinearLayout groups and seven text views. The inflate overloads load the
 * layout and pass the tree to bind, and bind can also take a tree inflated elsewhere. bind
 * resolves all thirteen children by id in a fixed order and returns a binding only when every one
 * is found. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(). It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView imageviewAvatar;

  @NonNull
  public final ImageView imageviewQrCode;

  @NonNull
  public final LinearLayout layoutConversationInfo;

  @NonNull
  public final LinearLayout layoutQrCodeForSave;

  @NonNull
  public final TextView shareCommunityBtn;

  @NonNull
  public final TextView shareFriendsBtn;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareMoreBtn;

  @NonNull
  public final TextView shareWechatBtn;

  @NonNull
  public final TextView textviewFrom;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewPrompt;

  /**
   * Takes views that are already resolved. Only bind calls this constructor, so every argument has
   * passed a null check first.
   */
  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull ImageView imageviewAvatar, @NonNull ImageView imageviewQrCode,
      @NonNull LinearLayout layoutConversationInfo, @NonNull LinearLayout layoutQrCodeForSave,
      @NonNull TextView shareCommunityBtn, @NonNull TextView shareFriendsBtn,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareMoreBtn,
      @NonNull TextView shareWechatBtn, @NonNull TextView textviewFrom,
      @NonNull TextView textviewName, @NonNull TextView textviewPrompt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageviewAvatar = imageviewAvatar;
    this.imageviewQrCode = imageviewQrCode;
    this.layoutConversationInfo = layoutConversationInfo;
    this.layoutQrCodeForSave = layoutQrCodeForSave;
    this.shareCommunityBtn = shareCommunityBtn;
    this.shareFriendsBtn = shareFriendsBtn;
    this.shareLayout = shareLayout;
    this.shareMoreBtn = shareMoreBtn;
    this.shareWechatBtn = shareWechatBtn;
    this.textviewFrom = textviewFrom;
    this.textviewName = textviewName;
    this.textviewPrompt = textviewPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps one path for both cases. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below follows the same pattern: set id, search beneath rootView, and break out
    // on null. The thirteen checks therefore stop at the first gap, and the statements after the
    // block report it.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.imageview_avatar;
      ImageView imageviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvatar == null) {
        break missingId;
      }

      id = R.id.imageview_qr_code;
      ImageView imageviewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageviewQrCode == null) {
        break missingId;
      }

      id = R.id.layout_conversation_info;
      LinearLayout layoutConversationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConversationInfo == null) {
        break missingId;
      }

      id = R.id.layout_qr_code_for_save;
      LinearLayout layoutQrCodeForSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCodeForSave == null) {
        break missingId;
      }

      // This id is camelCase in the layout, so the field name repeats it unchanged. The other
      // share buttons use the same form.
      id = R.id.shareCommunityBtn;
      TextView shareCommunityBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCommunityBtn == null) {
        break missingId;
      }

      id = R.id.shareFriendsBtn;
      TextView shareFriendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsBtn == null) {
        break missingId;
      }

      // share_layout sits between camelCase ids in lookup order. Its absence is reported only if
      // shareCommunityBtn and shareFriendsBtn were both found.
      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareMoreBtn;
      TextView shareMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreBtn == null) {
        break missingId;
      }

      id = R.id.shareWechatBtn;
      TextView shareWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatBtn == null) {
        break missingId;
      }

      id = R.id.textview_from;
      TextView textviewFrom = ViewBindings.findChildViewById(rootView, id);
      if (textviewFrom == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      // textview_prompt is the last check. A binding is built only if this lookup and all twelve
      // before it return non-null.
      id = R.id.textview_prompt;
      TextView textviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrompt == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityQrCodeBinding((LinearLayout) rootView, appbar, imageviewAvatar,
          imageviewQrCode, layoutConversationInfo, layoutQrCodeForSave, shareCommunityBtn,
          shareFriendsBtn, shareLayout, shareMoreBtn, shareWechatBtn, textviewFrom, textviewName,
          textviewPrompt);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
