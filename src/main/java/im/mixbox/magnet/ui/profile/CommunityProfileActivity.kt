/*
 * Edits the user's nickname and self introduction for one community, with the layout's other
 * profile rows hidden. loadData fetches the community profile on an IO thread and fills the view
 * on the main thread, or offers a retry on error. The intro is kept in selfIntro and changed
 * through an input dialog. save checks the nickname and sends both fields to updateCommunityMe. On
 * success it closes with RESULT_OK; on failure it shows the server's message and stays open.
 */
package im.mixbox.magnet.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.model.UserCommunityProfileV4
import im.mixbox.magnet.data.net.UpdateMeRequestBody
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivityCommunityProfileBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The user's profile in one community: nickname and self introduction, saved with the bar's save
 * button; the caller gets RESULT_OK after a save.
 */
class CommunityProfileActivity : BaseActivity() {

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun getStartIntent(communityId: String): Intent {
            return Intent(MagnetApplicationContext.context, CommunityProfileActivity::class.java)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId)
        }
    }

    private lateinit var binding: ActivityCommunityProfileBinding
    /**
     * Lazy read of the extra; starting without getStartIntent makes the first use throw.
     */
    private val profileCommunityId by lazy { intent.getStringExtra(EXTRA_COMMUNITY_ID)!! }
    /**
     * Carries the intro between the dialog and save, because the sign row only displays it; it is
     * null until the profile loads or the user edits it.
     */
    private var selfIntro: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityCommunityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appbar.setTitle(R.string.community_profile_title)
        binding.appbar.setRightText(R.string.save)
        binding.appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onRightClick(view: View) {
                save()
            }
        })
        UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
        binding.signItem.setName(R.string.community_profile_sign)
        binding.signItem.setOnClickListener {
            MaterialDialog.Builder(this)
                    .title(R.string.community_profile_sign)
                    .input(null, selfIntro) { _, input ->
                        selfIntro = input.toString().trim()
                        // The trimmed text is both shown and later sent, so an intro of only
                        // spaces is saved as empty.
                        binding.signItem.setDesc(selfIntro)
                    }
                    .show()
        }
        // Rows of the layout that this screen does not edit are hidden.
        listOf(binding.changeAvatar, binding.genderItem, binding.eduItem, binding.industryItem,
                binding.locationItem, binding.addTag, binding.tagLayout).forEach { it.visibility = View.GONE }
    }

    override fun loadData() {
        // The loading state stays until show closes it, or the error view offers a retry that
        // calls loadData again.
        binding.loadView.loading()
        API.userService.getCommunityProfile(profileCommunityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(it) }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        binding.loadView.error { loadData() }
                    }
                })
    }

    private fun show(profile: UserCommunityProfileV4) {
        binding.loadView.close()
        binding.nicknameInput.setText(profile.nickname)
        // Sets the dialog's prefill and the value save sends if the user never opens the dialog.
        selfIntro = profile.self_intro
        binding.signItem.setDesc(profile.self_intro)
    }

    private fun save() {
        val nickname = binding.nicknameInput.text.toString().trim()
        // An empty or all-space nickname is refused before any request is made.
        if (nickname.isEmpty()) {
            ToastUtils.shortT(R.string.profile_nickname_empty)
            return
        }
        showProgressDialog()
        // Only the nickname and the intro are sent, for this community alone.
        API.userService.updateCommunityMe(profileCommunityId, UpdateMeRequestBody(nickname = nickname, self_intro = selfIntro))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissProgressDialog()
                    ToastUtils.shortT(R.string.profile_saved)
                    setResult(RESULT_OK)
                    finish()
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        dismissProgressDialog()
                        // The screen stays open with the edits kept, so saving again retries.
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }
}
