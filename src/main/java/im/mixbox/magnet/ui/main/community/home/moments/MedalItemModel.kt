/*
 * Wraps a medal for display and exposes its icon and name as they were when the wrapper was built.
 * It also builds two styled texts, each a label resource followed by one medal field drawn in the
 * black_alpha_40 color.
 */
package im.mixbox.magnet.ui.main.community.home.moments

import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.Medal
import com.binaryfork.spanny.Spanny

class MedalItemModel(val medal: Medal) {
    val icon: String? = medal.icon
    val title: String? = medal.name

    val desc: CharSequence
        get() {
            val builder = Spanny()
            builder.append(ResourceHelper.getString(R.string.medal_desc))
            builder.append(medal.desc, ForegroundColorSpan(ResourceHelper.getColor(R.color.black_alpha_40)))
            return builder
        }

    // 获得方式
    val gainWay: CharSequence
        get() {
            val builder = Spanny()
            builder.append(ResourceHelper.getString(R.string.medal_gain_way))
            builder.append(medal.regulation, ForegroundColorSpan(ResourceHelper.getColor(R.color.black_alpha_40)))
            return builder
        }

    // 是否显示获得方式
    fun showGainWay(): Boolean = !TextUtils.isEmpty(medal.regulation)
}
