/*
 * Binds the three views GroupMemberActivity declares with @BindView by looking up each one by id
 * and casting it, and releases them again in unbind.
 */
package im.mixbox.magnet.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class GroupMemberActivity_ViewBinding implements Unbinder {
    private GroupMemberActivity target;

    @UiThread
    public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
        // With no root given, the lookups search under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupMemberActivity_ViewBinding(GroupMemberActivity target, View source) {
        this.target = target;

        // A view that is missing, or of another type, makes the lookup throw with the field name
        // in its message.
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBar.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.id_search_edittext, "field 'mEditText'", EditText.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.member_listview, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupMemberActivity target = this.target;
        // unbind works only once. A second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBar = null;
        target.mEditText = null;
        target.mListView = null;
    }
}
