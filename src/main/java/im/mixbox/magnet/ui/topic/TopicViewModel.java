/*
 * Wraps one Topic for a list row. It builds a title with icon spans for topped and essence topics,
 * a description with reply and essence counts, and a formatted creation time. The setters write
 * straight into the wrapped Topic, so the next title build reflects the change.
 */
package im.mixbox.magnet.ui.topic;

import android.graphics.drawable.Drawable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.Topic;
import im.mixbox.magnet.util.BetterImageSpan;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.ListUtils;

import com.binaryfork.spanny.Spanny;

public class TopicViewModel {

    private Topic topic;

    public TopicViewModel(Topic topic) {
        this.topic = topic;
    }

    /**
     * For example, a topic that is both topped and essence gives: top icon, space, essence icon,
     * space, title. Each icon takes the place of one space character and uses the drawable's
     * intrinsic size as its bounds.
     */
    public Spanny getTitle() {
        Spanny builder = new Spanny();
        if (topic.is_topped) {
            Drawable top = ResourceHelper.getDrawable(R.drawable.topic_icon_top);
            top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
            builder.append(" ", new BetterImageSpan(top, 2));
            builder.append(" ");
        }
        if (topic.is_essential) {
            Drawable essence = ResourceHelper.getDrawable(R.drawable.topic_icon_essence);
            essence.setBounds(0, 0, essence.getIntrinsicWidth(), essence.getIntrinsicHeight());
            builder.append(" ", new BetterImageSpan(essence, 2));
            builder.append(" ");
        }
        builder.append(topic.title);
        return builder;
    }

    public String getTopicId() {
        return topic.id;
    }

    public String getTime() {
        String time = DateTimeUtils.formatChatTimestamp(topic.created_at);
        return time;
    }

    /**
     * The essence-message count is added after two spaces only when spotlight_messages is
     * non-empty; toString() drops any spans.
     */
    public String getDesc() {
        Spanny builder = new Spanny(ResourceHelper.getString(R.string.recently_topic_reply_num, topic.comments_count));
        if (ListUtils.isNotEmpty(topic.spotlight_messages)) {
            builder.append("  ");
            builder.append(ResourceHelper.getString(R.string.topic_essence_message_num, topic.spotlight_messages.size()));
        }
        return builder.toString();
    }

    public boolean isTop() {
        return topic.is_topped;
    }

    public void setTop() {
        topic.is_topped = true;
    }

    public void cancelTop() {
        topic.is_topped = false;
    }

    public void setEssence(boolean e) {
        topic.is_essential = e;
    }

    public String getCreatorUserId() {
        return topic.creator.id;
    }
}
