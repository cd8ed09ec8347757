package im.mixbox.magnet.data.event.user

import im.mixbox.magnet.data.model.user.Address

/**
 * The user picked a new address.
 */
class UserAddressUpdateEvent(val address: Address)
