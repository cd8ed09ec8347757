/*
 * Binds nine view fields of CommunityQRCodeActivity, including the two view stubs, to views found
 * by id, and clears them in unbind. The one-argument constructor searches the window's decor view.
 * unbind may run only once, because it drops the stored activity and a second call throws.
 */
package im.mixbox.magnet.ui.qrcode;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class CommunityQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the activity's fields, and nulled by the first unbind.
   */
  private CommunityQRCodeActivity target;

  @UiThread
  public CommunityQRCodeActivity_ViewBinding(CommunityQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityQRCodeActivity_ViewBinding(CommunityQRCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has another type. Both view stubs must
    // therefore still be in the layout when binding runs, before either has been inflated and
    // replaced.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", ViewGroup.class);
    target.wechatFriendBtn = Utils.findRequiredViewAsType(source, R.id.wechat_friend_btn, "field 'wechatFriendBtn'", TextView.class);
    target.wechatMomentBtn = Utils.findRequiredViewAsType(source, R.id.wechat_moment_btn, "field 'wechatMomentBtn'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", TextView.class);
    target.saveImgBtn = Utils.findRequiredViewAsType(source, R.id.save_img_btn, "field 'saveImgBtn'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    target.customViewStub = Utils.findRequiredViewAsType(source, R.id.custom_view_stub, "field 'customViewStub'", ViewStub.class);
    target.defaultViewStub = Utils.findRequiredViewAsType(source, R.id.default_view_stub, "field 'defaultViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityQRCodeActivity target = this.target;
    // A repeated unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the views be collected even while the activity object is still
    // reachable.
    target.scrollView = null;
    target.shareLayout = null;
    target.wechatFriendBtn = null;
    target.wechatMomentBtn = null;
    target.moreBtn = null;
    target.saveImgBtn = null;
    target.cancelBtn = null;
    target.customViewStub = null;
    target.defaultViewStub = null;
  }
}
