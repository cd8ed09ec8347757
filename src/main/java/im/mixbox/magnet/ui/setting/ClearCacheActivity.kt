/*
 * Lets the user see and empty two folders: the app's cacheDir and the media folder from
 * StorageManager. Each row shows the total size of the files in its folder. Tapping a row asks for
 * confirmation, deletes that folder's contents and recomputes both sizes.
 */
package im.mixbox.magnet.ui.setting

import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.common.StorageManager
import im.mixbox.magnet.databinding.ActivityClearCacheBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.FileUtils
import java.io.File

/**
 * 清除缓存：the app's cache folder (images, voice, web answers, temporary files) and the user's
 * downloaded media, each with its size; a tap clears one after a confirmation.
 */
class ClearCacheActivity : BaseActivity() {
    private lateinit var binding: ActivityClearCacheBinding

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding = ActivityClearCacheBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cacheLayout.setOnClickListener { clear(cacheDir) }
        // getMediaDir may return null; the tap then does nothing, and showSizes reports zero for
        // that row.
        binding.mediaLayout.setOnClickListener { StorageManager.getMediaDir()?.let { clear(it) } }
        showSizes()
    }

    private fun showSizes() {
        binding.cacheSizeText.text = FileUtils.formatFileLength(size(cacheDir))
        binding.mediaSizeText.text = FileUtils.formatFileLength(StorageManager.getMediaDir()?.let { size(it) } ?: 0)
    }

    /**
     * walk visits every nested folder, and only files add their length. For example, a 2 KB file
     * at the top plus a 3 KB file in a subfolder count as 5 KB.
     */
    private fun size(dir: File): Long = dir.walk().filter { it.isFile }.sumOf { it.length() }

    private fun clear(dir: File) {
        // Nothing is deleted unless the user confirms. On confirmation each child of dir is
        // deleted recursively while dir itself stays, then both sizes are recomputed so the rows
        // show what remains.
        MaterialDialog.Builder(this)
                .content(R.string.clear_confirm)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    dir.listFiles()?.forEach { it.deleteRecursively() }
                    showSizes()
                }
                .show()
    }
}
