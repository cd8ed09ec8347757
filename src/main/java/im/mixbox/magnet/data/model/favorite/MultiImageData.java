/*
 * Display data for a favorite made of several messages, shown as one thumbnail plus one line of
 * text. The thumbnail comes from the first message, which is an image or a video. The text and
 * sender name come from the second message, rendered according to its type. The favorite must
 * therefore hold at least two messages, or the get calls throw.
 */
package im.mixbox.magnet.data.model.favorite;

import android.content.Context;
import android.text.SpannableStringBuilder;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.im.message.LinkMessageBody;
import im.mixbox.magnet.data.model.im.message.TopicMessageBody;
import im.mixbox.magnet.data.model.im.message.VideoMessageBody;
import im.mixbox.magnet.data.model.im.message.VoiceMessageBody;

public class MultiImageData extends BaseData {

    /**
     * Fixed positions set in init: the thumbnail message is at 0 and the content message at 1.
     */
    private int imageOrVideoMessageIndex;
    private int contentMessageIndex;

    public MultiImageData(Favorite favorite) {
        super(favorite);
        init();
    }

    private void init() {
        imageOrVideoMessageIndex = 0;
        contentMessageIndex = 1;
    }

    public boolean isShowVideoMark() {
        return favorite.messages.get(imageOrVideoMessageIndex).getType() == FavoriteMessageType.VIDEO;
    }

    /**
     * Any type other than IMAGE is treated as a video, and its cover URL is parsed from
     * extra_data.
     */
    public String getImageUrl() {
        FavoriteMessage imageOrVideoMessage = favorite.messages.get(imageOrVideoMessageIndex);
        if (imageOrVideoMessage.getType() == FavoriteMessageType.IMAGE) {
            return imageOrVideoMessage.getContent();
        } else {
            return VideoMessageBody.parse(imageOrVideoMessage.extra_data).cover;
        }
    }

    /**
     * Turns the second message into one line of display text. Text shows its content, link shows
     * its title, voice shows its duration and topic shows the #title# form. Other known types show
     * a fixed label, and unknown types show a prompt.
     */
    public CharSequence getContent(Context context) {
        FavoriteMessage contentMessage = favorite.messages.get(contentMessageIndex);
        FavoriteMessageType contentMessageType = contentMessage.getType();
        switch (contentMessageType) {
            case TEXT:
                return contentMessage.getContent();
            case IMAGE:
                return context.getString(R.string.chat_message_image_content);
            case VOICE:
                VoiceMessageBody voiceMessageBody = VoiceMessageBody.parse(contentMessage.extra_data);
                // The parsed duration is passed as a format argument to the voice string resource.
                return context.getString(R.string.essence_voice, voiceMessageBody.duration);
            case ARTICLE:
                return context.getString(R.string.chat_message_article_content);
            case VIDEO:
                return context.getString(R.string.chat_message_video_content);
            case TOPIC:
                SpannableStringBuilder content = new SpannableStringBuilder();
                // A null parse result falls back to the plain topic label instead of the #title#
                // form.
                TopicMessageBody topicMessageBody = TopicMessageBody.parse(contentMessage.extra_data);
                if (topicMessageBody != null) {
                    content.append(FavoriteHelper.getTopicDisplayContent(topicMessageBody));
                } else {
                    content.append(context.getString(R.string.chat_message_topic_content));
                }
                return content;
            case FILE:
                return context.getString(R.string.chat_message_file_content);
            case LINK:
                LinkMessageBody linkMessageBody = LinkMessageBody.parse(contentMessage.extra_data);
                // The link title is formatted into the link resource string.
                return context.getString(R.string.chat_message_link_content, linkMessageBody.title);
            default:
                return context.getString(R.string.unknown_favorite_type_prompt);
        }
    }

    /**
     * Reads the sender of the content message, not of the thumbnail message.
     */
    public String getSenderName() {
        return favorite.messages.get(contentMessageIndex).sender_nickname;
    }
}
