/*
 * Places a guide tip view, and the next-step button that goes with it, around a highlighted area
 * once layout has given the tip its real size. The listener runs one time only and sets
 * FrameLayout margins from the highlight's offset, size and configured positions. The next-step
 * button is placed relative to the tip's new margins. A second one-shot layout listener then shows
 * both views, so they appear only after the pass that applies the new margins.
 */
package im.mixbox.magnet.ui.community

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import im.mixbox.magnet.util.PixelUtils

/**
 * Must be registered on the tip view's tree observer before layout, since it reads the tip's
 * measured width and height.
 */
class TipViewLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    private lateinit var tipView: View
    private lateinit var highLightInfo: GuideView.HighLightInfo
    private lateinit var guideView: GuideView
    private lateinit var nextStepBtn: View

    constructor(tipView: View, highLightInfo: GuideView.HighLightInfo, guideView: GuideView, nextStepBtn: View) {
        this.tipView = tipView
        this.highLightInfo = highLightInfo
        this.guideView = guideView
        this.nextStepBtn = nextStepBtn
    }

    @Suppress("DEPRECATION")
    override fun onGlobalLayout() {
        // Removed first so the requestLayout calls below do not trigger this callback again in a
        // loop.
        tipView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Both tip view and next-step button must be direct FrameLayout children, or these casts
        // throw.
        val params = tipView.layoutParams as FrameLayout.LayoutParams
        when (highLightInfo.tipViewPosition) {
            GuideView.Position.Bottom -> {
                // Centres the tip under the highlight. For example, offsetX 100, width 200, tip
                // width 120 and center offset 0 give a leftMargin of 100 + 40 = 140. Offset Y 300,
                // height 50 and tipViewOffset 10 give a topMargin of 360. Both are clamped at 0.
                params.leftMargin = Math.max(highLightInfo.lightArea.offsetX + (highLightInfo.lightArea.width - tipView.width) / 2 +
                        highLightInfo.tipViewOffsetWithHighLightCenter, 0)
                params.topMargin = Math.max(highLightInfo.lightArea.offsetY + highLightInfo.lightArea.height +
                        highLightInfo.tipViewOffset, 0)
            }
            GuideView.Position.Top -> {
                params.leftMargin = Math.max(highLightInfo.lightArea.offsetX + (highLightInfo.lightArea.width - tipView.width) / 2 +
                        highLightInfo.tipViewOffsetWithHighLightCenter, 0)
                // Places the tip above the highlight, with its bottom edge tipViewOffset away from
                // the highlight top.
                params.topMargin = Math.max(highLightInfo.lightArea.offsetY - tipView.height - highLightInfo.tipViewOffset, 0)
            }
            GuideView.Position.RightRightTop -> {
                // This case and BottomRight are not clamped, so the margins can go negative near
                // the screen edges.
                params.leftMargin = highLightInfo.lightArea.offsetX + highLightInfo.lightArea.width - tipView.width + PixelUtils.dp2px(28f)
                params.topMargin = highLightInfo.lightArea.offsetY - tipView.height - highLightInfo.tipViewOffset
            }

            GuideView.Position.BottomRight -> {
                params.leftMargin = highLightInfo.lightArea.offsetX + highLightInfo.lightArea.width - tipView.width - PixelUtils.dp2px(7f)
                params.topMargin = highLightInfo.lightArea.offsetY + highLightInfo.lightArea.height +
                        highLightInfo.tipViewOffset
            }
            GuideView.Position.BottomCustom -> {
                params.leftMargin = Math.max(highLightInfo.lightArea.offsetX + (highLightInfo.lightArea.width - tipView.width) / 2 +
                        highLightInfo.tipViewOffsetWithHighLightCenter, 0)
                // Also keeps the tip at least 7dp from the right screen edge by pulling it left
                // when it would reach past that line.
                if (params.leftMargin + tipView.width >= guideView.screenWidth - PixelUtils.dp2px(7f)) {
                    params.leftMargin = guideView.screenWidth - tipView.width - PixelUtils.dp2px(7f)
                }
                params.topMargin = Math.max(highLightInfo.lightArea.offsetY + highLightInfo.lightArea.height +
                        highLightInfo.tipViewOffset, 0)
            }
            GuideView.Position.TopCustom -> {
                params.leftMargin = Math.max(highLightInfo.lightArea.offsetX + (highLightInfo.lightArea.width - tipView.width) / 2 +
                        highLightInfo.tipViewOffsetWithHighLightCenter, 0)
                params.topMargin = Math.max(highLightInfo.lightArea.offsetY - tipView.height - highLightInfo.tipViewOffset, 0)
            }
            else -> {
            }
        }
        // Any position not listed leaves the tip's margins unchanged.
        tipView.requestLayout()

        val nextStepParams = nextStepBtn.layoutParams as FrameLayout.LayoutParams
        // Uses the tip's newly set margins and measured size, not its old laid-out position, so
        // the button follows the tip's new place.
        when (highLightInfo.nextStepPosition) {
            GuideView.Position.Bottom -> {
                nextStepParams.leftMargin = params.leftMargin
                nextStepParams.topMargin = params.topMargin + tipView.height + highLightInfo.nextStepOffset
            }
            GuideView.Position.Top -> {
                nextStepParams.leftMargin = params.leftMargin
                nextStepParams.topMargin = params.topMargin - tipView.height - nextStepBtn.height - highLightInfo.nextStepOffset
            }
            GuideView.Position.BottomRight -> {
                // Right-aligns the button with the tip, using the width from the button's layout
                // params.
                nextStepParams.leftMargin = params.leftMargin + tipView.width - nextStepParams.width
                nextStepParams.topMargin = params.topMargin + tipView.height + highLightInfo.nextStepOffset
            }
            GuideView.Position.Right -> {
                nextStepParams.leftMargin = params.leftMargin + tipView.width + highLightInfo.nextStepOffset
                // Aligns the button to the tip's right side, 8dp above the tip's bottom edge.
                nextStepParams.topMargin = params.topMargin + tipView.height - nextStepBtn.height - PixelUtils.dp2px(8f)
            }
            GuideView.Position.Left -> {
                nextStepParams.leftMargin = params.leftMargin - nextStepBtn.width - highLightInfo.nextStepOffset
                nextStepParams.topMargin = params.topMargin - tipView.height - nextStepBtn.height
            }
            GuideView.Position.TopLeft -> {
                nextStepParams.leftMargin = params.leftMargin
                nextStepParams.topMargin = params.topMargin - nextStepBtn.height - highLightInfo.nextStepOffset
            }
            else -> {
            }
        }
        nextStepBtn.requestLayout()
        // Shows both views only after the next layout pass, once the new margins are in effect.
        tipView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                tipView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                tipView.visibility =View.VISIBLE
                nextStepBtn.visibility = View.VISIBLE
            }

        })
    }

}
