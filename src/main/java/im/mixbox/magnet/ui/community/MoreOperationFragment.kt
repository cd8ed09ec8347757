/*
 * Shows a full-width dialog pinned to the top of the screen, with community actions: switch
 * community, search inside it, scan a QR code and share it. It is built through newInstance, which
 * stores the community id in the arguments bundle. onViewCreated reads the id back and wires a
 * click listener for each option. Every option dismisses the dialog with state loss allowed, so a
 * click after state is saved does not throw.
 */
package im.mixbox.magnet.ui.community

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.DialogFragmentExt
import im.mixbox.magnet.R
import im.mixbox.magnet.ui.community.search.CommunityInnerSearchActivity
import im.mixbox.magnet.ui.qrcode.CommunityShareUtil
import im.mixbox.magnet.ui.qrcode.ScanQRCodeActivityNew

class MoreOperationFragment : DialogFragmentExt() {
    /**
     * Set in onViewCreated from the arguments. Because it is lateinit, reading it earlier throws.
     */
    private lateinit var communityId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MoreOperationTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_more_operation, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Layout is adjusted in onStart, when the dialog window exists. The attributes are
        // assigned back to the window so the new gravity and size take effect.
        dialog?.window?.attributes?.apply {
            gravity = Gravity.TOP
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires arguments set by newInstance. A missing bundle or id crashes here with a null
        // pointer exception.
        communityId = arguments!!.getString("im.mixbox.magnet.community_id")!!

        view.findViewById<OperationView>(R.id.changeCommunity).setOnClickListener {
            // Finishes the host activity. The cast throws if the fragment's context is not an
            // Activity.
            dismissAllowingStateLoss()
            (context as Activity).finish()
        }
        view.findViewById<OperationView>(R.id.search).setOnClickListener {
            // Search, scan and share each start their screen first and then close the dialog.
            CommunityInnerSearchActivity.start(context!!, communityId, null)
            dismissAllowingStateLoss()
        }
        view.findViewById<OperationView>(R.id.scan).setOnClickListener {
            ScanQRCodeActivityNew.start(context!!)
            dismissAllowingStateLoss()
        }
        view.findViewById<OperationView>(R.id.shareCommunity).setOnClickListener {
            CommunityShareUtil.setupCommunityQRCodeActivity(context!!, communityId)
            dismissAllowingStateLoss()
        }

        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object{
        fun newInstance(communityId: String) = MoreOperationFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onViewCreated, or that read fails.
                putString("im.mixbox.magnet.community_id", communityId)
            }
        }
    }
}
