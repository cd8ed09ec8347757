/*
 * Fills each bound view field of GeneratePictureActivity by looking up its view ID under a source
 * view and casting it to the field's type; a missing or wrongly typed view fails with an error
 * that names the field. unbind clears all fields and may be called only once. The bindings must
 * exist before the activity's setup code reads those fields, and after unbind any access to them
 * finds null.
 */
package im.mixbox.magnet.ui.moment.generatepic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.view.AppBar;

public class GeneratePictureActivity_ViewBinding implements Unbinder {
  private GeneratePictureActivity target;

  @UiThread
  public GeneratePictureActivity_ViewBinding(GeneratePictureActivity target) {
    // With no source given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneratePictureActivity_ViewBinding(GeneratePictureActivity target, View source) {
    // The target is stored so that unbind can clear the same object later.
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.appbar, "field 'appbar'", AppBar.class);
    target.shareTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'shareTitle'", TextView.class);
    target.timeAndInfo = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.time_and_info, "field 'timeAndInfo'", TextView.class);
    // The third argument is the label used in the error message when the view is missing or has a
    // different type.
    target.shareContent = Utils.findRequiredViewAsType(source, com.yalantis.ucrop.R.id.content, "field 'shareContent'", TextView.class);
    target.qrCodeImage = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.qr_code_image, "field 'qrCodeImage'", ImageView.class);
    target.layoutForSave = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.layout_for_save, "field 'layoutForSave'", ViewGroup.class);
    target.generatePicBtn = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.generate_pic_btn, "field 'generatePicBtn'", TextView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.image_recycler_view, "field 'imageRecyclerView'", RecyclerView.class);
    target.templateRecyclerView = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.templet_recycler_view, "field 'templateRecyclerView'", RecyclerView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.header_image, "field 'headerImage'", ImageView.class);
    target.footerImage = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.foot_image, "field 'footerImage'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.content_layout, "field 'contentLayout'", ViewGroup.class);
    target.scanQrCodeTip = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.scan_qr_code_tip, "field 'scanQrCodeTip'", TextView.class);
    target.growWithFriendTip = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.grow_with_friend, "field 'growWithFriendTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneratePictureActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call hits the check
    // above.
    this.target = null;

    target.appbar = null;
    target.shareTitle = null;
    target.timeAndInfo = null;
    target.shareContent = null;
    target.qrCodeImage = null;
    target.layoutForSave = null;
    target.generatePicBtn = null;
    target.imageRecyclerView = null;
    target.templateRecyclerView = null;
    target.headerImage = null;
    target.footerImage = null;
    target.contentLayout = null;
    target.scanQrCodeTip = null;
    target.growWithFriendTip = null;
  }
}
