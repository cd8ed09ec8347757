/*
 * Connects the moment editor's fields to their views. The constructor looks up each view by id
 * under a root and assigns it straight into the activity's fields, and unbind nulls them all
 * again. The activity's fields must therefore be visible within the package. One instance serves
 * one activity, and unbind may run only once, after which the activity no longer references those
 * views.
 */
package im.mixbox.magnet.ui.moment.momentcreate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

/**
 * Binds CreateMomentActivity's views by id; each lookup is required and throws if the id is missing
 * from the layout or has a different type.
 */
public class CreateMomentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private CreateMomentActivity target;

  /**
   * Must be constructed on the main thread, where view lookups belong.
   */
  @UiThread
  public CreateMomentActivity_ViewBinding(CreateMomentActivity target) {
    // Searches the whole window from its decor view, so it finds any view of the activity's
    // content once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMomentActivity_ViewBinding(CreateMomentActivity target, View source) {
    // The target is kept so unbind can clear this same activity's fields.
    this.target = target;

    // Lookups run in order, and the quoted description names the field in the exception message.
    // If one lookup throws, the fields assigned before it stay set and the rest are left
    // untouched.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBar.class);
    target.publicSwitch = Utils.findRequiredViewAsType(source, R.id.public_switch, "field 'publicSwitch'", SwitchCompat.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.moment_recommend_layout, "field 'recommendLayout'", FrameLayout.class);
    target.recommendBtn = Utils.findRequiredViewAsType(source, R.id.create_moment_recommend, "field 'recommendBtn'", AppCompatCheckBox.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.moment_reward_layout, "field 'rewardLayout'", FrameLayout.class);
    target.rewardBtn = Utils.findRequiredViewAsType(source, R.id.create_moment_reward, "field 'rewardBtn'", AppCompatCheckBox.class);
    // A TextView, while the tag, link and picture buttons below are ImageViews; changing a view's
    // type in the layout means changing the class named here too.
    target.mentionBtn = Utils.findRequiredViewAsType(source, R.id.create_moment_mention, "field 'mentionBtn'", TextView.class);
    target.selectImageGridView = Utils.findRequiredViewAsType(source, R.id.select_image_grid_view, "field 'selectImageGridView'", SelectImageGridView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.create_moment_content_text, "field 'contentText'", EditText.class);
    target.addTagBtn = Utils.findRequiredViewAsType(source, R.id.create_moment_tag, "field 'addTagBtn'", ImageView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.addLinkBtn = Utils.findRequiredViewAsType(source, R.id.create_moment_link, "field 'addLinkBtn'", ImageView.class);
    target.linkLayout = Utils.findRequiredViewAsType(source, R.id.create_moment_link_layout, "field 'linkLayout'", RelativeLayout.class);
    target.linkTitle = Utils.findRequiredViewAsType(source, R.id.create_moment_link_title, "field 'linkTitle'", TextView.class);
    target.linkIcon = Utils.findRequiredViewAsType(source, R.id.create_moment_link_icon, "field 'linkIcon'", ImageView.class);
    target.linkDesc = Utils.findRequiredViewAsType(source, R.id.create_moment_link_desc, "field 'linkDesc'", TextView.class);
    target.deletePic = Utils.findRequiredViewAsType(source, R.id.delete_pic, "field 'deletePic'", ImageView.class);
    // Requested as ViewGroup, so any container with this id passes the type check; the same holds
    // for the other ViewGroup fields and the plain View divider.
    target.shareImageLayout = Utils.findRequiredViewAsType(source, R.id.share_image_layout, "field 'shareImageLayout'", ViewGroup.class);
    target.shareImageView = Utils.findRequiredViewAsType(source, R.id.share_Image, "field 'shareImageView'", ImageView.class);
    target.shareImageDelete = Utils.findRequiredViewAsType(source, R.id.share_image_delete_pic, "field 'shareImageDelete'", ImageView.class);
    target.autoLinkLayout = Utils.findRequiredViewAsType(source, R.id.auto_link_layout, "field 'autoLinkLayout'", ViewGroup.class);
    target.autoLinkText = Utils.findRequiredViewAsType(source, R.id.auto_link_text, "field 'autoLinkText'", TextView.class);
    target.autoLinkImage = Utils.findRequiredViewAsType(source, R.id.auto_link_image, "field 'autoLinkImage'", ImageView.class);
    target.questionInfoLayout = Utils.findRequiredViewAsType(source, R.id.question_info_layout, "field 'questionInfoLayout'", ViewGroup.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'questionText'", TextView.class);
    target.questionTagRecycler = Utils.findRequiredViewAsType(source, R.id.question_tag_recycler, "field 'questionTagRecycler'", RecyclerView.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'locationLayout'", ViewGroup.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.clearLocationBtn = Utils.findRequiredViewAsType(source, R.id.clear_location_btn, "field 'clearLocationBtn'", ImageView.class);
    target.locationDivider = Utils.findRequiredViewAsType(source, R.id.location_divider, "field 'locationDivider'", View.class);
  }

  /**
   * A subclass that overrides unbind must call this one, as CallSuper requires, or the fields stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the views are cleared.
    CreateMomentActivity target = this.target;
    // A second unbind finds the field null and throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the activity outlive its view tree without holding those views;
    // any use of them after unbind sees null.
    target.appBar = null;
    target.publicSwitch = null;
    target.recommendLayout = null;
    target.recommendBtn = null;
    target.rewardLayout = null;
    target.rewardBtn = null;
    target.mentionBtn = null;
    target.selectImageGridView = null;
    target.contentText = null;
    target.addTagBtn = null;
    target.addPic = null;
    target.addLinkBtn = null;
    target.linkLayout = null;
    target.linkTitle = null;
    target.linkIcon = null;
    target.linkDesc = null;
    target.deletePic = null;
    target.shareImageLayout = null;
    target.shareImageView = null;
    target.shareImageDelete = null;
    target.autoLinkLayout = null;
    target.autoLinkText = null;
    target.autoLinkImage = null;
    target.questionInfoLayout = null;
    target.questionText = null;
    target.questionTagRecycler = null;
    target.locationLayout = null;
    target.locationText = null;
    target.clearLocationBtn = null;
    target.locationDivider = null;
  }
}
