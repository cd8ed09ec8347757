/*
 * Holds the community list shown by one hot-community discovery item.
 */
package im.mixbox.magnet.ui.app.discovery

import im.mixbox.magnet.data.model.Block

class DiscoverHotCommunityContainerItemModel(
        val communityList: List<Block.Community> // community 集合
)
