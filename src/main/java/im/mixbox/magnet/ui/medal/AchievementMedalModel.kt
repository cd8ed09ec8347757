/*
 * Wraps a medal for display. Only an explicit false has_acquired selects default_icon, so null
 * uses icon.
 */
package im.mixbox.magnet.ui.medal

import im.mixbox.magnet.data.model.Medal

class AchievementMedalModel(val medal: Medal, val communityId: String) {
	val iconUrl: String?
	val name: String?

	init {
		iconUrl = if (medal.has_acquired == false) {
			medal.default_icon
		} else {
			medal.icon
		}

		name = medal.name
	}
}
