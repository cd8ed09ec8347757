/*
 * Shows a community's convention page in a WebView with a button to accept it. newInstance puts
 * the community id, page URL and a from-home flag into the arguments, and onViewCreated reads them
 * back, loads the page, picks the button label and stores communityId for confirm. confirm asks
 * the server to mark the user as confirmed and closes the dialog only on success. On error it
 * shows a toast and leaves the dialog open. A listener given to setOnDismissListener is called
 * after the framework's own dismiss handling.
 */
package im.mixbox.magnet.ui.community

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragmentExt

import im.mixbox.magnet.R
import im.mixbox.magnet.data.net.UpdateMeRequestBody
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.fragment_community_convention_dialog.*

class CommunityConventionDialog : DialogFragmentExt() {

    // This is a plain field, not an argument, so the listener is lost if the fragment is recreated
    // and has to be set again.
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var isFromHome: Boolean = false
    // It is assigned in onViewCreated, so calling confirm before then throws
    // UninitializedPropertyAccessException.
    private lateinit var communityId: String

    companion object {
        fun newInstance(communityId: String, conventionUrl: String, isFromHome: Boolean) = CommunityConventionDialog().apply {
            val bundle = Bundle()
            bundle.putString("im.mixbox.magnet.community_id", communityId)
            bundle.putString("im.mixbox.magnet.url", conventionUrl)
            bundle.putBoolean("im.mixbox.magnet.is_from_home", isFromHome)
            arguments = bundle
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        onDismissListener = listener
    }

    fun confirm() {
        // The result is moved onto the main thread, so both the dismiss and the toast below touch
        // the UI from the right thread.
        API.userService.updateCommunityMe(communityId, UpdateMeRequestBody(confirmed = true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissAllowingStateLoss()
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        // The dialog stays open after an error, so the user can press the button
                        // again.
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.SharePointDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_community_convention_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // It runs after the super call, so the listener sees the dialog already dismissed.
        onDismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments!!.getString("im.mixbox.magnet.url")
        // A missing community id fails at once here rather than later inside confirm.
        communityId = arguments!!.getString("im.mixbox.magnet.community_id")!!
        isFromHome = arguments!!.getBoolean("im.mixbox.magnet.is_from_home")
        webView.loadUrl(url!!)
        // Opened from home, the button shows the confirm prompt text; any other way, it shows the
        // plain confirm label.
        confirm.setText(when (isFromHome) {
            true -> R.string.community_convention_confirm_prompt
            else -> R.string.confirm
        })
        confirm.setOnClickListener { confirm() }
    }
}
