/*
 * Fills NearbyFragment's recycler view field from the given root view and nulls it on unbind. A
 * second unbind throws because the target is cleared on the first call.
 */
package im.mixbox.magnet.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;

public class NearbyFragment_ViewBinding implements Unbinder {
    private NearbyFragment target;

    @UiThread
    public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
        this.target = target;

        // Throws if recyclerView is missing from the layout or is not a DRecyclerView.
        target.mDRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mDRecyclerView'", DRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDRecyclerView = null;
    }
}
