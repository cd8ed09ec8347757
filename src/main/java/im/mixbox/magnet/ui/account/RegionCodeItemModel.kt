package im.mixbox.magnet.ui.account

import im.mixbox.magnet.data.net.api.PhoneCode

/**
 * One row of the region code list; a click hands the region back.
 */
class RegionCodeItemModel(val phoneCode: PhoneCode, val onClick: (PhoneCode) -> Unit)
