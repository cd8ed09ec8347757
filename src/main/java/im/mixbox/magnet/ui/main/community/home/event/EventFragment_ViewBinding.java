/*
 * Fills the fragment's three view fields from the inflated layout, and clears them again on
 * unbind. unbind works once per binding; a second call throws, because the target reference has
 * already been cleared.
 */
package im.mixbox.magnet.ui.main.community.home.event;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public class EventFragment_ViewBinding implements Unbinder {
    private EventFragment target;

    @UiThread
    public EventFragment_ViewBinding(EventFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not the expected class, and the
        // message names the field.
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadView.class);
        target.eventRecyclerView = Utils.findRequiredViewAsType(source, R.id.eventRecyclerView, "field 'eventRecyclerView'", DRecyclerView.class);
        target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recyclerView, "field 'tagRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadView = null;
        target.eventRecyclerView = null;
        target.tagRecyclerView = null;
    }
}
