/*
 * Fills the twelve view fields of UserProfileHeaderView with views found by id, and nulls all of
 * them on unbind. The one-argument constructor searches the header view itself, the same root that
 * init passes to ButterKnife.bind. Each lookup throws, naming the field, if the id is missing or
 * the view has the wrong type, so the header layout must contain all twelve.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.main.community.home.moments.MedalsView;

public class UserProfileHeaderView_ViewBinding implements Unbinder {
    private UserProfileHeaderView target;

    @UiThread
    public UserProfileHeaderView_ViewBinding(UserProfileHeaderView target) {
        this(target, target);
    }

    @UiThread
    public UserProfileHeaderView_ViewBinding(UserProfileHeaderView target, View source) {
        this.target = target;

        target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatar_layout, "field 'avatarLayout'", RelativeLayout.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.genderMark = Utils.findRequiredViewAsType(source, R.id.gender_mark, "field 'genderMark'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.communityRole = Utils.findRequiredViewAsType(source, R.id.community_role, "field 'communityRole'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.communitySign = Utils.findRequiredViewAsType(source, R.id.community_sign, "field 'communitySign'", TextView.class);
        target.medalsView = Utils.findRequiredViewAsType(source, R.id.medals_view, "field 'medalsView'", MedalsView.class);
        // blockMark is declared as a plain View, so only its presence is checked, not its class.
        target.blockMark = Utils.findRequiredView(source, R.id.block_mark, "field 'blockMark'");
        target.followState = Utils.findRequiredViewAsType(source, R.id.follow_state, "field 'followState'", TextView.class);
        target.followLayout = Utils.findRequiredViewAsType(source, R.id.follow_layout, "field 'followLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserProfileHeaderView target = this.target;
        // Unbinding works once per binding. The target reference is cleared before the fields are,
        // so a second call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any header method that touches these fields, such as setUserProfile or
        // updateFollowState, would hit null references.
        target.avatarLayout = null;
        target.cover = null;
        target.avatar = null;
        target.genderMark = null;
        target.name = null;
        target.communityRole = null;
        target.distance = null;
        target.communitySign = null;
        target.medalsView = null;
        target.blockMark = null;
        target.followState = null;
        target.followLayout = null;
    }
}
