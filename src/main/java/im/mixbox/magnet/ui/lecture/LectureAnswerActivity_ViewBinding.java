/*
 * Binds LectureAnswerActivity's root, content and input views by id and clears them on unbind. The
 * content id comes from the imported R class, and the other two come from the app's own R.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.BottomInputView;

public class LectureAnswerActivity_ViewBinding implements Unbinder {
    private LectureAnswerActivity target;

    @UiThread
    public LectureAnswerActivity_ViewBinding(LectureAnswerActivity target) {
        // Without a source view, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LectureAnswerActivity_ViewBinding(LectureAnswerActivity target, View source) {
        this.target = target;

        // Root and content are kept as plain Views, while the input view is also checked to be a
        // BottomInputView.
        target.rootView = Utils.findRequiredView(source, im.mixbox.magnet.R.id.root_view, "field 'rootView'");
        target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
        target.inputView = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.input_view, "field 'inputView'", BottomInputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LectureAnswerActivity target = this.target;
        // A second unbind throws because target was already cleared here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.contentView = null;
        target.inputView = null;
    }
}
