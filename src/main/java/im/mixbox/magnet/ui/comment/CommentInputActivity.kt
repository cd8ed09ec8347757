/*
 * Presents a screen for writing a comment or a reply on a commentable item, launched for a result,
 * and posts the text to the server. Callers pass a ReplyData through startForResult. That packs
 * its fields into intent extras, which the lazy properties read back on first use. The send button
 * is enabled only while the trimmed input is non-empty, and a successful send returns the created
 * comment with RESULT_OK. Every close goes through needFinish, which waits for the soft keyboard
 * to hide before calling finish, and finish applies the closing animation.
 */
package im.mixbox.magnet.ui.comment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.comment.Comment
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.net.CommentApiHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.CommonUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import kotlinx.android.synthetic.main.activity_comment_input.*
import retrofit.client.Response

class CommentInputActivity : BaseActivity() {

    /**
     * The !! throws on first access if the extra is absent or null, so this screen must be started
     * with the commentable id and type set.
     */
    private val commentableId by lazy {
        intent.getStringExtra(EXTRA_COMMENTABLE_ID)!!
    }

    private val commentableType by lazy {
        intent.getStringExtra(EXTRA_COMMENTABLE_TYPE)!!
    }

    /**
     * A null replyCommentId means a top-level comment rather than a reply; it is sent as
     * parent_comment_id and also decides whether the sync option can appear.
     */
    private val replyCommentId by lazy {
        intent.getStringExtra(EXTRA_REPLY_COMMENT_ID)
    }

    private val replyCommentCreatorName by lazy {
        intent.getStringExtra(EXTRA_REPLY_COMMENT_CREATOR_NAME)
    }

    private val replyTopCommentId by lazy {
        intent.getStringExtra(EXTRA_REPLY_TOP_COMMENT_ID)
    }

    /**
     * Defaults to true when the extra is missing.
     */
    private val isShowSyncToMoment by lazy {
        intent.getBooleanExtra(EXTRA_SHOW_SYNC_TO_MOMENT, true)
    }

    companion object {
        private const val EXTRA_COMMENTABLE_ID = "im.mixbox.magnet.commentable_id"
        private const val EXTRA_COMMENTABLE_TYPE = "im.mixbox.magnet.commentable_type"
        private const val EXTRA_REPLY_COMMENT_ID = "im.mixbox.magnet.reply_comment_id"
        private const val EXTRA_REPLY_COMMENT_CREATOR_NAME = "im.mixbox.magnet.reply_comment_creator_name"
        private const val EXTRA_REPLY_TOP_COMMENT_ID = "im.mixbox.magnet.reply_top_comment_id"

        private const val EXTRA_SHOW_SYNC_TO_MOMENT = "im.mixbox.magnet.show_sync_to_moment"

        @JvmStatic
        fun startForResult(
                activity: Activity,
                requestCode: Int,
                replyData: ReplyData,
                showSyncToMoment: Boolean) {
            // The transition is overridden right after starting, so the opening animation replaces
            // the default one.
            activity.startActivityForResult(
                    getStarter(replyData, showSyncToMoment),
                    requestCode
            )
            activity.overridePendingTransition(
                    R.anim.activity_reply_topic_open_enter,
                    R.anim.activity_reply_topic_open_exit)
        }

        @JvmStatic
        fun startForResult(
                fragment: Fragment,
                requestCode: Int,
                replyData: ReplyData) {
            // This overload passes no sync flag, so getStarter's default of true applies. The
            // fragment's context is cast to Activity to set the transition.
            fragment.startActivityForResult(getStarter(replyData), requestCode)
            (fragment.context as Activity).overridePendingTransition(
                    R.anim.activity_reply_topic_open_enter,
                    R.anim.activity_reply_topic_open_exit)
        }

        /**
         * Uses the application context, so the intent does not hold on to the caller.
         */
        private fun getStarter(replyData: ReplyData, showSyncToMoment: Boolean = true) =
                Intent(MagnetApplicationContext.context, CommentInputActivity::class.java).apply {
                    putExtra(EXTRA_COMMENTABLE_ID, replyData.commentableId)
                    putExtra(EXTRA_COMMENTABLE_TYPE, replyData.commentableType)
                    putExtra(EXTRA_REPLY_COMMENT_ID, replyData.replyCommentId)
                    putExtra(EXTRA_REPLY_COMMENT_CREATOR_NAME, replyData.replyCommentCreatorName)
                    putExtra(EXTRA_REPLY_TOP_COMMENT_ID, replyData.replyTopCommentId)
                    putExtra(EXTRA_SHOW_SYNC_TO_MOMENT, showSyncToMoment)
                }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_comment_input)
        initInputView()
        initOtherView()
    }

    private fun initInputView() {
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Example: an input of "  " trims to empty and disables send, while " hi " enables
                // it.
                send.isEnabled = !TextUtils.isEmpty(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
        input.setOnKeyPreImeListener { needFinish() }
        // With no creator name the generic hint is shown; otherwise the hint names the person
        // being replied to.
        if (replyCommentCreatorName == null) {
            input.hint = getString(R.string.input_comment_hint)
        } else {
            input.hint = getString(R.string.topic_reply_somebody, replyCommentCreatorName)
        }
    }

    /**
     * Written by the layout listener in initOtherView and read by needFinish to decide whether to
     * wait for the keyboard to close.
     */
    private var isSoftInputOpen = false

    private fun initOtherView() {
        // Tapping the area outside the input closes the screen.
        layout.setOnClickListener { needFinish() }

        // Each layout change passes the new and old bottom to checkSoftInputStateChange, which
        // reports whether the keyboard appeared or disappeared.
        rootView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            CommonUtils.checkSoftInputStateChange(bottom, oldBottom, object : CommonUtils.SoftInputStateChangeCallback {
                override fun show() {
                    isSoftInputOpen = true
                }

                override fun hide() {
                    isSoftInputOpen = false
                }
            })
        }
        send.setOnClickListener { sendComment() }
        // The sync option is shown only for COURSE or EPISODE types, only for top-level comments,
        // and only when the caller allowed it.
        if (typeIsSupportSyncToMoment() && replyCommentId == null && isShowSyncToMoment) {
            synchToMomentLayout.visibility = View.VISIBLE
            synchToMoment.visibility = View.VISIBLE
        } else {
            synchToMomentLayout.visibility = View.GONE
            synchToMoment.visibility = View.GONE
        }
    }

    private fun sendComment() {
        CommentApiHelper.RequestBody().apply {
            commentable_id = commentableId
            commentable_type = commentableType
            text = input.text.toString().trim()
            parent_comment_id = replyCommentId
            // auto_send_moment is set only when the checkbox is visible; otherwise the request
            // body keeps its own default.
            if (synchToMoment.visibility == View.VISIBLE) {
                auto_send_moment = synchToMoment.isChecked
            }
        }.let {
            // The progress dialog is dismissed in both the failure and the success callback. A
            // failure leaves the screen open with the text intact.
            showProgressDialog()
            ApiHelper.getCommonService().sendCommentV4(it, object : ApiV3Callback<Comment>() {
                override fun onFailure(error: ApiError) {
                    dismissProgressDialog()
                    ToastUtils.shortT(error.errorMessage)
                }

                override fun onSuccess(data: Comment, apiResponse: Response) {
                    dismissProgressDialog()
                    // The created comment is wrapped into the result intent for the caller's
                    // onActivityResult.
                    setResult(Activity.RESULT_OK, CommentInputResultHelper.wrapResult(data))
                    needFinish()
                }
            })
        }
    }

    fun needFinish() {
        // The listener is registered before the keyboard is hidden, so the layout pass caused by
        // hiding is seen and triggers finish. Without it, finishing immediately would close the
        // screen while the keyboard is still open.
        if (isSoftInputOpen) {
            // finish only once the soft input has been hidden
            rootView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                CommonUtils.checkSoftInputStateChange(bottom, oldBottom, object : CommonUtils.SoftInputStateChangeCallback {
                    override fun show() {
                    }

                    override fun hide() {
                        finish()
                    }
                })
            }
            CommonUtils.hideSoftInput(mContext, rootView)
        } else {
            finish()
        }
    }

    /**
     * Every close path ends here, so the closing animation is applied whether the user cancels or
     * sends.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
                R.anim.activity_reply_topic_close_enter,
                R.anim.activity_reply_topic_close_exit)
    }

    private fun typeIsSupportSyncToMoment(): Boolean {
        // The stored type string is mapped through fromValue, and only COURSE and EPISODE count as
        // supporting sync.
        return CommentApiHelper.CommentType.fromValue(commentableType).let { type ->
            type == CommentApiHelper.CommentType.COURSE ||
                    type == CommentApiHelper.CommentType.EPISODE
        }
    }
}
