/*
 * Shows a community alert as a tappable image in a dialog. The companion's show packs the alert's
 * image URL, size and redirect link into the fragment arguments, and onViewCreated reads them back
 * to size and load the image. Tapping the image opens the redirect link and closes the dialog,
 * while tapping the surrounding root only closes it.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragmentExt
import androidx.fragment.app.FragmentManager

import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.model.CommunityAlert

import kotlinx.android.synthetic.main.fragment_community_alert_dialog.*

class CommunityAlertDialog : DialogFragmentExt() {
    companion object {
        fun show(fragmentManager: FragmentManager, communityAlert: CommunityAlert) {
            CommunityAlertDialog().apply {
                val bundle = Bundle()
                // Values go through the arguments Bundle rather than fields so they are still
                // there when the framework recreates the fragment.
                bundle.putString("im.mixbox.magnet.image_url", communityAlert.image.url)
                bundle.putInt("im.mixbox.magnet.height", communityAlert.image.height)
                bundle.putInt("im.mixbox.magnet.width", communityAlert.image.width)
                bundle.putString("im.mixbox.magnet.redirect_url", communityAlert.redirect_url)
                arguments = bundle
            }.showAllowingStateLoss(fragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for it to take effect.
        setStyle(STYLE_NO_TITLE, R.style.SharePointDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_community_alert_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments Bundle throws here, and a missing key gives null rather than
        // throwing.
        val imageUrl = arguments!!.getString("im.mixbox.magnet.image_url")
        val height = arguments!!.getInt("im.mixbox.magnet.height")
        val width = arguments!!.getInt("im.mixbox.magnet.width")
        val redirectUrl = arguments!!.getString("im.mixbox.magnet.redirect_url")
        // The view keeps the alert's proportions, so 600 by 300 gives 2.0. A height of 0 gives
        // Infinity, or NaN if the width is also 0, because this is float division.
        image.aspectRatio = width.toFloat() / height
        GlideHelper.loadImage(image, imageUrl, 0)
        image.setOnClickListener {
            // This throws if the alert had no redirect URL, so the dialog is only closed after a
            // link has been started.
            LinkHelper.startLink(context!!, redirectUrl!!)
            dismissAllowingStateLoss()
        }
        root.setOnClickListener { dismissAllowingStateLoss() }
    }
}
