/*
 * Tells the region pickers which bus event to post for the chosen address, so one picker flow
 * serves both the user's address and the same-city range.
 */
package im.mixbox.magnet.ui.profile

import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.data.event.user.SameCityRangeUpdateEvent
import im.mixbox.magnet.data.event.user.UserAddressUpdateEvent
import im.mixbox.magnet.data.model.user.Address

/**
 * What the region picker chooses: the user's own address or the same-city range.
 */
enum class AddressSelectType {
    USER_ADDRESS, SAME_CITY_RANGE;

    /**
     * Posts the chosen address as the event of this type.
     */
    fun postAddress(address: Address) {
        if (this == USER_ADDRESS) {
            BusProvider.getInstance().post(UserAddressUpdateEvent(address))
        } else {
            // Every other constant posts the same-city event.
            BusProvider.getInstance().post(SameCityRangeUpdateEvent(address))
        }
    }
}
