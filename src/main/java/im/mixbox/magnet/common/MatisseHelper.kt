/*
 * Configures the shared Matisse selection spec: JPEG and PNG only, up to nine numbered picks,
 * camera capture enabled, Glide as the image loader, and one column.
 */
package im.mixbox.magnet.common

import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.SelectionSpec
import im.mixbox.magnet.R
import im.mixbox.magnet.common.image.GlideEngine

object MatisseHelper {

    private fun initSelectionSpec() {
        val spec = SelectionSpec.getCleanInstance()
        spec.mimeTypeSet = MimeType.of(MimeType.JPEG, MimeType.PNG)
        spec.showSingleMediaType = true
        spec.themeId = R.style.image_selector
        spec.countable = true
        // The authority string must match the app's declared FileProvider, or camera capture
        // cannot build its output URI.
        spec.captureStrategy = CaptureStrategy(true, BuildInfo.APPLICATION_ID + ".fileprovider")
        spec.maxSelectable = 9
        spec.imageEngine = GlideEngine()
        spec.spanCount = 1
    }

    fun init() {
        initSelectionSpec()
    }
}
