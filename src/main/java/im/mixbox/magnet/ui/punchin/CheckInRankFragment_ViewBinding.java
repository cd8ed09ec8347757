/*
 * Finds the fragment's list, loading layout and empty-state views by id in the inflated layout and
 * assigns them to its fields, then sets them back to null on unbind. Each lookup fails, naming the
 * field, if the id is missing or the view has another type.
 */
package im.mixbox.magnet.ui.punchin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadingLayout;

public class CheckInRankFragment_ViewBinding implements Unbinder {
    private CheckInRankFragment target;

    @UiThread
    public CheckInRankFragment_ViewBinding(CheckInRankFragment target, View source) {
        this.target = target;

        target.drecyclerview = Utils.findRequiredViewAsType(source, R.id.drecycler, "field 'drecyclerview'", DRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.loadingEmpty = Utils.findRequiredViewAsType(source, R.id.loading_empty, "field 'loadingEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInRankFragment target = this.target;
        // target is cleared just below, so a second unbind call throws here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drecyclerview = null;
        target.loadingLayout = null;
        target.loadingEmpty = null;
    }
}
