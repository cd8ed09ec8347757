/*
 * Link module item that relies solely on the base model's title, url and title flag.
 */
package im.mixbox.magnet.ui.community.study.center.module

import im.mixbox.magnet.data.model.study.StudyCenter

class ModuleLinkItemModel(
        centerData: StudyCenter
) : ModuleBaseItemModel(centerData)
