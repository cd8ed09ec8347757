/*
 * Adapts a user's community profile into display values for a user detail header. Counts are
 * shortened through CountShowHelper. Missing school or industry falls back to a placeholder text.
 * Several texts and flags change when the profile belongs to the current user, which is found by
 * comparing the stored user id with userId.
 */
package im.mixbox.magnet.ui.userdetail

import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.annotation.DrawableRes

import im.mixbox.magnet.R
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.user.UserCommunityDetailData
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.profile.AddressHelper
import im.mixbox.magnet.ui.subject.CountShowHelper
import im.mixbox.magnet.util.GenderUtil

import com.binaryfork.spanny.Spanny

import org.joda.time.LocalDateTime

class UserDetailHeaderItemMode(var profile: UserCommunityDetailData, val userId: String, val communityId: String ) {


    val medalList get() = profile.identity_medals
    /**
     * Each count prompt is recomputed from the current profile on every read, so replacing profile
     * updates them.
     */
    val momentCountPrompt get() = CountShowHelper.getShowCount(profile.moment_posted_count)
    val followCountPrompt get() = CountShowHelper.getShowCount(profile.following_count)
    val receiveCountPrompt get() = CountShowHelper.getShowCount(profile.like_received_count)

    val fansCountPrompt get() = CountShowHelper.getShowCount(profile.followers_count)

    /**
     * Returns 0 when the gender is neither male nor female, meaning there is no icon.
     */
    @get:DrawableRes
    val genderIcon: Int get() {
        return when {
            GenderUtil.isMale(profile.gender) -> R.drawable.discover_icon_male
            GenderUtil.isFemale(profile.gender) -> R.drawable.discover_icon_female
            else -> 0
        }
    }

    val school get() = profile.school ?: "未知"

    val industry get() = profile.industry ?: "未知"

    fun showSchool() = profile.school != null

    fun showIndustry() = profile.industry != null

    /**
     * The divider shows only when both school and industry are present.
     */
    fun showProfileDivider() = showIndustry() && showSchool()

    val nickname get() = profile.nickname

    val lastSeenTimeDesc: String get() {
        // A missing date yields an empty string in the formatted text, not a failure.
        val time = profile.last_seen_at?.run { LocalDateTime.fromDateFields(this).toString("yyyy/MM/dd") }
        return ResourceHelper.getString(R.string.last_seen_time_desc,time ?: "")
    }

    val joinCommunityTimeDesc: String get() {
        val time = profile.created_at?.run { LocalDateTime.fromDateFields(this).toString("yyyy/MM/dd") }
        // The " >" marker is appended only on the current user's own profile, matching
        // joinCommunityTimeIsEnabled.
        return ResourceHelper.getString(R.string.join_community_time_desc, time ?: "")  +
                if (joinCommunityTimeIsEnabled()) { " >" } else { "" }
    }


    fun joinCommunityTimeIsEnabled() = UserHelper.getUserId() == userId

    val renewalRecordsUrl get() = "${BuildHelper.getServiceScheme()}://m.${BuildHelper.getApiServerHost()}" +
            "/community/${communityId}/profile/renewal_records"

    /**
     * Enabled only for the user's own profile when no address is set.
     */
    fun locationIsEnable() = UserHelper.getUserId() == userId && profile.address == null

    /**
     * The own profile without an address gets a colored "set address" prompt. Any other profile
     * whose address text is empty gets an empty-address prompt. Otherwise the address text is
     * shown.
     */
    val locationText: CharSequence get() {
        val urlBuilder = Spanny()
        return if (locationIsEnable()) {
            urlBuilder.append(ResourceHelper.getString(R.string.set_address),
                    ForegroundColorSpan(ResourceHelper.getColor(R.color.azure)))
        } else if (TextUtils.isEmpty(AddressHelper.getShowText(profile.address))) {
            ResourceHelper.getString(R.string.address_empty_prompt)
        }  else {
            AddressHelper.getShowText(profile.address)
        }
    }

    val selfIntroText: CharSequence get() {
        val urlBuilder = Spanny()
        // An empty intro shows a different prompt depending on whether the profile is the viewer's
        // own.
        return when {
            TextUtils.isEmpty(profile.self_intro) -> {
                if (UserHelper.isMine(userId)) {
                    urlBuilder.append(ResourceHelper.getString(R.string.empty_community_sign_prompt))
                } else {
                    urlBuilder.append(ResourceHelper.getString(R.string.other_intro_empty_prompt))
                }
            }
            else -> {
                urlBuilder.append(profile.self_intro)
            }
        }
    }
}
