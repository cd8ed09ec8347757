/*
 * Defines how a moment list loads pages through a callback. Defaults turn pull-to-refresh on,
 * moment-add listening off, and show options on.
 */
package im.mixbox.magnet.ui.moment

import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider

interface BaseListPresenter {

	fun supportPullToRefresh(): Boolean = true

	fun getData(perPage: Int, page: Int, callback: Callback)

	fun supportMomentAddListener(): Boolean = false

	fun getMomentShowOptions(): MomentFrameProvider.ShowOptions {
		return MomentFrameProvider.ShowOptions(true)
	}
}
