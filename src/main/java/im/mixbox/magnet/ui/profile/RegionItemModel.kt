/*
 * Holds one region together with the two flags the row binder reads. A row counts as selected only
 * when an earlier name exists, is non-empty and equals the region's cname.
 */
package im.mixbox.magnet.ui.profile

import im.mixbox.magnet.region.model.Region

/**
 * One row of the region picker; selectedName is the name chosen before, marked on its row.
 */
class RegionItemModel(val region: Region, val hasLowerLevel: Boolean, val selectedName: String?) {
    val isSelected: Boolean
        get() = !selectedName.isNullOrEmpty() && selectedName == region.cname
}
