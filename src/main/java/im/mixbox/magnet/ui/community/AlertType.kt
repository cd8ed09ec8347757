/*
 * Tags passed to CheckShowCallback.onShow naming which alert its data belongs to.
 */
package im.mixbox.magnet.ui.community

/**
 * The alerts a community can show on entry.
 */
enum class AlertType {
    TYPE_ADVERTISING, TYPE_CHILD, TYPE_CONVENTION, TYPE_DAILY_POINTS, TYPE_NOVICE_GUIDE, TYPE_RECOMMEND_FOLLOW
}
