/*
 * Builds the values shown in a member's header for one community, from a RealmCommunity and an
 * optional profile. The fields are read once, when the object is created. The methods work out the
 * gender icon, page URLs, nickname, VIP expiry text and renewal flags, and each one has a fallback
 * for when the profile is null.
 */
package im.mixbox.magnet.ui.community.member

import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.annotation.DrawableRes

import im.mixbox.magnet.R
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.db.model.RealmCommunity
import im.mixbox.magnet.data.model.Medal
import im.mixbox.magnet.data.model.user.UserCommunityDetailData
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.util.DateTimeUtils
import im.mixbox.magnet.util.GenderUtil

import com.binaryfork.spanny.Spanny

import org.joda.time.LocalDateTime

class CommunityMemberHeaderModel(val community: RealmCommunity, val profile: UserCommunityDetailData?) {
    val communityRole: String? = community.role
    val medals: List<Medal>? = profile?.identity_medals
    val communityIcon: String? = community.icon
    val communityId = community.id
    val communityName = community.name

    @DrawableRes
    fun getGenderIcon(): Int = when {
        profile == null -> 0
        GenderUtil.isMale(profile.gender) -> R.drawable.discover_icon_male
        GenderUtil.isFemale(profile.gender) -> R.drawable.discover_icon_female
        else -> 0
    }

    fun getGrowthReportUrl(): String {
        return "${BuildHelper.getServiceScheme()}://m.${BuildHelper.getApiServerHost()}/community/${communityId}/growthReport"
    }

    fun getMembershipUrl(): String {
        // A null membership URL becomes an empty string.
        val membershipUrl = community.membershipUrl ?: return ""
        return membershipUrl
    }

    fun getNickname(): String? {
        // Uses UserHelper's user name when the profile or its nickname is null.
        return profile?.nickname ?: UserHelper.getUserName()
    }

    fun getVipTimeText(): CharSequence {
        profile ?: return ResourceHelper.getString(R.string.vip_dead_line_text_default)

        // The order matters: an empty expired_status gives the default text before the lifelong,
        // expired and not-expired flags are checked.
        return when {
            TextUtils.isEmpty(profile.expired_status) -> ResourceHelper.getString(R.string.vip_dead_line_text_default)
            profile.isLifelong -> ResourceHelper.getString(R.string.my_vip_life_long)
            profile.isExpired -> Spanny(ResourceHelper.getString(R.string.vip_is_expired)).apply {
                setSpan(ForegroundColorSpan(ResourceHelper.getColor(R.color.red)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            profile.isNotExpired -> Spanny().let {
                // An expiry date less than one week from now is shown in red. For example, one
                // three days away is red, and one a month away is greyish brown.
                if (LocalDateTime(profile.expired_at).isBefore(LocalDateTime.now().plusWeeks(1))) {
                    it.append(DateTimeUtils.formatVipTime(profile.expired_at), ForegroundColorSpan(ResourceHelper.getColor(R.color.red)))
                } else {
                    it.append(DateTimeUtils.formatVipTime(profile.expired_at), ForegroundColorSpan(ResourceHelper.getColor(R.color.greyish_brown_three)))
                }
                // The deadline suffix is added after the date with no colour span.
                it.append(ResourceHelper.getString(R.string.my_vip_dead_line))
            }

            else -> ResourceHelper.getString(R.string.vip_dead_line_text_default)
        }
    }

    /**
     * Renewal is allowed unless the membership is lifelong, and also when there is no profile.
     */
    fun isRenewalsEnable(): Boolean {
        profile?.let {
            return !profile.isLifelong
        }
        return true
    }

    /**
     * Uses the same rule as isRenewalsEnable.
     */
    fun isShowRenewalsBtn(): Boolean {
        profile?.let {
            return !profile.isLifelong
        }

        return true
    }
}
