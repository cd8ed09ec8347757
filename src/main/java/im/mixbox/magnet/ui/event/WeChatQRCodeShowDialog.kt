/*
 * Built only through show, which copies the QR image URL and the title from the event into the
 * arguments, so the dialog can be recreated without the Event. onCreateView builds the layout in
 * code: a title, a fixed-size square image loaded from the URL, and a prompt, stacked vertically
 * and centered horizontally.
 */
package im.mixbox.magnet.ui.event

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.util.PixelUtils

/**
 * Shows an event's WeChat group QR code to the people who signed up, to scan with a long press.
 */
class WeChatQRCodeShowDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Sizes are given in dp and converted to pixels, so the padding and the image keep their
        // physical size across screen densities.
        val padding = PixelUtils.dp2px(24f)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER_HORIZONTAL
        layout.setPadding(padding, padding, padding, padding)

        val title = TextView(context)
        // The safe call leaves the title empty if the dialog has no arguments.
        title.text = arguments?.getString(ARG_TITLE)
        layout.addView(title)

        val size = PixelUtils.dp2px(220f)
        val qrCode = ImageView(context)
        qrCode.id = R.id.wechat_qr_code
        // The image has the same width and height, so the QR code is laid out as a square.
        layout.addView(qrCode, LinearLayout.LayoutParams(size, size))
        ImageLoaderHelper.displayFitCenterImageView(qrCode, arguments?.getString(ARG_URL))

        val prompt = TextView(context)
        prompt.setText(R.string.long_press_scan_qr_code)
        layout.addView(prompt)
        return layout
    }

    companion object {
        private const val ARG_URL = "im.mixbox.magnet.url"
        private const val ARG_TITLE = "im.mixbox.magnet.title"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, event: Event) {
            val dialog = WeChatQRCodeShowDialog()
            dialog.arguments = Bundle().apply {
                putString(ARG_URL, event.wechat_qrcode_url)
                putString(ARG_TITLE, event.title)
            }
            // Tagged with the class name; each call creates a new instance, so calling show twice
            // adds two dialogs.
            dialog.show(fragmentManager, WeChatQRCodeShowDialog::class.java.name)
        }
    }
}
