package im.mixbox.magnet.data.event.user

import im.mixbox.magnet.data.model.user.Address

/**
 * The area the same-city member list covers changed to this address.
 */
class SameCityRangeUpdateEvent(val address: Address)
