/*
 * Binds the activity_update_event_we_chat_qr_code layout: a LinearLayout root with an app bar, a
 * delete image, a guidance text, a QR code image and the RelativeLayout around it. inflate builds
 * the tree and passes it to bind, which resolves the five children in order. bind either returns a
 * fully populated binding or throws, naming the first absent id. Callers then reach each view
 * through the public final fields.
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
import im.mixbox.magnet.view.AppBar;

public final class ActivityUpdateEventWeChatQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView guidance;

  /**
   * Kept apart from wechatQrCodeLayout: this field is the image itself, while that one is the
   * RelativeLayout container, found under its own id.
   */
  @NonNull
  public final ImageView weChatQRCode;

  @NonNull
  public final RelativeLayout wechatQrCodeLayout;

  private ActivityUpdateEventWeChatQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appbar, @NonNull ImageView delete, @NonNull TextView guidance,
      @NonNull ImageView weChatQRCode, @NonNull RelativeLayout wechatQrCodeLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.delete = delete;
    this.guidance = guidance;
    this.weChatQRCode = weChatQRCode;
    this.wechatQrCodeLayout = wechatQrCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateEventWeChatQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateEventWeChatQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, bind receives the inflated LinearLayout, not the parent, and
    // the cast in bind holds.
    View root = inflater.inflate(R.layout.activity_update_event_we_chat_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateEventWeChatQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.guidance;
      TextView guidance = ViewBindings.findChildViewById(rootView, id);
      if (guidance == null) {
        break missingId;
      }

      // This id is written in camel case, weChatQRCode, while the container below uses
      // wechat_qr_code_layout. Each one must match the layout exactly.
      id = R.id.weChatQRCode;
      ImageView weChatQRCode = ViewBindings.findChildViewById(rootView, id);
      if (weChatQRCode == null) {
        break missingId;
      }

      id = R.id.wechat_qr_code_layout;
      RelativeLayout wechatQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatQrCodeLayout == null) {
        break missingId;
      }

      // At this point all five references are non-null, matching the @NonNull fields, and the cast
      // fixes the root as a LinearLayout.
      return new ActivityUpdateEventWeChatQrCodeBinding((LinearLayout) rootView, appbar, delete,
          guidance, weChatQRCode, wechatQrCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
