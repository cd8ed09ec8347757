/*
 * Binds MyPrivateActivity's app bar and switch fields to views found by ID, and clears them again
 * on unbind.
 */
package im.mixbox.magnet.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SwitchItemView;

public class MyPrivateActivity_ViewBinding implements Unbinder {
    private MyPrivateActivity target;

    @UiThread
    public MyPrivateActivity_ViewBinding(MyPrivateActivity target) {
        // Without an explicit root, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPrivateActivity_ViewBinding(MyPrivateActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing ID or wrong view type fails at bind time instead
        // of later.
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBar.class);
        target.privateItem = Utils.findRequiredViewAsType(source, R.id.privateitem, "field 'privateItem'", SwitchItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPrivateActivity target = this.target;
        // A second unbind is an error, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBar = null;
        target.privateItem = null;
    }
}
