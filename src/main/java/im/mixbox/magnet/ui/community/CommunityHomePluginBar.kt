/*
 * Binds one content plugin of a community homepage into a clickable row. Each setData call
 * replaces the previous click listener.
 */
package im.mixbox.magnet.ui.community

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.model.CommunityHomepage
import im.mixbox.magnet.databinding.ViewCommunityHomePluginBarBinding

/**
 * The first content plugin of a community home (an audio, a lecture or a custom page): its cover,
 * title and subtitle; a tap opens its page.
 */
class CommunityHomePluginBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = ViewCommunityHomePluginBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(plugin: CommunityHomepage.ContentPlugin, isVisitor: Boolean) {
        GlideHelper.loadImage(binding.icon, plugin.cover_url)
        // Title and subtitle are joined with a space and a missing one is dropped, e.g. "Talk" and
        // null give "Talk".
        binding.pluginContent.text = listOfNotNull(plugin.title, plugin.subtitle).joinToString(" ")
        // The state label shows only when the resource has a non-empty state.
        binding.statePrompt.visibility = if (plugin.resource?.state.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.statePrompt.text = plugin.resource?.state
        binding.play.visibility = View.GONE
        // Visitors, and plugins without a link, get no arrow. A tap still opens a non-empty link.
        binding.arrow.visibility = if (isVisitor || plugin.redirect_url.isNullOrEmpty()) View.GONE else View.VISIBLE
        setOnClickListener {
            if (!plugin.redirect_url.isNullOrEmpty()) {
                LinkHelper.startLink(context, plugin.redirect_url)
            }
        }
    }
}
