/*
 * Wraps a Topic and exposes the values the topic detail header shows, reading the topic's fields
 * afresh on each call. It also decides how many essence messages appear inline: at most ten, with
 * a see-all prompt once there are more.
 */
package im.mixbox.magnet.ui.topic;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.Medal;
import im.mixbox.magnet.data.model.Topic;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.file.Image;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailHeaderViewModel {
    private Topic topic;
    /**
     * Cap on inline essence messages. Above it the shown list is cut and see-all is shown.
     */
    private static final int ESSENCE_MESSAGE_MAX_SHOW_COUNT = 10;

    public TopicDetailHeaderViewModel(Topic topic) {
        this.topic = topic;
    }

    public String getTitle() {
        return this.topic.title;
    }

    public String getContent() {
        return this.topic.content;
    }

    public String getCreatorNickname() {
        // Needs the topic's creator to be set; a null creator throws here and in the other creator
        // getters.
        return this.topic.creator.nickname;
    }

    public String getCreatorAvatar() {
        return this.topic.creator.avatar;
    }

    public String getCreatorId() {
        return this.topic.creator.id;
    }

    public List<Medal> getMedals() {
        return this.topic.creator.medals;
    }

    public String getCreateTime() {
        // created_at is formatted by DateTimeUtils.formatChatTimestamp.
        return DateTimeUtils.formatChatTimestamp(this.topic.created_at);
    }

    public List<String> getImageList() {
        return topic.content_image_urls;
    }

    public List<Image> getImages() {
        return this.topic.content_images;
    }

    /**
     * 获取所有精华消息
     *
     * @return 所有精华消息
     */
    public List<FavoriteMessage> getAllEssenceMessageList() {
        return this.topic.spotlight_messages;
    }

    /**
     * 获取要显示的精华消息
     *
     * @return 要显示的精华消息
     */
    public List<FavoriteMessage> getShowEssenceMessageList() {
        // A null or empty list yields a new empty list rather than null. With 15 messages, see-all
        // is true and subList(0, 10) returns a view of the first ten, backed by the topic's list.
        // With 8 messages, the whole list is returned.
        if (ListUtils.isEmpty(getAllEssenceMessageList())) {
            return new ArrayList<>();
        } else {
            return isShowSeeAllEssence() ? getAllEssenceMessageList().subList(0, ESSENCE_MESSAGE_MAX_SHOW_COUNT) : getAllEssenceMessageList();
        }
    }

    public String getEssenceDesc() {
        return this.topic.spotlight_desc;
    }

    public String getSeeAllPrompt() {
        // Counts all messages, not only the shown ones. It reads the list size directly, so the
        // list must not be null; the binder calls it only when the list is non-empty.
        return ResourceHelper.getString(R.string.see_all_essence_message, this.topic.spotlight_messages.size());
    }

    public boolean isShowSeeAllEssence() {
        if (ListUtils.isEmpty(getAllEssenceMessageList())) {
            return false;
        }
        // The comparison is strictly greater, so exactly ten messages fit without a see-all.
        return getAllEssenceMessageList().size() > ESSENCE_MESSAGE_MAX_SHOW_COUNT;
    }

    public String getCommunityId() {
        return topic.group_id;
    }

    public Topic getTopic() {
        return topic;
    }

    public String getReplyCount() {
        // comments_count is formatted into the reply_num string resource.
        return ResourceHelper.getString(R.string.reply_num, this.topic.comments_count);
    }
}
