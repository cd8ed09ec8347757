/*
 * Shows a reposted moment inside another moment's row. It builds one text line from the author's
 * nickname and the moment's text, with mentions turned into spans, and sets a click that opens the
 * moment's detail screen. updateView is the only entry point and can be called again on a reused
 * view.
 */
package im.mixbox.magnet.ui.main.community.home.moments

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.databinding.ViewRepostedMomentBinding
import im.mixbox.magnet.ui.moment.MentionHelper
import im.mixbox.magnet.ui.moment.momentdetail.MomentDetailActivity

/**
 * The moment that a repost carries: its author and text; a tap opens it.
 */
class RepostedMomentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: ViewRepostedMomentBinding

    init {
        orientation = VERTICAL
        binding = ViewRepostedMomentBinding.inflate(LayoutInflater.from(context), this)
    }

    fun updateView(moment: Moment) {
        // A missing author or text becomes empty, so a null author yields "@：" before the text.
        binding.momentText.text = SpannableStringBuilder("@${moment.author?.nickname ?: ""}：").append(
                MentionHelper.processMentionsWithSpanny(SpannableStringBuilder(moment.text ?: ""), moment.communityId))
        setOnClickListener { MomentDetailActivity.start(context, moment) }
    }
}
