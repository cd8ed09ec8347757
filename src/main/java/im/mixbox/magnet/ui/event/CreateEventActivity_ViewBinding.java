/*
 * Connects CreateEventActivity's view fields to views in its layout by id, and clears them again.
 * The one-argument constructor searches the window's decor view, the two-argument one any given
 * root. Each lookup fails with an exception naming the field when the id is absent or the view has
 * another type. unbind sets every field to null and may be called only once.
 */
package im.mixbox.magnet.ui.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ContentShowItemView;
import im.mixbox.magnet.view.InfoItemView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.SelectImageGridView;

public class CreateEventActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private CreateEventActivity target;

  @UiThread
  public CreateEventActivity_ViewBinding(CreateEventActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateEventActivity_ViewBinding(CreateEventActivity target, View source) {
    this.target = target;

    // The root layout is looked up as a plain View because it only anchors the Snackbar.
    target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
    target.titleItem = Utils.findRequiredViewAsType(source, R.id.title_item, "field 'titleItem'", InfoItemView.class);
    target.descItem = Utils.findRequiredViewAsType(source, R.id.desc_item, "field 'descItem'", ContentShowItemView.class);
    target.tagItem = Utils.findRequiredViewAsType(source, R.id.tag_item, "field 'tagItem'", InfoItemView.class);
    target.addressItem = Utils.findRequiredViewAsType(source, R.id.address_item, "field 'addressItem'", InfoItemView.class);
    target.selectImageGridView = Utils.findRequiredViewAsType(source, R.id.select_image_grid_view, "field 'selectImageGridView'", SelectImageGridView.class);
    target.startTimeItem = Utils.findRequiredViewAsType(source, R.id.start_time_item, "field 'startTimeItem'", InfoItemView.class);
    target.endTimeItem = Utils.findRequiredViewAsType(source, R.id.end_time_item, "field 'endTimeItem'", InfoItemView.class);
    target.maxCountItem = Utils.findRequiredViewAsType(source, R.id.max_count_item, "field 'maxCountItem'", InfoItemView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
    target.wechatQRCode = Utils.findRequiredViewAsType(source, R.id.wechat_qr_code, "field 'wechatQRCode'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.createGroupSwitch = Utils.findRequiredViewAsType(source, R.id.create_group_switch, "field 'createGroupSwitch'", SwitchCompat.class);
    target.publicSwitch = Utils.findRequiredViewAsType(source, R.id.public_switch, "field 'publicSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateEventActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be garbage-collected while the activity object
    // is still referenced.
    target.rootLayout = null;
    target.appBar = null;
    target.titleItem = null;
    target.descItem = null;
    target.tagItem = null;
    target.addressItem = null;
    target.selectImageGridView = null;
    target.startTimeItem = null;
    target.endTimeItem = null;
    target.maxCountItem = null;
    target.loadView = null;
    target.wechatQRCode = null;
    target.delete = null;
    target.typeGroup = null;
    target.createGroupSwitch = null;
    target.publicSwitch = null;
  }
}
