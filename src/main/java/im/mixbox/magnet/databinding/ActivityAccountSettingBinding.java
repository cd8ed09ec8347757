/*
 * Binds the account settings layout to five ProfileItemView fields. inflate builds
 * R.layout.activity_account_setting and passes the root to bind. bind checks the items in field
 * order and throws NullPointerException naming the first missing ID. The root itself must be a
 * LinearLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ProfileItemView;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileItemView cancelAccountItem;

  @NonNull
  public final ProfileItemView emailItem;

  @NonNull
  public final ProfileItemView modifyPasswordItem;

  @NonNull
  public final ProfileItemView phoneNumItem;

  @NonNull
  public final ProfileItemView wechatItem;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileItemView cancelAccountItem, @NonNull ProfileItemView emailItem,
      @NonNull ProfileItemView modifyPasswordItem, @NonNull ProfileItemView phoneNumItem,
      @NonNull ProfileItemView wechatItem) {
    this.rootView = rootView;
    this.cancelAccountItem = cancelAccountItem;
    this.emailItem = emailItem;
    this.modifyPasswordItem = modifyPasswordItem;
    this.phoneNumItem = phoneNumItem;
    this.wechatItem = wechatItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps straight to the error path with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.cancel_account_item;
      ProfileItemView cancelAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountItem == null) {
        break missingId;
      }

      id = R.id.email_item;
      ProfileItemView emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }

      id = R.id.modify_password_item;
      ProfileItemView modifyPasswordItem = ViewBindings.findChildViewById(rootView, id);
      if (modifyPasswordItem == null) {
        break missingId;
      }

      id = R.id.phone_num_item;
      ProfileItemView phoneNumItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumItem == null) {
        break missingId;
      }

      id = R.id.wechat_item;
      ProfileItemView wechatItem = ViewBindings.findChildViewById(rootView, id);
      if (wechatItem == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the holder is non-null.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, cancelAccountItem,
          emailItem, modifyPasswordItem, phoneNumItem, wechatItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
