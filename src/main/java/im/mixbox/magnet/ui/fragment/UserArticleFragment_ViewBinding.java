/*
 * Butter Knife binding that looks up the recycler view in the inflated fragment layout, assigns it
 * to the fragment's field, and clears that field on unbind.
 */
package im.mixbox.magnet.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;

public class UserArticleFragment_ViewBinding implements Unbinder {
  private UserArticleFragment target;

  @UiThread
  public UserArticleFragment_ViewBinding(UserArticleFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type.
    target.mDRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mDRecyclerView'", DRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserArticleFragment target = this.target;
    // Since the target is nulled below, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDRecyclerView = null;
  }
}
