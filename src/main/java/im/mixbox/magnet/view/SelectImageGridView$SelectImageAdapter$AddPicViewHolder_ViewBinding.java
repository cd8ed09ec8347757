/*
 * Looks up the add tile's ImageView by id in the item view and stores it in the holder's add
 * field; unbind nulls that field. A missing view is reported with the field name.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class SelectImageGridView$SelectImageAdapter$AddPicViewHolder_ViewBinding implements Unbinder {
  private SelectImageGridView.SelectImageAdapter.AddPicViewHolder target;

  @UiThread
  public SelectImageGridView$SelectImageAdapter$AddPicViewHolder_ViewBinding(SelectImageGridView.SelectImageAdapter.AddPicViewHolder target,
      View source) {
    this.target = target;

    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageGridView.SelectImageAdapter.AddPicViewHolder target = this.target;
    // Nulling target first makes unbind one-shot, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add = null;
  }
}
