/*
 * Shows a non-titled dialog asking the user to accept updated terms again. Builder serializes the
 * Terms list set by setData into the arguments bundle as JSON, and onViewCreated parses it back
 * and hands it to TermsPresenter, which supplies the title and body text. Declining closes the
 * dialog and calls PageManager.exit(). Agreeing closes it and calls presenter.updateTermsTimes().
 * setData should be called before show, since show serializes whatever list is held at that
 * moment.
 */
package im.mixbox.magnet.ui.app.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.DialogFragmentExt
import androidx.fragment.app.FragmentManager
import com.google.gson.reflect.TypeToken
import im.mixbox.magnet.R
import im.mixbox.magnet.app.PageManager
import im.mixbox.magnet.data.model.Terms
import im.mixbox.magnet.util.JsonUtils

class ReConfirmProtocolDialog : DialogFragmentExt() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SharePointDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_reconfirm_protocol, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This key must match the one Builder.show writes, or the string is null.
        val termsListJson = arguments?.getString("im.mixbox.magnet.terms_list_json")
        // The TypeToken keeps the generic element type, so Gson builds Terms objects rather than
        // untyped maps.
        val termsType = object: TypeToken<List<Terms?>?>() {}.type
        val list = JsonUtils.getGson().fromJson<List<Terms>>(termsListJson, termsType)

        val presenter = TermsPresenter(list)

        requireView().findViewById<TextView>(R.id.protocolTitle).text = presenter.getConfirmTitle()
        requireView().findViewById<TextView>(R.id.contentText).text = presenter.getConfirmContent()

        requireView().findViewById<TextView>(R.id.notAgreeBtn).setOnClickListener {
            // The dialog is dismissed before exiting, so it is not left attached while
            // PageManager.exit runs.
            dismissAllowingStateLoss()
            PageManager.exit()
        }

        requireView().findViewById<TextView>(R.id.agreeBtn).setOnClickListener {
            dismissAllowingStateLoss()
            presenter.updateTermsTimes()
        }
    }

    companion object {
        class Builder constructor(private val fragmentManager: FragmentManager) {
            /**
             * Holds the most recently shown dialog so dismiss() can close it, and stays null until
             * show runs.
             */
            private var reConfirmDialog: ReConfirmProtocolDialog? = null
            private var termsList: List<Terms>? = null

            fun setData(termsList: List<Terms>): Builder {
                this.termsList = termsList
                return this
            }

            /**
             * cancelAble defaults to false, so back or outside taps cannot close the dialog. Each
             * call creates a new dialog and replaces the held reference.
             */
            fun show(cancelAble: Boolean = false) {
                reConfirmDialog = ReConfirmProtocolDialog()
                reConfirmDialog?.isCancelable = cancelAble
                val arguments = Bundle()
                arguments.putString("im.mixbox.magnet.terms_list_json", JsonUtils.getGson().toJson(termsList))
                reConfirmDialog?.arguments = arguments
                // The state-loss variant avoids the exception plain show throws after the host has
                // saved its state.
                reConfirmDialog?.showAllowingStateLoss(fragmentManager, null)
            }

            fun dismiss() {
                reConfirmDialog?.dismissAllowingStateLoss()
            }
        }
    }
}
