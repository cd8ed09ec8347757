package im.mixbox.magnet.ui.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import im.mixbox.magnet.R
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.common.im.PrivateChatManager
import im.mixbox.magnet.data.net.UserInfo
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APICallback
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivityUserAppHomepageBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.GenderUtil
import retrofit2.Call
import retrofit2.Response

/**
 * A user's page on the platform (outside any community): avatar, nickname, gender; another user
 * can be messaged from here.
 */
class UserAppHomepageActivity : BaseActivity() {

    companion object {
        private const val EXTRA_USER_ID = "im.mixbox.magnet.user_id"

        @JvmStatic
        fun start(context: Context, userId: String) {
            context.startActivity(Intent(context, UserAppHomepageActivity::class.java).putExtra(EXTRA_USER_ID, userId))
        }
    }

    private lateinit var binding: ActivityUserAppHomepageBinding
    private val userId by lazy { intent.getStringExtra(EXTRA_USER_ID)!! }

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityUserAppHomepageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UserAvatarHelper.displayCircleAvatar(binding.avatar, userId)
        binding.chat.visibility = if (UserHelper.isMine(userId)) View.GONE else View.VISIBLE
        binding.chat.setOnClickListener { PrivateChatManager.startPrivateChat(this, userId, null) }
        binding.activityCommunityPrompt.visibility = View.GONE
        binding.communityRecycler.visibility = View.GONE
    }

    override fun loadData() {
        binding.load.loading()
        API.userService.getInfo(userId).enqueue(object : APICallback<UserInfo>() {
            override fun success(call: Call<UserInfo>, data: UserInfo?, response: Response<UserInfo>) {
                if (data == null) {
                    binding.load.noData()
                    return
                }
                binding.load.close()
                show(data)
            }

            override fun failure(call: Call<UserInfo>, error: APIError) {
                binding.load.error { loadData() }
            }
        })
    }

    private fun show(info: UserInfo) {
        binding.appbar.setTitle(info.nickname)
        binding.name.text = info.nickname
        binding.magnetId.text = info.id
        binding.genderMark.setImageResource(when {
            GenderUtil.isMale(info.gender) -> R.drawable.discover_icon_male
            GenderUtil.isFemale(info.gender) -> R.drawable.discover_icon_female
            else -> 0
        })
    }
}
