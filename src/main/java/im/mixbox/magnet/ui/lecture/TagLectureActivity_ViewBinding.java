/*
 * Binds TagLectureActivity's view fields by id and clears them again on unbind. The one-argument
 * constructor looks up views in the activity's decor view, and a missing or wrongly typed view
 * makes the lookup throw. unbind can run only once; a second call throws.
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

public class TagLectureActivity_ViewBinding implements Unbinder {
    private TagLectureActivity target;

    @UiThread
    public TagLectureActivity_ViewBinding(TagLectureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagLectureActivity_ViewBinding(TagLectureActivity target, View source) {
        this.target = target;

        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
        target.mDRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_d_recycler_view, "field 'mDRecyclerView'", DRecyclerView.class);
        target.promptView = Utils.findRequiredViewAsType(source, R.id.prompt_view, "field 'promptView'", PromptView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagLectureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated call fail the check above.
        this.target = null;

        target.appBar = null;
        target.loadView = null;
        target.mDRecyclerView = null;
        target.promptView = null;
    }
}
