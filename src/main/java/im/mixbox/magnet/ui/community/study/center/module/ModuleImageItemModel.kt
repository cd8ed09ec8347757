/*
 * Image or video module item exposing the entry's cover and aspect ratio; dataUrl simply mirrors
 * the base url.
 */
package im.mixbox.magnet.ui.community.study.center.module

import im.mixbox.magnet.data.model.study.StudyCenter

class ModuleImageItemModel(val isVideo: Boolean, centerData: StudyCenter) : ModuleBaseItemModel(centerData) {
    val cover: String?
        get() = centerData?.cover_url

    val dataUrl: String
        get() = url

    val ratio: String?
        get() = centerData?.aspect_ratio
}
