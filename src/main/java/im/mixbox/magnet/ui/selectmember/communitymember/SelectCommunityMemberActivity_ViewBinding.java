/*
 * Connects SelectCommunityMemberActivity's view fields to views found by id and clears them again
 * in unbind. Butter Knife's Unbinder interface means the caller must call unbind once, when the
 * activity's views go away.
 */
package im.mixbox.magnet.ui.selectmember.communitymember;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

/**
 * Binds SelectCommunityMemberActivity's views by id; each lookup is required and throws if the id
 * is missing from the layout or has a different type.
 */
public class SelectCommunityMemberActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind.
   */
  private SelectCommunityMemberActivity target;

  @UiThread
  public SelectCommunityMemberActivity_ViewBinding(SelectCommunityMemberActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCommunityMemberActivity_ViewBinding(SelectCommunityMemberActivity target, View source) {
    this.target = target;

    // Each quoted field name is used only in the exception text when an id is missing or has the
    // wrong view type.
    target.mSelectIconGv = Utils.findRequiredViewAsType(source, R.id.id_select_member_gv, "field 'mSelectIconGv'", GridView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.id_select_member_edittext, "field 'mSearchEt'", EditText.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecyclerView'", DRecyclerView.class);
    target.memberRecyclerView = Utils.findRequiredViewAsType(source, R.id.d_recycler_view, "field 'memberRecyclerView'", DRecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCommunityMemberActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity even if
    // clearing the fields fails.
    this.target = null;

    target.mSelectIconGv = null;
    target.mSearchEt = null;
    target.searchRecyclerView = null;
    target.memberRecyclerView = null;
    target.appbar = null;
    target.mScrollView = null;
  }
}
