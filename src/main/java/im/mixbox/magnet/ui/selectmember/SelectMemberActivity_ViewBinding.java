/*
 * Looks up each of SelectMemberActivity's annotated views by id and assigns it to its field;
 * unbind sets those fields back to null.
 */
package im.mixbox.magnet.ui.selectmember;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;
import im.mixbox.magnet.view.SideBar;

public class SelectMemberActivity_ViewBinding implements Unbinder {
  private SelectMemberActivity target;

  @UiThread
  public SelectMemberActivity_ViewBinding(SelectMemberActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMemberActivity_ViewBinding(SelectMemberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong view type, and the
    // message names the field.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_select_listview, "field 'mListView'", ListView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
    target.mSelectIconGv = Utils.findRequiredViewAsType(source, R.id.id_select_member_gv, "field 'mSelectIconGv'", GridView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.id_select_member_edittext, "field 'mSearchEt'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", HorizontalScrollView.class);
    // The container id comes from the im module's R class, matching the activity's annotation.
    target.mContainer = Utils.findRequiredViewAsType(source, im.mixbox.magnet.im.R.id.container, "field 'mContainer'", FrameLayout.class);
    target.chooseCommunityItem = Utils.findRequiredViewAsType(source, R.id.choose_friend_layout, "field 'chooseCommunityItem'", ProfileItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMemberActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mListView = null;
    target.mSideBar = null;
    target.mSelectIconGv = null;
    target.mSearchEt = null;
    target.mScrollView = null;
    target.mContainer = null;
    target.chooseCommunityItem = null;
  }
}
