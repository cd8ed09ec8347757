/*
 * Describes a location row whose state picks the text shown: fixed strings while loading, after a
 * permission denial or on failure, and the formatted address on success. The row is disabled only
 * while loading.
 */
package im.mixbox.magnet.ui.profile

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.user.Address

data class LocationItemModel(var locationState: LocationState,
                             var address: Address? = null) {
    val locationText: CharSequence
        get() {
            when (locationState) {
                LocationState.LOADING -> return ResourceHelper.getString(R.string.location_state_loading)
                LocationState.PERMISSION_DENIED -> return ResourceHelper.getString(R.string.open_location)
                LocationState.FAILURE -> return ResourceHelper.getString(R.string.location_state_failure)
                LocationState.SUCCESS -> return AddressHelper.getShowText(address, true)
            }
        }

    val isEnabled: Boolean
        get() = locationState != LocationState.LOADING


    /**
     * Copies both fields from another model into this instance, so anything holding this reference
     * sees the new state.
     */
    fun setValue(locationItemModel: LocationItemModel) {
        this.locationState = locationItemModel.locationState
        this.address = locationItemModel.address
    }


}
