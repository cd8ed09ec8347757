/*
 * Butter Knife view binding for CreateCheckInActivity. The constructor looks up each required view
 * by id under the given root, assigns it to the matching field of the activity, and fails if a
 * view is missing or has the wrong type. The one-argument constructor uses the window's decor view
 * as the root. unbind clears those fields and may run only once per binding.
 */
package im.mixbox.magnet.ui.punchin;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

public class CreateCheckInActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CreateCheckInActivity target;

  @UiThread
  public CreateCheckInActivity_ViewBinding(CreateCheckInActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCheckInActivity_ViewBinding(CreateCheckInActivity target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.create_check_in_content_text, "field 'contentText'", EditText.class);
    target.selectImageGridView = Utils.findRequiredViewAsType(source, R.id.select_image_grid, "field 'selectImageGridView'", SelectImageGridView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.addTag = Utils.findRequiredViewAsType(source, R.id.add_tag, "field 'addTag'", ImageView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    // Fetched as a plain View because the field is typed View, so no type cast is checked.
    target.locationDivider = Utils.findRequiredView(source, R.id.location_divider, "field 'locationDivider'");
    target.clearLocationBtn = Utils.findRequiredViewAsType(source, R.id.clear_location_btn, "field 'clearLocationBtn'", ImageView.class);
    target.autoSendMoment = Utils.findRequiredViewAsType(source, R.id.auto_send_moment, "field 'autoSendMoment'", AppCompatCheckBox.class);
    target.autoSendMomentLayout = Utils.findRequiredViewAsType(source, R.id.auto_send_moment_layout, "field 'autoSendMomentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCheckInActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null, dropping the activity's view references; any later use of
    // them sees null.
    target.appBar = null;
    target.contentText = null;
    target.selectImageGridView = null;
    target.addPic = null;
    target.addTag = null;
    target.locationText = null;
    target.locationDivider = null;
    target.clearLocationBtn = null;
    target.autoSendMoment = null;
    target.autoSendMomentLayout = null;
  }
}
