package im.mixbox.magnet.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.event.user.UserInfoUpdateEvent
import im.mixbox.magnet.data.model.login.User
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivityProfileBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.GenderUtil
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The user's own profile: avatar, nickname, gender and location; the nickname and gender are
 * saved to the server with the bar's save button.
 */
class ProfileActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }
    }

    private lateinit var binding: ActivityProfileBinding
    private var gender = GenderUtil.INT_UNKNOWN

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appbar.setTitle(R.string.profile_title)
        binding.appbar.setRightText(R.string.save)
        binding.appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onRightClick(view: View) {
                save()
            }
        })
        UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
        binding.nicknameInput.setText(UserHelper.getUserName())
        gender = if (UserHelper.userIsMale()) GenderUtil.INT_MALE else GenderUtil.INT_FEMALE
        binding.genderItem.setName(R.string.profile_gender)
        showGender()
        binding.genderItem.setOnClickListener {
            MaterialDialog.Builder(this)
                    .items(getString(R.string.gender_male), getString(R.string.gender_female))
                    .itemsCallback { _, _, position, _ ->
                        gender = if (position == 0) GenderUtil.INT_MALE else GenderUtil.INT_FEMALE
                        showGender()
                    }
                    .show()
        }
        binding.locationItem.setName(R.string.profile_location)
        binding.locationItem.setDesc(AddressHelper.getShowText(UserHelper.getUserAddress()))
    }

    private fun showGender() {
        binding.genderItem.setDesc(if (GenderUtil.isMale(gender)) R.string.gender_male else R.string.gender_female)
    }

    private fun save() {
        val nickname = binding.nicknameInput.text.toString().trim()
        if (nickname.isEmpty()) {
            ToastUtils.shortT(R.string.profile_nickname_empty)
            return
        }
        val body = mapOf<String, Any?>("nickname" to nickname, "gender" to GenderUtil.getStrGender(gender))
        showProgressDialog()
        API.userService.updateUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user: User ->
                    dismissProgressDialog()
                    UserHelper.setUserName(nickname)
                    UserHelper.setUserGender(gender)
                    BusProvider.getInstance().post(UserInfoUpdateEvent(nickname, user.avatar, GenderUtil.getStrGender(gender)))
                    ToastUtils.shortT(R.string.profile_saved)
                    finish()
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        dismissProgressDialog()
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }
}
