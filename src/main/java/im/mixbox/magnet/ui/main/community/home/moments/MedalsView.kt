/*
 * Draws a medal strip inside a frame and rebuilds every child view on each setMedals call. An
 * empty list hides the view. One medal becomes an outlined text label with its icon over the
 * label's left padding. Two or three medals sit side by side, spaced by the margin argument. More
 * than three show the first three overlapped plus a badge counting the rest. The detail flag picks
 * larger icons and text, and icons load through GlideHelper.
 */
package im.mixbox.magnet.ui.main.community.home.moments

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.model.Medal
import im.mixbox.magnet.util.ListUtils
import im.mixbox.magnet.util.PixelUtils

class MedalsView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @JvmOverloads
    fun setMedals(list: List<Medal>?, isDetail: Boolean = false, margin: Float = 2f) {
        if (ListUtils.isEmpty(list)) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE

            // Clearing first stops repeated calls, such as from reused list rows, from stacking
            // icons on top of old ones.
            removeAllViews()

            var icon = 0

            if (isDetail) {
                icon = PixelUtils.dp2px(20f)
            } else {
                icon = PixelUtils.dp2px(16f)
            }


            var iconSize = icon
            // The margin is given in dp and only spaces icons when there are three medals or
            // fewer.
            var iconMargin = PixelUtils.dp2px(margin)


            //medal icon
            //如果只有一个勋章,就展示成文字,添加一个icon
            var textMedal: TextView

            // The label's left padding equals iconSize, leaving a blank start for the icon. The
            // icon has no margin while the label is shifted 2dp right, and inserting the icon at
            // index 0 draws it before the label.
            if (list != null && list.size == 1) {
                textMedal = TextView(context)
                val textSize = if (isDetail) 12f else 10f

                val layoutP = LayoutParams(LayoutParams.WRAP_CONTENT, iconSize)
                layoutP.leftMargin = PixelUtils.dp2px(2f)
                textMedal.layoutParams = layoutP
                textMedal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                textMedal.setTextColor(ResourceHelper.getColor(R.color.azure))
                textMedal.gravity = Gravity.CENTER
                textMedal.setPadding(iconSize, 0, PixelUtils.dp2px(4f), 0)
                textMedal.text = list[0].name
                textMedal.setBackgroundResource(R.drawable.bg_transparent_border_azure_radius13)

                addView(textMedal)

                var iconView = ImageView(context)
                val layoutP2 = LayoutParams(iconSize, iconSize)
                iconView.layoutParams = layoutP2
                addView(iconView, 0)

                GlideHelper.loadImage(iconView, list[0].icon, 0)

                return
            }

            //勋章不超过3个就不展示其他的勋章个数的icon,
            val showMedalIconMax = 3;

            // Only the first three medals get icons, whatever the list length.
            var medalShow = ArrayList<Medal>()
            list?.forEachIndexed { index, medal ->
                if (index < showMedalIconMax) {
                    medalShow.add(medal)
                }
            }
            var left = 0
            medalShow.forEachIndexed { index, medal ->
                var iconView = ImageView(context)

                // With up to three medals each icon steps by iconSize plus iconMargin, so 16dp
                // icons with a 2dp margin put the third at 36dp. With more medals they overlap,
                // stepping 5dp, so the third starts at 10dp.
                if (!(list?.size!! > showMedalIconMax)) {
                    left = index * (iconSize + iconMargin)
                } else {
                    //勋章大于 showMedalIconMax个了
                    left = PixelUtils.dp2px(index * 5f);
                }

                val layoutP2 = LayoutParams(iconSize, iconSize)
                layoutP2.leftMargin = left

                iconView.layoutParams = layoutP2
                // Inserting each icon at index 0 means later medals are drawn first, so the first
                // medal ends up on top.
                addView(iconView, 0)

                GlideHelper.loadImage(iconView, medal.icon, 0)
            }


            //更多的勋章展示提示icon
            val size = list?.size

            if (size != null) {
                if (size > showMedalIconMax) {
                    textMedal = TextView(context)
                    textMedal.background = (ResourceHelper.getDrawable(R.drawable.ic_medel_last_icon_bg))

                    // The badge starts 5dp past the end of the third overlapped icon, which begins
                    // at 10dp and is iconSize wide.
                    val left = PixelUtils.dp2px(10f) + iconSize + PixelUtils.dp2px(5f)
                    val parentH = if (isDetail) {
                        PixelUtils.dp2px(20f)
                    } else {
                        PixelUtils.dp2px(16f)
                    }

                    val textSize = if (isDetail) {
                        // The text drops to 8 once size minus 5 reaches 10, that is at 15 medals
                        // or more. The badge shows size minus 3, so 15 medals display 12.
                        if ((size - 5) >= 10) {
                            8f
                        } else {
                            10f
                        }
                    } else {
                        if ((size - 5) >= 10) {
                            8f
                        } else {
                            7f
                        }
                    }

                    textMedal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                    textMedal.setTextColor(ResourceHelper.getColor(R.color.azure))

                    textMedal.gravity = Gravity.CENTER
                    textMedal.setPadding(PixelUtils.dp2px(2f), 0, 0, PixelUtils.dp2px(2f))
                    textMedal.text = (size - 3).toString()

                    val layoutP = LayoutParams(parentH, parentH)
                    layoutP.leftMargin = left;

                    textMedal.layoutParams = layoutP

                    // At index 0 the badge is drawn beneath the icons.
                    addView(textMedal, 0)
                }
            }
        }
    }
}
