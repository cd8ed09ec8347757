/*
 * Renders a chat card message for an event, with its cover image, blurred background, name,
 * description and start time, and opens the event's detail screen when tapped. setupContentView
 * inflates the layout and finds the views. bindContentView then fills them from the message's
 * CardMessage content. Because the view fields and cardMessage are lateinit, setup must run before
 * bind, and bind must run before any click.
 */
package im.mixbox.magnet.view.chat

import android.content.Context
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.common.glide.RectRoundTransformation
import im.mixbox.magnet.data.db.model.Conversation
import im.mixbox.magnet.data.model.im.Message
import im.mixbox.magnet.im.message.CardMessage
import im.mixbox.magnet.ui.event.EventDetailActivity
import im.mixbox.magnet.util.DateTimeUtils
import io.realm.Realm

class ChatCardEventCell(context: Context, type: ChatCommonCell.Type, conversation: Conversation)
    : ChatCommonCell(context, type, conversation) {
    private lateinit var avatarView: ImageView
    private lateinit var backgroundImageView: ImageView
    private lateinit var nameView: TextView
    private lateinit var introView: TextView
    private lateinit var startTimeView: TextView
    /**
     * Kept from the last bind so that onContentClick can read target_id. Reading it before a bind
     * throws.
     */
    private lateinit var cardMessage: CardMessage

    override fun bindContentView(realm: Realm?, conversation: Conversation?, message: Message) {
        // The cast throws if the message content is not a CardMessage.
        cardMessage = message.rcMessage.content as CardMessage
        ImageLoaderHelper.displayGroupAvatar(avatarView, cardMessage.icon)
        ImageLoaderHelper.displayRoundBlurImageView(backgroundImageView, cardMessage.icon, 4, RectRoundTransformation.CornerType.TOP)
        nameView.text = cardMessage.name
        introView.text = cardMessage.desc
        // Shows an empty string when extra or start_time is null, so a recycled view does not keep
        // a stale time.
        startTimeView.text = cardMessage.extra?.start_time?.let { DateTimeUtils.getCardMessageStartTime(it) } ?: ""
    }

    override fun onContentClick() : Boolean {
        EventDetailActivity.start(context, cardMessage.target_id)
        return true
    }

    override fun setupContentView(contentStub : ViewStub) {
        contentStub.layoutResource = R.layout.cell_card_event
        contentView = contentStub.inflate()
        // The background drawable is chosen by which side the bubble is on.
        contentView.setBackgroundResource(if (type == Type.RIGHT) R.drawable.bg_message_right_white else R.drawable.bg_message_left_white)
        backgroundImageView = contentView.findViewById(R.id.card_avatar)
        nameView = contentView.findViewById(R.id.card_name)
        startTimeView = contentView.findViewById(R.id.card_event_start_time)
        introView = contentView.findViewById(R.id.card_event_intro)
        avatarView = contentView.findViewById(R.id.event_cover)
    }
}
