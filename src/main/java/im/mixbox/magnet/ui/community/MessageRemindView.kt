package im.mixbox.magnet.ui.community

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of the community home header that reminds of new messages (its content is laid out by
 * the header).
 */
class MessageRemindView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
