/*
 * Shows a video's resolutions as a list dialog. The Builder creates the dialog, fills in its
 * current url, format list and callback, then shows it under the resolution tag. onCreateView puts
 * an Adapter over formatUrls. Each row compares its https_url with currentPlayUrl to pick its
 * color and to decide whether a tap reports a choice.
 */
package im.mixbox.magnet.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.lecture.FormatUrl
import im.mixbox.magnet.data.model.lecture.FormatUrlUtil
import im.mixbox.magnet.databinding.DialogResolutionBinding

/**
 * Lets the user pick one resolution of a video (its multi-format urls, given as JSON); the one
 * playing is marked, and a pick of another calls back with its name and url.
 */
class ResolutionDialog : DialogFragment() {

    fun interface SelectResolutionCallback {
        fun onSelect(resolution: String, playUrl: String)
    }

    /**
     * Compared with each row's https_url to find the resolution that is playing.
     */
    private var currentPlayUrl: String? = null
    /**
     * Empty until the Builder sets it. When FormatUrlUtil returns null, the list stays empty and
     * the dialog shows no rows.
     */
    private var formatUrls: List<FormatUrl> = emptyList()
    private var callback: SelectResolutionCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogResolutionBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = Adapter()
        return binding.root
    }

    private class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private inner class Adapter : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_resolution, parent, false) as TextView)
        }

        override fun getItemCount(): Int = formatUrls.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val formatUrl = formatUrls[position]
            // Example: with rows 480p and 720p, and currentPlayUrl equal to 720p's url, the 720p
            // row is drawn in the primary color and tapping it only closes the dialog. Tapping
            // 480p calls onSelect with its name and url, then closes.
            val isCurrent = formatUrl.https_url == currentPlayUrl
            holder.textView.text = formatUrl.name
            holder.textView.setTextColor(ResourceHelper.getColor(
                    if (isCurrent) R.color.primary else android.R.color.white))
            holder.textView.setOnClickListener {
                if (!isCurrent) {
                    // A missing name is passed on as an empty string.
                    callback?.onSelect(formatUrl.name ?: "", formatUrl.https_url)
                }
                // Closes the dialog even if the host's state has already been saved, whether or
                // not a choice was reported.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val TAG = "resolution"

        class Builder(private val fragmentManager: FragmentManager) {
            private val dialog = ResolutionDialog()

            fun currentPlayUrl(url: String?): Builder {
                dialog.currentPlayUrl = url
                return this
            }

            fun setMultiFormatUrlsList(multiFormatUrlsJson: String?): Builder {
                dialog.formatUrls = FormatUrlUtil.getMultiFormatUrlsList(multiFormatUrlsJson) ?: emptyList()
                return this
            }

            fun setSelectResolutionCallback(callback: SelectResolutionCallback): Builder {
                dialog.callback = callback
                return this
            }

            fun show() {
                dialog.show(fragmentManager, TAG)
            }
        }
    }
}
