/*
 * Binds the one ProfileItemView of the "more" row holder by id when ButterKnife.bind runs in that
 * holder's constructor, and nulls it on unbind.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ProfileItemView;

public class GlobalSearchAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private GlobalSearchAdapter.MoreViewHolder target;

  @UiThread
  public GlobalSearchAdapter$MoreViewHolder_ViewBinding(GlobalSearchAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException naming profileItemView if the row lacks itemview_more or
    // that view is not a ProfileItemView.
    target.profileItemView = Utils.findRequiredViewAsType(source, R.id.itemview_more, "field 'profileItemView'", ProfileItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalSearchAdapter.MoreViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileItemView = null;
  }
}
