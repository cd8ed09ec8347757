package im.mixbox.magnet.ui.community

import im.mixbox.magnet.data.model.CommunityAlert
import im.mixbox.magnet.data.model.DailyPoints

/**
 * The community's entry picture.
 */
class CommunityAlertData(val communityId: String, val alert: CommunityAlert) : AlertData()

/**
 * The prompt to add one's children (children plugin).
 */
class ChildrenAlertData(val communityId: String, val childCount: Int) : AlertData()

/**
 * The points earned in the community today.
 */
class CommunityDailyPointData(val communityId: String, val dailyPoints: DailyPoints) : AlertData()
