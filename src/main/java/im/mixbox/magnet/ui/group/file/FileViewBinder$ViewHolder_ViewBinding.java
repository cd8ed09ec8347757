/*
 * Connects FileViewBinder.ViewHolder's icon, title, fileDesc, onlyReadMark and arrow fields to the
 * views under a row's root view, and clears them on unbind. icon and title are looked up by ids
 * from butterknife's R class and the other three from the app's R class, matching the ids in the
 * ViewHolder's annotations.
 */
package im.mixbox.magnet.ui.group.file;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FileViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private FileViewBinder.ViewHolder target;

  @UiThread
  public FileViewBinder$ViewHolder_ViewBinding(FileViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fileDesc = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.file_desc, "field 'fileDesc'", TextView.class);
    // onlyReadMark and arrow are bound as plain Views, because the binder only changes their
    // visibility.
    target.onlyReadMark = Utils.findRequiredView(source, im.mixbox.magnet.R.id.only_read_mark, "field 'onlyReadMark'");
    target.arrow = Utils.findRequiredView(source, im.mixbox.magnet.R.id.arrow, "field 'arrow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FileViewBinder.ViewHolder target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.fileDesc = null;
    target.onlyReadMark = null;
    target.arrow = null;
  }
}
