/*
 * Shows a read-only profile for the user id passed in the intent. loadData requests that user's
 * info asynchronously. On success, afterLoadData fills the app bar title, avatar, gender icon,
 * nickname, location and join date. On failure, the server's error message is shown as a short
 * toast and the views are left unfilled.
 */
package im.mixbox.magnet.ui.userdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.net.UserInfo
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APICallback
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.profile.AddressHelper
import im.mixbox.magnet.util.GenderUtil
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_visitor_detail.*

import org.joda.time.LocalDateTime

import retrofit2.Call
import retrofit2.Response

@Deprecated(message = "目前有新的平台用户主页 UserAppHomepageActivity")
class VisitorDetailActivity: BaseActivity() {

    /**
     * The !! throws if the activity is started without the user id extra; start() always puts it.
     */
    val userId by lazy { intent.getStringExtra("im.mixbox.magnet.user_id")!! }

    companion object {

        @JvmStatic
        fun start(context: Context, userId: String) {
            val intent = Intent(context, VisitorDetailActivity::class.java)
            intent.putExtra("im.mixbox.magnet.user_id", userId)
            context.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_visitor_detail)
    }

    override fun loadData() {
        // The callbacks run once the request completes, so the views stay empty until then.
        API.userService.getInfo(userId).enqueue(object : APICallback<UserInfo>() {
            override fun success(call: Call<UserInfo>, info: UserInfo?, response: Response<UserInfo>) {
                // A successful response with a null body throws here instead of showing anything.
                afterLoadData(info!!)
            }

            override fun failure(call: Call<UserInfo>, error: APIError) {
                ToastUtils.shortT(error.errorMessage)
            }
        })
    }

    private fun afterLoadData(info: UserInfo) {
        (appbar as AppBar).setTitle(info.nickname)
        // The avatar is loaded by user id, not from the fetched info.
        UserAvatarHelper.displayCircleAvatar(avatar, userId)
        val genderResId = if (GenderUtil.isMale(info.gender)) {
            R.drawable.discover_icon_male
        } else if (GenderUtil.isFemale(info.gender)) {
            R.drawable.discover_icon_female
        } else {
            // A gender that is neither male nor female gives 0, and setImageResource(0) leaves the
            // mark with no drawable.
            0
        }
        genderMark.setImageResource(genderResId)
        nickname.text = info.nickname
        // An address whose display text is empty shows the address-empty prompt instead.
        location.text = if (AddressHelper.getShowText(info.address).isEmpty()) {
            ResourceHelper.getString(R.string.address_empty_prompt)
        } else {
            AddressHelper.getShowText(info.address)
        }
        // A null created_at shows blank. Otherwise the date uses local fields, with the month
        // unpadded and the day padded to two digits, for example day 5 shows as "05".
        joinTime.text = if (info.created_at == null) "" else
            LocalDateTime.fromDateFields(info.created_at)
                .toString("yyyy年M月dd日来到磁场")
    }
}
