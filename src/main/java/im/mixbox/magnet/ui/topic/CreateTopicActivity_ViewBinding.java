/*
 * Copies views from a layout into the view fields of a CreateTopicActivity, and later clears them.
 * The one-argument constructor searches the activity's whole window. The two-argument constructor
 * looks up each required view by id and fails with a message naming the field if a view is
 * missing. Calling unbind() clears every field, and it may run only once per binding.
 */
package im.mixbox.magnet.ui.topic;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

public class CreateTopicActivity_ViewBinding implements Unbinder {
  private CreateTopicActivity target;

  @UiThread
  public CreateTopicActivity_ViewBinding(CreateTopicActivity target) {
    // The decor view is the window's root, so the content view must already be set, or every
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTopicActivity_ViewBinding(CreateTopicActivity target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBar.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", EditText.class);
    target.selectImageGridView = Utils.findRequiredViewAsType(source, 2131363218, "field 'selectImageGridView'", SelectImageGridView.class);
    target.addPic = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic'");
    target.topicContent = Utils.findRequiredViewAsType(source, R.id.topic_content_text, "field 'topicContent'", EditText.class);
    target.stubAttachment = Utils.findRequiredViewAsType(source, R.id.stub_attachment, "field 'stubAttachment'", ViewStub.class);
    target.dividerView = Utils.findRequiredView(source, R.id.view_divider, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTopicActivity target = this.target;
    // A second unbind() call lands here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets a repeated call be detected even if clearing a field
    // later throws.
    this.target = null;

    target.appBar = null;
    target.topicTitle = null;
    target.selectImageGridView = null;
    target.addPic = null;
    target.topicContent = null;
    target.stubAttachment = null;
    target.dividerView = null;
  }
}
