/*
 * Binds the current-location row for the multitype adapter. It shows a fixed label and the model's
 * text, enables the row from the model, and sends taps through Callback according to
 * locationState. The hosting picker does the permission request, the new locating and the
 * selection.
 */
package im.mixbox.magnet.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.user.Address
import im.mixbox.magnet.databinding.ItemLocationViewBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * The current-location row: a tap asks for the permission, locates again or picks the located
 * address, by the row's state.
 */
class LocationViewBinder(private val callback: Callback) :
    ItemViewBinder<LocationItemModel, LocationViewBinder.ViewHolder>() {

    interface Callback {
        fun onApplyPermission()
        fun onLocationAgain()
        fun onSelectCurrentRegion(address: Address)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemLocationViewBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LocationItemModel) {
        holder.binding.address.setText(R.string.region_current_location)
        holder.binding.locationText.text = item.locationText
        // A disabled row gets no clicks, so the state switch below runs only for enabled items.
        holder.itemView.isEnabled = item.isEnabled
        holder.itemView.setOnClickListener {
            when (item.locationState) {
                LocationState.PERMISSION_DENIED -> callback.onApplyPermission()
                LocationState.FAILURE -> callback.onLocationAgain()
                // A success without an address does nothing.
                LocationState.SUCCESS -> item.address?.let { callback.onSelectCurrentRegion(it) }
                LocationState.LOADING -> Unit
            }
        }
    }

    class ViewHolder(val binding: ItemLocationViewBinding) : RecyclerView.ViewHolder(binding.root)
}
