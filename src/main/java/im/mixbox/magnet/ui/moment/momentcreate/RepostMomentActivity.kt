/*
 * Reads the community id and a JSON-encoded moment from the intent, shows who and what is being
 * reposted, and on publish sends the repost with the typed comment. On success it marks the moment
 * reposted, posts the new moment on the event bus and closes. On failure it enables the publish
 * button again so the user can retry.
 */
package im.mixbox.magnet.ui.moment.momentcreate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.event.moment.MomentAddEvent
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.ActivityRepostMomentBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.CommonUtils
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Repost a moment to the community with a comment of one's own: the reposted moment's author and
 * text above the input; the new moment goes to the top of the open lists.
 */
class RepostMomentActivity : BaseActivity() {

    private lateinit var binding: ActivityRepostMomentBinding
    private val communityId by lazy { intent.getStringExtra(EXTRA_COMMUNITY_ID)!! }
    /**
     * Decoded lazily from the JSON that start writes, on first use in initViews.
     */
    private val moment by lazy { JsonUtils.getGson().fromJson(intent.getStringExtra(EXTRA_MOMENT), Moment::class.java) }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding = ActivityRepostMomentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appbar.setTitle(R.string.repost)
        binding.appbar.setRightText(R.string.moment_and_article_publish)
        binding.appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {
                repost()
            }
        })
        // For a repost of a repost the first moment shows above the input.
        val original = moment.reposted_moment ?: moment
        UserAvatarHelper.displayAvatar(binding.icon, original.author.user_id)
        binding.nickname.text = original.author.nickname
        binding.desc.text = original.text
    }

    private fun repost() {
        // Publish is disabled while the request runs so the repost cannot be sent twice; only the
        // error path enables it again, since success closes the screen.
        binding.appbar.setRightEnabled(false)
        showProgressDialog(R.string.please_wait, false)
        // Sends the id of the moment the user tapped, not of the first moment shown above, so a
        // repost of a repost points at that repost.
        API.communityService.repostMoment(communityId, moment.id, binding.contentInput.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newMoment ->
                    dismissProgressDialog()
                    moment.reposted = true
                    // Other screens listening on the bus receive the new moment through this
                    // event.
                    BusProvider.getInstance().post(MomentAddEvent(newMoment))
                    // The keyboard is hidden before finishing so it does not stay over the
                    // previous screen.
                    CommonUtils.hideSoftInput(this, binding.contentInput)
                    ToastUtils.shortT(R.string.reposted_prompt)
                    finish()
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        dismissProgressDialog()
                        binding.appbar.setRightEnabled(true)
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_MOMENT = "im.mixbox.magnet.moment"

        @JvmStatic
        fun start(context: Context, communityId: String, moment: Moment) {
            // The moment travels as a JSON string, and the activity is started plainly with no
            // result returned.
            context.startActivity(Intent(context, RepostMomentActivity::class.java)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId)
                    .putExtra(EXTRA_MOMENT, JsonUtils.getGson().toJson(moment)))
        }
    }
}
