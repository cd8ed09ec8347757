/*
 * Web page module item whose ratio falls back to a square 1:1 when the entry has no aspect ratio.
 */
package im.mixbox.magnet.ui.community.study.center.module

import android.text.TextUtils

import im.mixbox.magnet.data.model.study.StudyCenter

class WebpageItem(
        centerData: StudyCenter
) : ModuleBaseItemModel(centerData) {

    val ratio: String?
        get() {
            // TextUtils.isEmpty treats null and zero length alike, so both cases get the square
            // default.
            if (TextUtils.isEmpty(centerData?.aspect_ratio)) {
                return "1:1"
            }
            return centerData?.aspect_ratio
        }
}
