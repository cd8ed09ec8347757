/*
 * Lets the user type a question and publish it with the app bar's right button. A TextWatcher
 * keeps a length counter beside the text. ask trims the text and refuses an empty one, then calls
 * askQuestion on an IO thread and handles the result on the main thread while a progress dialog
 * covers the screen. Success hides the keyboard and closes the screen; failure leaves it open with
 * the text, so the user can send again.
 */
package im.mixbox.magnet.ui.moment.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import im.mixbox.magnet.R
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.ActivityAskQuestionBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.CommonUtils
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Ask a member of the community a question (from a web page or an answer of theirs). An empty
 * question is refused.
 */
class AskQuestionActivity : BaseActivity() {

    private lateinit var binding: ActivityAskQuestionBinding
    /**
     * Read lazily with !!, so a missing extra throws when ask first needs it, not when the screen
     * opens; start always puts both.
     */
    private val answererId by lazy { intent.getStringExtra(EXTRA_ANSWERER_ID)!! }
    private val communityId by lazy { intent.getStringExtra(EXTRA_COMMUNITY_ID)!! }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding = ActivityAskQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appbar.setTitle(R.string.ask_question)
        binding.appbar.setRightText(R.string.moment_and_article_publish)
        binding.appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {
                ask()
            }
        })
        // The tag list in this layout is not used here and stays hidden.
        binding.tagRecycler.visibility = View.GONE
        binding.textCount.text = "0/$MAX_LENGTH"
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Counts raw characters, spaces included: typing "  hi" shows 4/200, while ask
                // sends the trimmed "hi".
                binding.textCount.text = "${s.length}/$MAX_LENGTH"
            }
        })
    }

    private fun ask() {
        val content = binding.editText.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.shortT(R.string.input_content)
            return
        }
        // Each of the two callbacks dismisses the dialog, so it stays up until the request ends.
        showProgressDialog(R.string.please_wait, false)
        // From this screen, the last argument is always an empty list.
        API.communityService.askQuestion(communityId, answererId, content, emptyList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissProgressDialog()
                    CommonUtils.hideSoftInput(this, binding.editText)
                    ToastUtils.shortT(R.string.ask_question_success)
                    finish()
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        dismissProgressDialog()
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    companion object {
        private const val EXTRA_ANSWERER_ID = "im.mixbox.magnet.answerer_id"
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        /**
         * Used only in the counter text; nothing shown here cuts the input at this length.
         */
        private const val MAX_LENGTH = 200

        /**
         * The points the asker offers are settled by the server; askQuestion does not send them.
         */
        @JvmStatic
        fun start(context: Context, answererId: String, communityId: String, points: Int) {
            context.startActivity(Intent(context, AskQuestionActivity::class.java)
                    .putExtra(EXTRA_ANSWERER_ID, answererId)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId))
        }
    }
}
