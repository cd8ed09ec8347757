/*
 * Wires CreateLectureActivity's annotated fields to views found under a source view and routes
 * clicks on five of them to its onClick. Each required lookup fails with the quoted field
 * description if the id is missing or the view has the wrong type. The clickable views are also
 * kept here so that unbind can detach their listeners. unbind then clears every bound field so the
 * activity no longer holds the views.
 */
package im.mixbox.magnet.ui.lecture.create;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ContentShowItemView;
import im.mixbox.magnet.view.InfoItemView;

public class CreateLectureActivity_ViewBinding implements Unbinder {
    private CreateLectureActivity target;

    private View contentItemView;
    private View timeItemView;
    private View tagItemView;
    private View timeLengthItemView;
    private View avatarView;

    @UiThread
    public CreateLectureActivity_ViewBinding(CreateLectureActivity target) {
        // Looks views up from the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateLectureActivity_ViewBinding(final CreateLectureActivity target, View source) {
        this.target = target;


        // rootLayout is looked up without a type check because it is used only as a plain View,
        // the snackbar anchor.
        target.rootLayout = Utils.findRequiredView(source, R.id.rootview, "field 'rootLayout'");
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBar.class);
        target.themeItem = Utils.findRequiredViewAsType(source, R.id.themeitem, "field 'themeItem'", InfoItemView.class);
        View view = Utils.findRequiredView(source, R.id.contentitem, "field 'contentItem' and method 'onClick'");
        target.contentItem = Utils.castView(view, R.id.contentitem, "field 'contentItem'", ContentShowItemView.class);
        // Kept only so that unbind can remove the listener.
        contentItemView = view;
        // The debouncing listener drops a click that follows another too closely and forwards the
        // rest to onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeitem, "field 'timeItem' and method 'onClick'");
        target.timeItem = Utils.castView(view, R.id.timeitem, "field 'timeItem'", InfoItemView.class);
        timeItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tagitem, "field 'tagItem' and method 'onClick'");
        target.tagItem = Utils.castView(view, R.id.tagitem, "field 'tagItem'", InfoItemView.class);
        tagItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.timelengthitem, "field 'timeLengthItem' and method 'onClick'");
        target.timeLengthItem = Utils.castView(view, R.id.timelengthitem, "field 'timeLengthItem'", InfoItemView.class);
        timeLengthItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
        target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateLectureActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootLayout = null;
        target.mAppBar = null;
        target.themeItem = null;
        target.contentItem = null;
        target.timeItem = null;
        target.tagItem = null;
        target.timeLengthItem = null;
        target.avatar = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        contentItemView.setOnClickListener(null);
        contentItemView = null;
        timeItemView.setOnClickListener(null);
        timeItemView = null;
        tagItemView.setOnClickListener(null);
        tagItemView = null;
        timeLengthItemView.setOnClickListener(null);
        timeLengthItemView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
    }
}
