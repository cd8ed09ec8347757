/*
 * Builds preconfigured gallery pickers from the PictureSelector library. Both
 * getGalleryCommonSelector overloads open the gallery in the given chooseMode with a Glide image
 * engine, a four-column grid, no camera tile and the style from getCommonStyle. They return the
 * PictureSelectionModel so the caller can add options and start it.
 */
package im.mixbox.magnet.common.pictureselector

import android.content.Context

import androidx.fragment.app.Fragment

import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper

object PictureSelectorHelper {
    /**
     * Builds a new style object on each call, so each selector gets its own. The title bar uses
     * the primary color with its cancel button hidden, and the list and bottom bar are white.
     */
    private fun getCommonStyle(): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor = ResourceHelper.getColor(R.color.primary)
        titleBarStyle.isHideCancelButton = true
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.mainListBackgroundColor = ResourceHelper.getColor(R.color.white)
        // Numbered selection badges are turned on for both the grid and the preview screen.
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.isPreviewSelectNumberStyle = true
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomNarBarBackgroundColor = ResourceHelper.getColor(R.color.white)
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        return selectorStyle
    }

    fun getGalleryCommonSelector(context: Context, chooseMode: Int): PictureSelectionModel {
        return PictureSelector.create(context)
            .openGallery(chooseMode)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(getCommonStyle())
            .setImageSpanCount(4)
            .isDisplayCamera(false)
    }

    /**
     * Same chain as the Context overload, but the selector is created from a Fragment.
     */
    fun getGalleryCommonSelector(fragment: Fragment, chooseMode: Int): PictureSelectionModel {
        return PictureSelector.create(fragment)
            .openGallery(chooseMode)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(getCommonStyle())
            .setImageSpanCount(4)
            .isDisplayCamera(false)
    }
}
