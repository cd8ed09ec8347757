package im.mixbox.magnet.ui.community

import android.view.View

/**
 * Lets a screen give the guide component a view to highlight, or null.
 */
interface CommunityGuideAnchorProvider {

    /**
     * 返回被guide组件高亮的控件
     */
    fun getGuideAnchorView(): View?

}
