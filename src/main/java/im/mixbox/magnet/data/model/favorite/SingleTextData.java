/*
 * Builds the display text of a favorite holding one topic or text message. Topics use the colored
 * #title# form from FavoriteHelper. Plain text, a topic that fails to parse and unknown types are
 * shown in the text_color_black_three color.
 */
package im.mixbox.magnet.data.model.favorite;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.im.message.TopicMessageBody;

public class SingleTextData extends BaseData {

    public SingleTextData(Favorite favorite) {
        super(favorite);
    }

    /**
     * Only the first message is read. It is chosen by type: TOPIC, then TEXT, then the
     * unknown-type prompt.
     */
    public CharSequence getContent(Context context) {
        SpannableStringBuilder content = new SpannableStringBuilder();
        if (favorite.messages.get(0).getType() == FavoriteMessageType.TOPIC) {
            TopicMessageBody topicMessageBody = getTopic();
            if (topicMessageBody != null) {
                content.append(FavoriteHelper.getTopicDisplayContent(topicMessageBody));
            } else {
                // Fallback when the topic body cannot be parsed: the plain topic label gets the
                // secondary color.
                String contentStr = context.getString(R.string.topic);
                content.append(contentStr);
                // The span covers the whole label, from 0 to its length. EXCLUSIVE_INCLUSIVE lets
                // any text appended at the end inherit the color.
                content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                        R.color.text_color_black_three)), 0, contentStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } else if (favorite.messages.get(0).getType() == FavoriteMessageType.TEXT) {
            // getContent applies the host rewrite before the text is shown.
            String contentStr = favorite.messages.get(0).getContent();
            content.append(contentStr);
            content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                    R.color.text_color_black_three)), 0, contentStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            // Any type other than TOPIC or TEXT, such as an image in a single-text favorite, shows
            // the generic unknown-type prompt.
            String contentStr = context.getString(R.string.unknown_favorite_type_prompt);
            content.append(contentStr);
            content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                    R.color.text_color_black_three)), 0, contentStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return content;
    }

    public String getSenderName() {
        return favorite.messages.get(0).sender_nickname;
    }

    private TopicMessageBody getTopic() {
        return TopicMessageBody.parse(favorite.messages.get(0).extra_data);
    }
}
