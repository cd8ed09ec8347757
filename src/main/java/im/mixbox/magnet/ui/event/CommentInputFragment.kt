/*
 * Shows a title-less, half-transparent dialog holding a comment input, with the soft keyboard
 * opened, for writing either a new comment or a reply. newInstance writes the optional reply ids
 * and creator name into the arguments bundle, and lazy properties read them back while the view is
 * being set up. On send, the dialog dismisses itself and passes the text and both reply ids to the
 * callback given to setOnActionCallback. If no callback was set, the text is dropped. Tapping the
 * root view closes the dialog without sending.
 */
package im.mixbox.magnet.ui.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import butterknife.Unbinder
import im.mixbox.magnet.R
import im.mixbox.magnet.util.bindView
import im.mixbox.magnet.view.CommentInputView

class CommentInputFragment : DialogFragment() {
    private val rootView by bindView<View>(R.id.rootview)
    private val inputView by bindView<CommentInputView>(R.id.input_view)
    /**
     * The !! needs an arguments bundle, which newInstance always supplies; a key stored as null
     * reads back as null.
     */
    private val replyCommentId by lazy {
        arguments!!.getString(ARG_REPLY_COMMENT_ID)
    }
    private val replyCommentCreatorName by lazy {
        arguments!!.getString(ARG_REPLY_COMMENT_CREATOR_NAME)
    }
    private val replyTopCommentId by lazy {
        arguments!!.getString(ARG_REPLY_TOP_COMMENT_ID)
    }
    private var onActionCallback: OnActionCallback? = null
    private var unbinder: Unbinder? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ?. calls skip this when there is no dialog or window; otherwise the keyboard is
        // asked to show when the window appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.HalfTransparentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_comment_input, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binder is kept so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view)
        super.onViewCreated(view, savedInstanceState)

        rootView.setOnClickListener {
            dismiss()
        }

        inputView.showLike(false)

        // With no creator name, the generic hint is used; with a name, it is formatted into the
        // reply hint.
        if (replyCommentCreatorName == null) {
            inputView.setHint(getString(R.string.input_comment))
        } else {
            inputView.setHint(getString(R.string.topic_reply_somebody, replyCommentCreatorName))
        }

        inputView.setOnSendListener(object : CommentInputView.OnSendListener {
            override fun onSendClick(content: String) {
                // The dialog closes first, and then the text is forwarded; with no callback set,
                // the content goes nowhere.
                dismiss()
                onActionCallback?.onSendComment(content, replyCommentId, replyTopCommentId)
            }
        })

    }

    fun setOnActionCallback(onActionCallback: OnActionCallback) {
        this.onActionCallback = onActionCallback
    }

    /**
     * Both ids arrive as null when the fragment was created without reply arguments.
     */
    interface OnActionCallback {
        fun onSendComment(comment: String, replyCommentId: String?, replyTopCommentId: String?)
    }

    companion object {

        /**
         * These keys link the values written by newInstance to the lazy properties that read them.
         */
        private const val ARG_REPLY_COMMENT_ID = "im.mixbox.magnet.reply_comment_id"
        private const val ARG_REPLY_COMMENT_CREATOR_NAME = "im.mixbox.magnet.reply_comment_creator_name"
        private const val ARG_REPLY_TOP_COMMENT_ID = "im.mixbox.magnet.reply_top_comment_id"

        @JvmStatic
        @JvmOverloads
        fun newInstance(replyCommentId: String? = null,
                        replyCommentCreatorName: String? = null,
                        replyTopCommentId: String? = null): CommentInputFragment {
            val fragment = CommentInputFragment()
            val bundle = Bundle()
            bundle.putString(ARG_REPLY_COMMENT_ID, replyCommentId)
            bundle.putString(ARG_REPLY_COMMENT_CREATOR_NAME, replyCommentCreatorName)
            bundle.putString(ARG_REPLY_TOP_COMMENT_ID, replyTopCommentId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
