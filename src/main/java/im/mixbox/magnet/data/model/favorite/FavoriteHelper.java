/*
 * Builds the display text of a topic message for favorite lists. The topic title appears between #
 * marks in the primary text color, and the comment text follows only for text comments.
 */
package im.mixbox.magnet.data.model.favorite;

import android.text.style.ForegroundColorSpan;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.im.message.TopicMessageBody;

import com.binaryfork.spanny.Spanny;

public class FavoriteHelper {
    public static Spanny getTopicDisplayContent(TopicMessageBody messageBody) {
        // Spanny applies the color span to this first piece only, so text appended later stays
        // unstyled.
        Spanny content = new Spanny("#" + messageBody.topic_title + "#", new ForegroundColorSpan(ResourceHelper.getColor(R.color.text_color_primary)));
        // Only text comments add their body; any other comment type, such as an image, shows just
        // the #title#.
        if ("text".equals(messageBody.comment_type)) {
            content.append(messageBody.comment_content);
        }
        return content;
    }
}
