/*
 * Binds the views of GenerateCheckInPicActivity to its annotated fields by id and releases them
 * again. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root. unbind nulls every field and the stored target, so it
 * can succeed only once per binding.
 */
package im.mixbox.magnet.ui.punchin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class GenerateCheckInPicActivity_ViewBinding implements Unbinder {
  private GenerateCheckInPicActivity target;

  @UiThread
  public GenerateCheckInPicActivity_ViewBinding(GenerateCheckInPicActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateCheckInPicActivity_ViewBinding(GenerateCheckInPicActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under the root or the view is not of the requested
    // type; the quoted field name goes into that error message.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.shareTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'shareTitle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.group_name_text, "field 'subTitle'", TextView.class);
    target.shareContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'shareContent'", TextView.class);
    target.qrCodeImage = Utils.findRequiredViewAsType(source, R.id.qr_code_image, "field 'qrCodeImage'", ImageView.class);
    target.layoutForSave = Utils.findRequiredViewAsType(source, R.id.layout_for_save, "field 'layoutForSave'", LinearLayout.class);
    target.generatePicBtn = Utils.findRequiredViewAsType(source, R.id.generate_pic_btn, "field 'generatePicBtn'", TextView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler_view, "field 'imageRecyclerView'", RecyclerView.class);
    target.authorText = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorText'", TextView.class);
    target.scanQrCodeTip = Utils.findRequiredViewAsType(source, R.id.scan_qr_code_tip, "field 'scanQrCodeTip'", TextView.class);
    target.growWithFriendTip = Utils.findRequiredViewAsType(source, R.id.grow_with_friend, "field 'growWithFriendTip'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateCheckInPicActivity target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first drops this binding's reference to the activity.
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbinding; calling
    // a method on any of these fields afterwards throws NullPointerException.
    target.appbar = null;
    target.shareTitle = null;
    target.time = null;
    target.subTitle = null;
    target.shareContent = null;
    target.qrCodeImage = null;
    target.layoutForSave = null;
    target.generatePicBtn = null;
    target.imageRecyclerView = null;
    target.authorText = null;
    target.scanQrCodeTip = null;
    target.growWithFriendTip = null;
    target.userAvatar = null;
  }
}
