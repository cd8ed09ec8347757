/*
 * Shows updated terms. They arrive as a JSON list under one argument key, written by the Builder
 * and read back in onViewCreated. TermsPresenter turns that list into the title, content and tips,
 * and records the new terms times when the user agrees. Refusing dismisses this dialog and opens
 * ReConfirmProtocolDialog with the same list on the same fragment manager.
 */
package im.mixbox.magnet.ui.app.terms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.DialogFragmentExt
import androidx.fragment.app.FragmentManager
import com.google.gson.reflect.TypeToken
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.Terms
import im.mixbox.magnet.databinding.DialogUserProtocolBinding
import im.mixbox.magnet.util.JsonUtils

/**
 * Tells of updated user or privacy terms: what changed and links to the full texts. Agreeing
 * stores the new publish times; not agreeing asks once more (ReConfirmProtocolDialog), where
 * refusing leaves the app.
 */
class UserProtocolDialog : DialogFragmentExt() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SharePointDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogUserProtocolBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogUserProtocolBinding.bind(view)

        // The TypeToken keeps the element type, which a plain List class would lose, so Gson
        // builds Terms objects rather than maps.
        val termsType = object : TypeToken<List<Terms>>() {}.type
        val list = JsonUtils.getGson().fromJson<List<Terms>>(
                arguments?.getString("im.mixbox.magnet.terms_list_json"), termsType)
        val presenter = TermsPresenter(list)

        binding.protocolTitle.text = presenter.getShowTitle()
        binding.contentText.text = presenter.getShowContent()
        binding.protocolTips.text = presenter.getShowTips()
        // Without this movement method, the links inside the tips text would not react to taps.
        binding.protocolTips.movementMethod = LinkMovementMethod.getInstance()

        binding.agreeBtn.setOnClickListener {
            // Agreeing is the only path that stores the times; refusing passes the list on without
            // storing anything.
            dismissAllowingStateLoss()
            presenter.updateTermsTimes()
        }
        binding.notAgreeBtn.setOnClickListener {
            // Read while this dialog is still attached, so the follow-up dialog goes to the same
            // manager this one used.
            val fragmentManager = parentFragmentManager
            dismissAllowingStateLoss()
            ReConfirmProtocolDialog.Companion.Builder(fragmentManager)
                    .setData(list)
                    .show()
        }
    }

    companion object {
        class Builder(private val fragmentManager: FragmentManager) {
            /**
             * Stays null unless setData is called; Gson then writes null, and the dialog reads
             * back a null list.
             */
            private var termsList: List<Terms>? = null

            fun setData(termsList: List<Terms>): Builder {
                this.termsList = termsList
                return this
            }

            /**
             * Not cancelable: the user has to choose.
             */
            fun show() {
                val dialog = UserProtocolDialog()
                dialog.isCancelable = false
                val arguments = Bundle()
                // The list travels as JSON inside the arguments, which the system keeps when it
                // recreates the fragment, so onViewCreated can rebuild the list from them.
                arguments.putString("im.mixbox.magnet.terms_list_json", JsonUtils.getGson().toJson(termsList))
                dialog.arguments = arguments
                dialog.showAllowingStateLoss(fragmentManager, null)
            }
        }
    }
}
