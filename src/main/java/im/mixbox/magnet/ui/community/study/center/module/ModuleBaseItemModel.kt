/*
 * Thin view model over a StudyCenter entry; url and isShowTitle fall back to defaults when the
 * entry's fields are missing.
 */
package im.mixbox.magnet.ui.community.study.center.module

import im.mixbox.magnet.data.model.study.StudyCenter

open class ModuleBaseItemModel(val centerData: StudyCenter) {
    val title: String
        get() = centerData.title

    val url: String
        get() = centerData?.url ?: ""

    val isShowTitle: Boolean
        get() = centerData?.is_show_title ?: false
}
