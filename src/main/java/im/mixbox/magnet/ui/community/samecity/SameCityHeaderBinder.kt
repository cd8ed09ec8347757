/*
 * Binds a header row for a multitype RecyclerView list. It inflates item_same_city_header and, on
 * each bind, fills a contact label and a range label from a SameCityHeaderItemModel and sets their
 * tap handlers. The contact label is hidden unless the model flags it, and tapping it opens the
 * model's URL through LinkHelper. Tapping the range label opens CountrySelectActivity preset with
 * the model's country, province and city.
 */
package im.mixbox.magnet.ui.community.samecity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.data.model.user.Address
import im.mixbox.magnet.ui.profile.CountrySelectActivity
import me.drakeet.multitype.ItemViewBinder

class SameCityHeaderBinder : ItemViewBinder<SameCityHeaderItemModel, SameCityHeaderBinder.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, model: SameCityHeaderItemModel) {
        viewHolder.itemView.findViewById<TextView>(R.id.sameCityContact).visibility = if (model.isShowSameCityContact) View.VISIBLE else View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.sameCityContact).text = model.sameCityConfigTitle
        viewHolder.itemView.findViewById<TextView>(R.id.sameCityContact).setOnClickListener {
            // The URL is read only when the label is tapped, and the !! requires it to be non-null
            // at that moment.
            LinkHelper.startLink(viewHolder.itemView.context, model.sameCityUrl!!)
        }

        viewHolder.itemView.findViewById<TextView>(R.id.sameCityRange).text = model.sameCityRagePrompt
        viewHolder.itemView.findViewById<TextView>(R.id.sameCityRange).setOnClickListener {
            // Opens the range picker preset to the current city range
            val address = Address(model.cityRange.country, model.cityRange.province, model.cityRange.city, null)
            CountrySelectActivity.startSameCityRange(viewHolder.itemView.context, address)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SameCityHeaderBinder.ViewHolder {
        // Passing parent gives the inflated view the right layout params, and false leaves
        // attaching it to RecyclerView.
        val viewHolder = ViewHolder(inflater.inflate(R.layout.item_same_city_header, parent, false))
        return viewHolder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
