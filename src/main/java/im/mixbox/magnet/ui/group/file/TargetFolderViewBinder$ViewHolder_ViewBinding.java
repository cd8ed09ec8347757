/*
 * Fills a row holder's title and fileDesc text views from the row view it is given, and clears
 * them on unbind. The title id is taken from butterknife.R and fileDesc from the app's R. A second
 * unbind throws IllegalStateException because the first one nulls target.
 */
package im.mixbox.magnet.ui.group.file;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TargetFolderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TargetFolderViewBinder.ViewHolder target;

  @UiThread
  public TargetFolderViewBinder$ViewHolder_ViewBinding(TargetFolderViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fileDesc = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.file_desc, "field 'fileDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetFolderViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fileDesc = null;
  }
}
