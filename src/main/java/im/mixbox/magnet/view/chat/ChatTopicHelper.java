/*
 * Builds the styled text used by topic cards: an icon-prefixed title, and a spotlight section made
 * of a description followed by one summary line per message. All methods are static. The list form
 * of getSpotlightDesc calls getSingleSpotlightMessageDesc for each message, and the body overload
 * first unwraps the creation data.
 */
package im.mixbox.magnet.view.chat;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.im.message.TopicMessageBody;
import im.mixbox.magnet.util.BetterImageSpan;
import im.mixbox.magnet.util.ListUtils;

import java.util.List;

import com.binaryfork.spanny.Spanny;

public final class ChatTopicHelper {

    public static CharSequence getDisplayTitle(String title, int drawableId) {
        // The leading "i" is the character the image span covers, so the icon is drawn in its
        // place; the space separates the icon from the title.
        SpannableString ss = new SpannableString("i " + title);
        Drawable d = ResourceHelper.getDrawable(drawableId);
        // A drawable's bounds default to an empty rectangle, so without this the image span would
        // draw nothing.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        BetterImageSpan span = new BetterImageSpan(d, 2);

        ss.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    public static CharSequence getSingleSpotlightMessageDesc(FavoriteMessage spotlightMessage) {
        Spanny builder;

        builder = new Spanny();

        // Each line reads sender nickname, a full-width colon, then the message text for text
        // messages or a localized type label for every other type.
        builder.append(spotlightMessage.sender_nickname).append("：");
        switch (spotlightMessage.getType()) {
            case TEXT:
                builder.append(spotlightMessage.getContent());
                break;
            case ARTICLE:
                builder.append(ResourceHelper.getString(R.string.chat_message_article_content));
                break;
            case IMAGE:
                builder.append(ResourceHelper.getString(R.string.chat_message_image_content));
                break;
            case VOICE:
                builder.append(ResourceHelper.getString(R.string.chat_message_voice_content));
                break;
            case FILE:
                builder.append(ResourceHelper.getString(R.string.chat_message_file_content));
                break;
            case VIDEO:
                builder.append(ResourceHelper.getString(R.string.chat_message_video_content));
                break;
            case LINK:
                builder.append(ResourceHelper.getString(R.string.topic_essence_message_type_link));
                break;
            case TOPIC:
                builder.append(ResourceHelper.getString(R.string.chat_message_topic_content));
                break;
            default:
                builder.append(ResourceHelper.getString(R.string.chat_message_unsupported_content));
                break;
        }

        // Searching the builder for its own full text matches the whole line, so the size span
        // (12dp, because the second argument is true) covers everything appended above.
        builder.findAndSpan(builder, new Spanny.GetSpan() {
            @Override
            public Object getSpan() {
                return new AbsoluteSizeSpan(12, true);
            }
        });

        // The light grey colour is applied over the same whole-line range.
        builder.findAndSpan(builder, new Spanny.GetSpan() {
            @Override
            public Object getSpan() {
                return new ForegroundColorSpan(ResourceHelper.getColor(R.color.text_gray_light));
            }
        });

        return builder;
    }

    /**
     * Reads from the body's creation data, so createData must be non-null.
     */
    public static CharSequence getSpotlightDesc(TopicMessageBody topicMessageBody) {
        TopicMessageBody.CreateData createData = topicMessageBody.createData;
        return getSpotlightDesc(createData.spotlight_desc, createData.spotlight_messages);
    }

    /**
     * The description comes first, then each message adds a newline and its summary, so two
     * messages give three lines. Only the message lines get the small grey styling; the
     * description keeps the default style.
     */
    public static CharSequence getSpotlightDesc(
            String spotlightDesc, List<FavoriteMessage> spotlightMessages) {

        Spanny builder;

        builder = new Spanny(spotlightDesc);
        if (ListUtils.isNotEmpty(spotlightMessages)) {
            for (FavoriteMessage spotlightMessage : spotlightMessages) {
                builder.append("\n");
                builder.append(getSingleSpotlightMessageDesc(spotlightMessage));
            }
        }
        return builder;
    }
}
