/*
 * Draws a profile header with cover, circular avatar, name, gender mark, role, distance, medals,
 * self-introduction, block mark and a follow button. Both constructors call init, which inflates
 * and binds the layout and makes this view the FollowPresenter callback. The community overload of
 * setUserProfile fills everything and keeps the profile, so follow results can write the new state
 * back into it. The UserInfoResponse overload shows cover, avatar, name and gender, and hides
 * role, distance, medals, sign and the follow button.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binaryfork.spanny.Spanny;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.DistanceHelper;
import im.mixbox.magnet.common.LocationHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.model.FollowState;
import im.mixbox.magnet.data.model.UserCommunityProfile;
import im.mixbox.magnet.data.model.UserInfoResponse;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.follow.FollowPresenter;
import im.mixbox.magnet.ui.follow.OnFollowStateChange;
import im.mixbox.magnet.ui.main.community.home.moments.MedalsDetailActivity;
import im.mixbox.magnet.ui.main.community.home.moments.MedalsView;
import im.mixbox.magnet.util.GenderUtil;
import im.mixbox.magnet.util.RoleUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated
public class UserProfileHeaderView extends RelativeLayout implements FollowPresenter.Callback {
    @BindView(R.id.avatar_layout)
    RelativeLayout avatarLayout;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.gender_mark)
    ImageView genderMark;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.community_role)
    TextView communityRole;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.community_sign)
    TextView communitySign;
    @BindView(R.id.medals_view)
    MedalsView medalsView;
    @BindView(R.id.block_mark)
    View blockMark;
    @BindView(R.id.follow_state)
    TextView followState;
    @BindView(R.id.follow_layout)
    FrameLayout followLayout;

    /**
     * Set only by the community overload of setUserProfile. updateFollowState writes into it, so
     * follow results need that call to have run first.
     */
    @Nullable
    private UserCommunityProfile userProfile;
    private LocationHelper locationHelper;
    private FollowPresenter followPresenter;
    /**
     * Optional listener told after a follow or unfollow succeeds, and checked for null before each
     * use.
     */
    @Nullable
    private OnFollowStateChange onFollowStateChange;

    public UserProfileHeaderView(Context context) {
        super(context);
        init();
    }

    public UserProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The new state is written into the stored profile first, because the follow button's click
     * reads it from there on the next tap. UNFOLLOW shows the follow text with an icon and a
     * bordered background. FOLLOWING and MUTUAL_FOLLOW show text only, on the plain background.
     * Any other state leaves the text empty and passes 0 to remove the background.
     */
    private void updateFollowState(String follow_state) {
        userProfile.profile_in_group.follow_state = follow_state;
        FollowState state = FollowState.fromValue(follow_state);
        // Plain background used by FOLLOWING and MUTUAL_FOLLOW; the other cases overwrite it.
        int bgResId = R.drawable.bg_black_10_radius_4;
        Spanny  followStateStr= new Spanny();
        switch (state) {
            case UNFOLLOW:
                followStateStr.append(ResourceHelper.getString(R.string.follow));
                followState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_follow, 0, 0, 0);
                bgResId = R.drawable.bg_black_10_border_white_radius_4;
                break;
            case FOLLOWING:
                followStateStr.append(ResourceHelper.getString(R.string.following));
                followState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case MUTUAL_FOLLOW:
                followStateStr.append(ResourceHelper.getString(R.string.mutual_follow));
                followState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            default:
                followState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                bgResId = 0;
                break;
        }
        followState.setText(followStateStr);
        followLayout.setBackgroundResource(bgResId);
    }

    public void displayAvatar(String uid) {
        UserAvatarHelper.displayCircleAvatar(avatar, uid, 2, R.color.white);
    }

    public String getDistancePrompt(UserCommunityProfile.CommunityProfile profile) {
        // Measures from the device position in LocationHelper to the profile's coordinates, then
        // formats the result with DistanceHelper.
        double distanceNum = DistanceHelper.DistanceOfTwoPoints(locationHelper.getLatitude(), locationHelper.getLongitude(), profile.latitude, profile.longitude);
        return DistanceHelper.getFormatDistance(distanceNum);
    }

    /**
     * The layout must be inflated into this view before ButterKnife binds fields from it. The
     * presenter gets this view as its callback for follow results.
     */
    public void init() {
        inflate(getContext(), R.layout.view_user_profile_header, this);
        ButterKnife.bind(this, this);
        locationHelper = LocationHelper.getInstance();
        followPresenter = new FollowPresenter(getContext(), this);
    }

    /**
     * Updates the button from the state the presenter reports, then notifies the listener if one
     * is set; onFollowSuccess below does the same.
     */
    @Override
    public void onCancelFollowSuccess(@NotNull String followState, @NonNull String followUid) {
        updateFollowState(followState);
        if (onFollowStateChange != null) onFollowStateChange.onCancelFollow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onFollowSuccess(@NotNull String followState, @NonNull String followUid) {
        updateFollowState(followState);
        if (onFollowStateChange != null) onFollowStateChange.onFollow();
    }

    public void setAvatarClickListener(OnClickListener listener) {
        avatar.setOnClickListener(listener);
    }

    public void setBgAvatarClickListener(OnClickListener listener){
        cover.setOnClickListener(listener);
    }

    /**
     * The mark is shown only for strings GenderUtil reads as male or female; any other value hides
     * it.
     */
    public void setGenderMark(String genderStr) {
        genderMark.setVisibility(VISIBLE);
        if (GenderUtil.isMale(genderStr)) {
            genderMark.setImageResource(R.drawable.discover_icon_male);
        } else if (GenderUtil.isFemale(genderStr)) {
            genderMark.setImageResource(R.drawable.discover_icon_female);
        } else {
            genderMark.setVisibility(GONE);
        }
    }

    public void setOnFollowStateChange(OnFollowStateChange onFollowStateChange) {
        this.onFollowStateChange = onFollowStateChange;
    }

    /**
     * Requires profile_in_group and user to be present. An empty communityId only turns the medals
     * tap into a no-op.
     */
    public void setUserProfile(final UserCommunityProfile userProfile, final String communityId) {
        this.userProfile = userProfile;
        final UserCommunityProfile.CommunityProfile profileInGroup = userProfile.profile_in_group;
        updateBgAvatar(profileInGroup.bg_avatar);
        displayAvatar(userProfile.user.id);
        name.setText(profileInGroup.nickname);
        setGenderMark(GenderUtil.getStrGender(profileInGroup.gender));
        RoleUtils.setRole(communityRole, profileInGroup.role, true);

        // Distance is shown only for another user's profile whose location is not hidden. In every
        // other case the field is gone.
        if (!UserHelper.getUserId().equals(userProfile.user.id) && !profileInGroup.hide_location) {
            distance.setVisibility(VISIBLE);
            distance.setText(getDistancePrompt(profileInGroup));
        } else {
            distance.setVisibility(GONE);
        }

        updateBlockMark(userProfile.profile_in_group.has_blocked);

        blockMark.setVisibility(userProfile.profile_in_group.has_blocked ? VISIBLE : GONE);

        medalsView.setMedals(profileInGroup.medals, true);
        // Opening medal details needs both the community id and the user id to be non-empty;
        // otherwise the tap does nothing.
        medalsView.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(communityId)&&!TextUtils.isEmpty(userProfile.user.id)){
                MedalsDetailActivity.start(getContext(),communityId,userProfile.user.id);
            }
        });

        communitySign.setVisibility(VISIBLE);
        // A null or empty intro falls back to the placeholder string, so the sign line is never
        // blank.
        communitySign.setText(TextUtils.isEmpty(profileInGroup.self_intro)
                ? getContext().getString(R.string.empty_community_sign)
                : profileInGroup.self_intro);

        updateFollowState(userProfile.profile_in_group.follow_state);
        // The follow button is hidden on the viewer's own profile.
        followLayout.setVisibility(UserHelper.getUserId().equals(userProfile.user.id) ? GONE : VISIBLE);
        // follow_state is read from the profile when tapped, not captured now, so each tap starts
        // from the state the last follow result wrote.
        followLayout.setOnClickListener(v -> followPresenter.followOrCancelFollow(userProfile.profile_in_group.follow_state, userProfile.user.id, communityId));
    }

    /**
     * A null or empty url leaves the current cover untouched. Otherwise the url goes to
     * GlideHelper along with me_bg_profile.
     */
    public void updateBgAvatar(String url){
        if(!TextUtils.isEmpty(url)){
            GlideHelper.loadImage(cover,url,R.drawable.me_bg_profile);
        }
    }

    public void updateBlockMark(boolean block){
        blockMark.setVisibility(block?VISIBLE:GONE);
    }

    public void updateName(String name){
        this.name.setText(name);
    }

    /**
     * Leaves userProfile and the block mark as they were. Because the follow button is hidden, no
     * follow action can start from this view.
     */
    public void setUserProfile(UserInfoResponse.User user) {
        updateBgAvatar(user.bg_cover_url);
        displayAvatar(user.id);
        name.setText(user.formatted_name);
        setGenderMark(user.gender);
        communityRole.setVisibility(View.GONE);
        distance.setVisibility(View.GONE);
        medalsView.setVisibility(View.GONE);
        communitySign.setVisibility(View.GONE);
        followLayout.setVisibility(View.GONE);
    }
}
