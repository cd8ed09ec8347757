/*
 * Finds @mentions in text and replaces each with a clickable span. A click looks the user up in a
 * community and opens their detail page. processMentionsWithSpanny gets tokens from getMentions
 * and splits each with getMentionUserData. A click then runs onClickMention's network lookup.
 */
package im.mixbox.magnet.ui.moment

import android.content.Context
import android.text.SpannableStringBuilder

import im.mixbox.magnet.R
import im.mixbox.magnet.common.MagnetClickableSpan
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.userdetail.UserDetailActivity
import im.mixbox.magnet.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

import com.binaryfork.spanny.Spanny

object MentionHelper {
	
	private fun getMentionUserData(s: String): MentionUser? {
		// Without a colon, the whole token, trailing space included, becomes the name and the id
		// is null. With colons, only the first two parts are kept.
		val itemContent = s.split(":")
		return if (itemContent.isNotEmpty()) {
			if (itemContent.size == 1) {
				MentionUser(itemContent[0], null)
			} else {
				MentionUser(itemContent[0], itemContent[1])
			}
		} else {
			null
		}
	}
	
	// Collects "@name" tokens that end with a space or the end of the text
	@JvmStatic
	fun getMentions(text: String): Array<String> {
		var mentions = arrayOf<String>()
		val m = Pattern.compile("(@[^\\u0020^@]+(\\u0020|$))").matcher(text)
		while (m.find()) {
			m.group(1)?.let {
				// The trimmed length includes the @, so names longer than 30 characters are
				// skipped.
				if (it.trim().length <= 31) {
					mentions = mentions.plus(it)
				}
			}
		}
		return mentions
	}
	
	private fun onClickMention(context: Context, user: MentionUser, communityId: String) {
		// Removes surrounding spaces and the leading @ before sending the name with the optional
		// id.
		val mentionUser = user.mentionUser.trim().removePrefix("@")
		// The request runs on the io scheduler. Results and errors are handled on the main thread,
		// where the toasts and the activity start happen.
		API.communityService.getUserData(communityId, mentionUser, user.userIntId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					if (it.isEmpty()) {
						ToastUtils.shortT(R.string.mention_user_not_found_prompt)
					} else {
						// Only the first returned user is opened.
						UserDetailActivity.start(context, it[0].user_id, communityId)
					}
				}, object : APIErrorConsumer() {
					override fun accept(apiError: APIError) {
						ToastUtils.shortT(apiError.errorMessage)
					}
				})
	}
	
	fun processMentionsWithSpanny(spannableStringBuilder: SpannableStringBuilder, communityId: String): SpannableStringBuilder {
		val mentions = getMentions(spannableStringBuilder.toString())
		// With no mentions the input is returned unchanged.
		if (mentions.isEmpty()) return spannableStringBuilder
		val spannableStringBuilder1 = Spanny(spannableStringBuilder)
		var start = 0
		for (mention in mentions) {
			// Searching from start lets a repeated mention match a later occurrence. start
			// advances only by the name length, not to the replacement's end.
			val startMention = spannableStringBuilder1.toString().indexOf(mention, start)
			if (startMention >= 0) {
				val endMention = startMention + mention.length
				val mentionUserData = getMentionUserData(mention)
				mentionUserData?.let {
					val mentionUserSpannable = Spanny(it.mentionUser, MagnetClickableSpan { widget -> onClickMention(widget.context, mentionUserData, communityId) })
					mentionUserSpannable.append(" ")
					// The token is replaced by the name plus a space, carrying the click handler.
					// In the colon form the id text no longer shows.
					spannableStringBuilder1.replace(startMention, endMention, mentionUserSpannable)
					start += it.mentionUser.length
				}
			}
		}
		return spannableStringBuilder1
	}
}
