/*
 * Connects MyDownloadActivity's view fields and click handlers to the views in its layout, and
 * disconnects them again. The constructor finds each view by id under the given root, or under the
 * activity's decor view by default. It stores each view in the activity's field and, for the
 * pause, right and cancel views, installs a debouncing click listener that calls the matching
 * handler. unbind() nulls those fields and removes the listeners, and it may be called only once.
 */
package im.mixbox.magnet.ui.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;

public class MyDownloadActivity_ViewBinding implements Unbinder {
    private MyDownloadActivity target;

    /**
     * These click views are kept only so unbind() can detach their listeners.
     */
    private View cancelView;
    private View rightView;
    private View allPauseView;

    @UiThread
    public MyDownloadActivity_ViewBinding(MyDownloadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDownloadActivity_ViewBinding(final MyDownloadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
        target.allSelectCheckbox = Utils.findRequiredViewAsType(source, R.id.all_select_checkbok, "field 'allSelectCheckbox'", AppCompatCheckBox.class);
        // One lookup serves both a field and a click handler, so the view is fetched once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.all_pause, "field 'allPause' and method 'onAllPauseOrStart'");
        target.allPause = Utils.castView(view, R.id.all_pause, "field 'allPause'", TextView.class);
        allPauseView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a
        // handler is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAllPauseOrStart(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.right, "field 'rightTextView' and method 'onRightClick'");
        target.rightTextView = Utils.castView(view, R.id.right, "field 'rightTextView'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRightClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelTextView' and method 'onCancel'");
        target.cancelTextView = Utils.castView(view, R.id.cancel, "field 'cancelTextView'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancel(clickedView);
            }
        });
        target.leftInfoTextView = Utils.findRequiredViewAsType(source, R.id.left_info, "field 'leftInfoTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDownloadActivity target = this.target;
        // A second unbind() fails fast instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBar = null;
        target.listView = null;
        target.loadView = null;
        target.allSelectCheckbox = null;
        target.allPause = null;
        target.rightTextView = null;
        target.cancelTextView = null;
        target.leftInfoTextView = null;

        // Removing the listeners drops their references to the activity, and the stored views are
        // released as well.
        allPauseView.setOnClickListener(null);
        allPauseView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
