/*
 * Contract for telling a listener to switch to a given study tab type.
 */
package im.mixbox.magnet.ui.community.study.center

import im.mixbox.magnet.data.model.study.StudyTab

interface ChangeTab {
    fun change(tab: StudyTab.Type)
}
