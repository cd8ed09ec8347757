/*
 * Declares a FrameLayout that XML layouts can inflate. It adds no views or behaviour of its own.
 */
package im.mixbox.magnet.ui.userdetail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The introduction block under the user detail header (layout_user_detail_header's intro_view);
 * LayoutUserDetailHeaderBinding only looks it up, so it takes the two inflation constructors.
 */
class UserIntroView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
