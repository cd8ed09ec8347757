/*
 * Binds the QR-code sharing layout. Once R.layout.activity_community_qr_code is inflated, bind
 * resolves nine child views, two ViewStub placeholders and several share buttons among them, and
 * wraps them with the LinearLayout root. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere. Lookups run in a fixed order and the first absent id aborts
 * with a NullPointerException naming it, so an instance always has every field non-null. Because
 * the stubs are looked up by id, bind must run before either stub is inflated.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ActivityCommunityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  /**
   * Refers to the stub itself. Once ViewStub.inflate() runs, the stub removes itself from the
   * hierarchy, so this field then points at a detached view, and the inflated content has to be
   * taken from the value inflate() returns.
   */
  @NonNull
  public final ViewStub customViewStub;

  /**
   * Same rule as customViewStub: after this stub is inflated, the field still points at the
   * removed placeholder.
   */
  @NonNull
  public final ViewStub defaultViewStub;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView saveImgBtn;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView wechatFriendBtn;

  @NonNull
  public final TextView wechatMomentBtn;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private ActivityCommunityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull ViewStub customViewStub, @NonNull ViewStub defaultViewStub,
      @NonNull TextView moreBtn, @NonNull TextView saveImgBtn, @NonNull ScrollView scrollview,
      @NonNull LinearLayout shareLayout, @NonNull TextView wechatFriendBtn,
      @NonNull TextView wechatMomentBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.customViewStub = customViewStub;
    this.defaultViewStub = defaultViewStub;
    this.moreBtn = moreBtn;
    this.saveImgBtn = saveImgBtn;
    this.scrollview = scrollview;
    this.shareLayout = shareLayout;
    this.wechatFriendBtn = wechatFriendBtn;
    this.wechatMomentBtn = wechatMomentBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent, while
    // the actual attach is done in the step below.
    View root = inflater.inflate(R.layout.activity_community_qr_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityQrCodeBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    // Any break lands on the throw below. Falling through to the return means all nine lookups
    // succeeded.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.custom_view_stub;
      // Finding the stub needs it to be still in the hierarchy. On a root whose stub was already
      // inflated, this returns null and bind throws for custom_view_stub.
      ViewStub customViewStub = ViewBindings.findChildViewById(rootView, id);
      if (customViewStub == null) {
        break missingId;
      }

      id = R.id.default_view_stub;
      ViewStub defaultViewStub = ViewBindings.findChildViewById(rootView, id);
      if (defaultViewStub == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.save_img_btn;
      TextView saveImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveImgBtn == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.wechat_friend_btn;
      TextView wechatFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriendBtn == null) {
        break missingId;
      }

      id = R.id.wechat_moment_btn;
      TextView wechatMomentBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatMomentBtn == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; a view of another type
      // fails with ClassCastException.
      return new ActivityCommunityQrCodeBinding((LinearLayout) rootView, cancelBtn, customViewStub,
          defaultViewStub, moreBtn, saveImgBtn, scrollview, shareLayout, wechatFriendBtn,
          wechatMomentBtn);
    }
    // Example: a layout lacking both share_layout and wechat_moment_btn stops at share_layout, the
    // earlier of the two in lookup order, so the message names only that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
