/*
 * Holds the chosen ordering, starts at latest and is changed in place.
 */
package im.mixbox.magnet.ui.homework

/**
 * The ordering row above all submissions of a homework board: latest or hot first.
 */
class AllHomeworkHeadTabItemModel(var selectedTab: TabType = TabType.LATEST) {

    enum class TabType {
        LATEST, HOT
    }
}
