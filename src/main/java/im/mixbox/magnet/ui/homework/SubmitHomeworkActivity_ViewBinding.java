/*
 * Fills SubmitHomeworkActivity's view fields by looking up each id under a root view, and nulls
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Every lookup is required, so a missing id or a view of the wrong type throws instead of
 * leaving a null field. unbind clears its target reference first, so a second call fails fast.
 */
package im.mixbox.magnet.ui.homework;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

public class SubmitHomeworkActivity_ViewBinding implements Unbinder {
    private SubmitHomeworkActivity target;

    @UiThread
    public SubmitHomeworkActivity_ViewBinding(SubmitHomeworkActivity target) {
        // The decor view is the top of the window's view tree, so it contains every id set by
        // setContentView; the views must already be inflated when this runs.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public SubmitHomeworkActivity_ViewBinding(SubmitHomeworkActivity target, View source) {
        this.target = target;

        // The quoted field name only labels the exception thrown when the view is missing or has
        // the wrong type.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.create_moment_content_text, "field 'contentText'", EditText.class);
        target.selectImageGridView = Utils.findRequiredViewAsType(source, R.id.select_image_grid_view, "field 'selectImageGridView'", SelectImageGridView.class);
        target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
        target.addLinkBtn = Utils.findRequiredViewAsType(source, R.id.create_moment_link, "field 'addLinkBtn'", ImageView.class);
        target.linkIcon = Utils.findRequiredViewAsType(source, R.id.create_moment_link_icon, "field 'linkIcon'", ImageView.class);
        target.linkTitle = Utils.findRequiredViewAsType(source, R.id.create_moment_link_title, "field 'linkTitle'", TextView.class);
        target.linkDesc = Utils.findRequiredViewAsType(source, R.id.create_moment_link_desc, "field 'linkDesc'", TextView.class);
        target.deletePic = Utils.findRequiredViewAsType(source, R.id.delete_pic, "field 'deletePic'", ImageView.class);
        target.linkLayout = Utils.findRequiredViewAsType(source, R.id.create_moment_link_layout, "field 'linkLayout'", RelativeLayout.class);
        target.synchToMoment = Utils.findRequiredViewAsType(source, R.id.synch_to_moment, "field 'synchToMoment'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitHomeworkActivity target = this.target;
        // A second unbind throws IllegalStateException because target was already nulled by the
        // first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the activity drop its view references after unbinding; any
        // access to them afterwards fails with a null reference.
        target.appBar = null;
        target.contentText = null;
        target.selectImageGridView = null;
        target.addPic = null;
        target.addLinkBtn = null;
        target.linkIcon = null;
        target.linkTitle = null;
        target.linkDesc = null;
        target.deletePic = null;
        target.linkLayout = null;
        target.synchToMoment = null;
    }
}
