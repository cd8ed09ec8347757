/*
 * Fills the view fields of an EditTopicActivity from its layout and clears them again on unbind.
 * Each view is looked up by id, cast to its field type where needed, and reported by field name if
 * it is missing. Binding happens once in the constructor, and unbind() may run only once
 * afterwards.
 */
package im.mixbox.magnet.ui.topic;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

public class EditTopicActivity_ViewBinding implements Unbinder {
  private EditTopicActivity target;

  @UiThread
  public EditTopicActivity_ViewBinding(EditTopicActivity target) {
    // The lookups search the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTopicActivity_ViewBinding(EditTopicActivity target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBar.class);
    target.topicTitleInput = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitleInput'", EditText.class);
    target.topicContentInput = Utils.findRequiredViewAsType(source, R.id.topic_content, "field 'topicContentInput'", EditText.class);
    target.selectImageGridView = Utils.findRequiredViewAsType(source, R.id.select_image_view, "field 'selectImageGridView'", SelectImageGridView.class);
    target.addPic = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic'");
    target.dividerView = Utils.findRequiredView(source, R.id.view_divider, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTopicActivity target = this.target;
    // A repeated unbind() call reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later call is detected even if the field clearing below does
    // not finish.
    this.target = null;

    target.appBar = null;
    target.topicTitleInput = null;
    target.topicContentInput = null;
    target.selectImageGridView = null;
    target.addPic = null;
    target.dividerView = null;
  }
}
