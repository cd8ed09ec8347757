/*
 * Builds the prompt shown to a signed-out user as three appended parts. The middle word is a span
 * that runs the login check on tap and is drawn in the primary color.
 */
package im.mixbox.magnet.ui.app.chat

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.ui.app.LoginManager
import com.binaryfork.spanny.Spanny

class ChatLoginModel(val mtaValue:String? = null) {
    fun getText():CharSequence {
        return Spanny()
                .append("你还没有登录\n立即")
                .append("登录", object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        LoginManager.checkLogin(widget.context)
                    }

                    // Only the color is set and super is not called, so the default link underline
                    // is not drawn.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ResourceHelper.getColor(R.color.primary)
                    }
                })
                .append("体验更好的服务")
    }



}
