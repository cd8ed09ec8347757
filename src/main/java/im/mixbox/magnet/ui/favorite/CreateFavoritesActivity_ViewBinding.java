/*
 * Butter Knife binding for CreateFavoritesActivity. It finds the app bar and edit text by id under
 * a source view and assigns them to the activity's fields. unbind clears both fields and the
 * target reference.
 */
package im.mixbox.magnet.ui.favorite;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class CreateFavoritesActivity_ViewBinding implements Unbinder {
    private CreateFavoritesActivity target;

    @UiThread
    public CreateFavoritesActivity_ViewBinding(CreateFavoritesActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateFavoritesActivity_ViewBinding(CreateFavoritesActivity target, View source) {
        this.target = target;

        // The description strings are used only in the exception raised when a view is missing.
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBar.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mEditText'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateFavoritesActivity target = this.target;
        // A second call to unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppbar = null;
        target.mEditText = null;
    }
}
