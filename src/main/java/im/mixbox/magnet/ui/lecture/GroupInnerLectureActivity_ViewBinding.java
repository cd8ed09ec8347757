/*
 * Binds GroupInnerLectureActivity's four view fields to views found by id, and clears them again
 * on unbind.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;

public class GroupInnerLectureActivity_ViewBinding implements Unbinder {
    private GroupInnerLectureActivity target;

    @UiThread
    public GroupInnerLectureActivity_ViewBinding(GroupInnerLectureActivity target) {
        // With only the activity given, lookups run from its window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupInnerLectureActivity_ViewBinding(GroupInnerLectureActivity target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is missing or the view is of
        // another type.
        target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
        target.mDRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_drecycler_view, "field 'mDRecyclerView'", DRecyclerView.class);
        target.promptView = Utils.findRequiredViewAsType(source, R.id.prompt_view, "field 'promptView'", PromptView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupInnerLectureActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.loadView = null;
        target.mDRecyclerView = null;
        target.promptView = null;
        target.appbar = null;
    }
}
