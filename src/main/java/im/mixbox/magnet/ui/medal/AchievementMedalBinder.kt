/*
 * Binds an AchievementMedalModel to the achievement medal item layout. GlideHelper loads the
 * model's iconUrl into the icon view and the name goes into the text view. The holder looks up
 * both views once when it is created, so binding a recycled row only sets their contents.
 */
package im.mixbox.magnet.ui.medal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.image.GlideHelper
import me.drakeet.multitype.ItemViewBinder

/**
 * One achievement medal: its icon (the grey default one until earned) and its name.
 */
class AchievementMedalBinder : ItemViewBinder<AchievementMedalModel, AchievementMedalBinder.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.medal_icon)
        val name: TextView = itemView.findViewById(R.id.medal_name)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(inflater.inflate(R.layout.item_achievement_medal, parent, false))

    override fun onBindViewHolder(holder: Holder, item: AchievementMedalModel) {
        GlideHelper.loadImage(holder.icon, item.iconUrl)
        holder.name.text = item.name
    }
}
