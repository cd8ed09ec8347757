/*
 * Attaches GroupMemberCountLimitActivity's app bar, limit input and maximum-count prompt to its
 * fields by view id, and detaches them again in unbind.
 */
package im.mixbox.magnet.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class GroupMemberCountLimitActivity_ViewBinding implements Unbinder {
    private GroupMemberCountLimitActivity target;

    @UiThread
    public GroupMemberCountLimitActivity_ViewBinding(GroupMemberCountLimitActivity target) {
        // Without an explicit root, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupMemberCountLimitActivity_ViewBinding(GroupMemberCountLimitActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, with the field
        // name in the message.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBar.class);
        target.memberLimitInput = Utils.findRequiredViewAsType(source, R.id.member_limit_input, "field 'memberLimitInput'", EditText.class);
        target.memberMaxCountPrompt = Utils.findRequiredViewAsType(source, R.id.member_max_count_prompt, "field 'memberMaxCountPrompt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupMemberCountLimitActivity target = this.target;
        // Clearing target before nulling the fields makes a second unbind call throw instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBar = null;
        target.memberLimitInput = null;
        target.memberMaxCountPrompt = null;
    }
}
