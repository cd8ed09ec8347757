/*
 * Fills the six view fields of a homework row holder by looking each one up in the row view, and
 * clears them again on unbind. The constructor assigns the fields, and unbind nulls the stored
 * target and then every field.
 */
package im.mixbox.magnet.ui.main.community.home.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.view.HomeworkCommitHintTextView;

public class HomeworkViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HomeworkViewBinder.ViewHolder target;

  @UiThread
  public HomeworkViewBinder$ViewHolder_ViewBinding(HomeworkViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different type,
    // so a layout change shows up when the holder is built rather than at first use.
    target.cover = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.timeInfo = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.time_info, "field 'timeInfo'", TextView.class);
    target.userCount = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.user_count, "field 'userCount'", TextView.class);
    target.commitHint = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.commit_hint, "field 'commitHint'", HomeworkCommitHintTextView.class);
    target.state = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkViewBinder.ViewHolder target = this.target;
    // The target is nulled just below, so a second unbind call reaches this throw instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.timeInfo = null;
    target.userCount = null;
    target.commitHint = null;
    target.state = null;
  }
}
