/*
 * Wires the member picker's app bar, search field and list into the activity's fields. It looks
 * them up by id in a given view, or in the whole window, and unbind clears them again.
 */
package im.mixbox.magnet.ui.mentionmember;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class AtMemberListActivity_ViewBinding implements Unbinder {
  private AtMemberListActivity target;

  @UiThread
  public AtMemberListActivity_ViewBinding(AtMemberListActivity target) {
    // Without an explicit view, the lookups search the activity's whole window, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtMemberListActivity_ViewBinding(AtMemberListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.id_search_edittext, "field 'mEditText'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.member_listview, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtMemberListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mEditText = null;
    target.mListView = null;
  }
}
