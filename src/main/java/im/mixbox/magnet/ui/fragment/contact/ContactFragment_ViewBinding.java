/*
 * Connects ContactFragment's view fields to the views of its inflated layout and clears them
 * again. The constructor looks each id up in the source view and casts it to the field's type,
 * failing with a message that names the field if a view is missing or of another type, and unbind
 * nulls every one of those fields once.
 */
package im.mixbox.magnet.ui.fragment.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.SideBar;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * Must run on the main thread after the layout is inflated, since it reads views from source.
   */
  @UiThread
  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBar.class);
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadView'", LoadView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'mEditText'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.member_listview, "field 'mListView'", ListView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, im.mixbox.magnet.im.R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mSearchlistview = Utils.findRequiredViewAsType(source, R.id.searchlistview, "field 'mSearchlistview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mLoadView = null;
    target.mEditText = null;
    target.mListView = null;
    target.mSideBar = null;
    target.mContainer = null;
    target.mSearchlistview = null;
  }
}
