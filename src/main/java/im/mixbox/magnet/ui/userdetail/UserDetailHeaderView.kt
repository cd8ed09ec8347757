/*
 * Shows a user's profile header inside a community by inflating a fixed layout into this
 * FrameLayout and filling it from a UserCommunityDetailData. Each update call wraps the profile,
 * user id and community id in a UserDetailHeaderItemMode, which supplies the texts, icons and show
 * or enable flags, then binds those values and attaches click listeners that open other screens.
 * The enabled state set on the location view during update is what locationAllowEdit later
 * reports. The click handlers cast the view's context to an Activity or BaseActivity, so the view
 * must be hosted directly in one.
 */
package im.mixbox.magnet.ui.userdetail

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import im.mixbox.magnet.R
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.model.user.UserCommunityDetailData
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.ImageActivity
import im.mixbox.magnet.ui.follow.FollowActivity
import im.mixbox.magnet.ui.main.community.home.moments.MedalsDetailActivity
import im.mixbox.magnet.ui.main.community.home.moments.MedalsView
import im.mixbox.magnet.ui.profile.CommunityProfileActivity
import im.mixbox.magnet.ui.profile.CountrySelectActivity
import im.mixbox.magnet.ui.webview.WebViewActivity
import im.mixbox.magnet.ui.webview.WebViewOptions

class UserDetailHeaderView : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, which is why
     * update can find them with findViewById. Both constructors call it.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.item_user_detail_header, this)
    }

    /**
     * Returns whatever update last set from locationIsEnable. Before the first update it returns
     * the layout's default enabled state.
     */
    fun locationAllowEdit() = findViewById<TextView>(R.id.location).isEnabled

    /**
     * setOnClickListener replaces any earlier listener, so calling this again rebinds every
     * handler to the new mode, and stale ids are not kept.
     */
    fun update(profile: UserCommunityDetailData, userId: String, communityId: String) {
        val mode = UserDetailHeaderItemMode(profile, userId, communityId)
        UserAvatarHelper.displayCircleAvatar(findViewById<ImageView>(R.id.avatar), mode.userId)
        findViewById<ImageView>(R.id.avatar).setOnClickListener {
            // Needs the context to be a BaseActivity. Any other context throws a
            // ClassCastException when the avatar is tapped.
            ImageActivity.start(context as BaseActivity, UserAvatarHelper.getBigAvatarUri(mode.userId))
        }

        findViewById<ImageView>(R.id.genderMark).setImageResource(mode.genderIcon)
        findViewById<TextView>(R.id.momentCount).text = mode.momentCountPrompt
        findViewById<TextView>(R.id.receiveLikeCount).text = mode.receiveCountPrompt
        findViewById<TextView>(R.id.followCount).text = mode.followCountPrompt
        findViewById<TextView>(R.id.fansCount).text = mode.fansCountPrompt

        // The count and its label open the same screen, so tapping either one lists the follows,
        // and the same holds for fans below.
        findViewById<TextView>(R.id.followCount).setOnClickListener { FollowActivity.startFollow(context, mode.communityId, mode.userId) }
        findViewById<TextView>(R.id.follow).setOnClickListener { FollowActivity.startFollow(context, mode.communityId, mode.userId) }
        findViewById<TextView>(R.id.fansCount).setOnClickListener { FollowActivity.startFans(context, mode.communityId, mode.userId) }
        findViewById<TextView>(R.id.fans).setOnClickListener { FollowActivity.startFans(context, mode.communityId, mode.userId) }

        findViewById<TextView>(R.id.nickname).text = mode.nickname

        findViewById<MedalsView>(R.id.medalsView).setMedals(mode.medalList, true)
        findViewById<MedalsView>(R.id.medalsView).setOnClickListener {
            MedalsDetailActivity.start(context,mode.communityId, mode.userId)
        }

        // The result comes back to the hosting activity's onActivityResult under request code 46,
        // not to this view.
        findViewById<TextView>(R.id.editProfile).setOnClickListener {
            // 46: request code for editing the community profile
            (it.context as Activity).startActivityForResult(
                    CommunityProfileActivity.getStartIntent(mode.communityId),
                    46)
        }
        // The edit button is shown only when UserHelper.isMine reports that the displayed user is
        // the current user.
        findViewById<TextView>(R.id.editProfile).visibility = if (UserHelper.isMine(mode.userId)) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.selfIntro).text = mode.selfIntroText
        findViewById<TextView>(R.id.lastSeen).text = mode.lastSeenTimeDesc
        findViewById<TextView>(R.id.joinCommunityTime).text = mode.joinCommunityTimeDesc
        // A disabled view does not run its click listener, so the renewal records page opens only
        // when this flag is true.
        findViewById<TextView>(R.id.joinCommunityTime).isEnabled = mode.joinCommunityTimeIsEnabled()

        findViewById<TextView>(R.id.joinCommunityTime).setOnClickListener {
            WebViewActivity.getStarter(mode.renewalRecordsUrl, WebViewOptions(false)).let {
                (context as BaseActivity).startActivity(it)
            }
        }

        findViewById<TextView>(R.id.school).text = mode.school
        // School and industry are hidden independently of each other, each following its own flag
        // from the mode.
        findViewById<TextView>(R.id.school).visibility = if (mode.showSchool()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.industry).text = mode.industry
        findViewById<TextView>(R.id.industry).visibility = if (mode.showIndustry()) View.VISIBLE else View.GONE

        findViewById<View>(R.id.profileDivider).visibility = if (mode.showProfileDivider()) View.VISIBLE else View.GONE

        // When disabled, taps do not open country selection. This is the same flag that
        // locationAllowEdit reads.
        findViewById<TextView>(R.id.location).isEnabled = mode.locationIsEnable()
        findViewById<TextView>(R.id.location).text = mode.locationText
        findViewById<TextView>(R.id.location).setOnClickListener {
            CountrySelectActivity.startUserAddress(context)
        }
    }
}
