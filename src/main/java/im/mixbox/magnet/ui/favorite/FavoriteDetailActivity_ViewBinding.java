/*
 * Butter Knife binding for FavoriteDetailActivity. It looks up the app bar, recycler view, load
 * view and audio progress view by id under a source view and assigns them to the activity's
 * fields. Each lookup throws if its view is absent. unbind nulls all four fields and the target
 * reference.
 */
package im.mixbox.magnet.ui.favorite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AudioPlayProgressView;
import im.mixbox.magnet.view.LoadView;

public class FavoriteDetailActivity_ViewBinding implements Unbinder {
    private FavoriteDetailActivity target;

    @UiThread
    public FavoriteDetailActivity_ViewBinding(FavoriteDetailActivity target) {
        // Uses the window's decor view as the lookup root, so binding must happen after
        // setContentView has added the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FavoriteDetailActivity_ViewBinding(FavoriteDetailActivity target, View source) {
        this.target = target;

        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
        target.audioPlayProgressView = Utils.findRequiredViewAsType(source, R.id.audio_play_progress, "field 'audioPlayProgressView'", AudioPlayProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FavoriteDetailActivity target = this.target;
        // Calling unbind a second time finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appbar = null;
        target.recyclerview = null;
        target.loadView = null;
        target.audioPlayProgressView = null;
    }
}
