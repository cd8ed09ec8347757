/*
 * Binds nine view fields of a LectureTestSpeedActivity to views found by id under a source view,
 * and sets them back to null on unbind. The one-argument constructor searches the activity
 * window's decor view, so it needs the content view to be set first. Each lookup throws if its id
 * is missing or the view has the wrong type. unbind works once, then throws.
 */
package im.mixbox.magnet.ui.lecture.testspeed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class LectureTestSpeedActivity_ViewBinding implements Unbinder {
  private LectureTestSpeedActivity target;

  @UiThread
  public LectureTestSpeedActivity_ViewBinding(LectureTestSpeedActivity target) {
    // Using the decor view as the source lets the lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureTestSpeedActivity_ViewBinding(LectureTestSpeedActivity target, View source) {
    this.target = target;

    // A layout that lacks one of these ids, or gives it a different view type, fails here at bind
    // time with the field name in the message, not later when the field is used.
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'viewContainer'", ViewGroup.class);
    target.speedAnimation = Utils.findRequiredViewAsType(source, R.id.speed_animation_imageview, "field 'speedAnimation'", ImageView.class);
    target.speedTextview = Utils.findRequiredViewAsType(source, R.id.speed_textview, "field 'speedTextview'", TextView.class);
    target.uploadInfoText = Utils.findRequiredViewAsType(source, R.id.upload_info_text, "field 'uploadInfoText'", TextView.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
    target.promptTextView = Utils.findRequiredViewAsType(source, R.id.textview_prompt, "field 'promptTextView'", TextView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.testResult = Utils.findRequiredViewAsType(source, R.id.test_result, "field 'testResult'", TextView.class);
    target.testResultInfo = Utils.findRequiredViewAsType(source, R.id.test_result_info, "field 'testResultInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureTestSpeedActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no reference to these views, and any later use of these fields
    // sees null.
    target.viewContainer = null;
    target.speedAnimation = null;
    target.speedTextview = null;
    target.uploadInfoText = null;
    target.actionBtn = null;
    target.promptTextView = null;
    target.leftIcon = null;
    target.testResult = null;
    target.testResultInfo = null;
  }
}
