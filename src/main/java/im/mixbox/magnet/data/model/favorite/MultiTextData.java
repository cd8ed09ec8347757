/*
 * Display data for a favorite made of several messages, where each message becomes one line of
 * text. The lines are built in message order, with a parallel list of sender names.
 */
package im.mixbox.magnet.data.model.favorite;

import android.content.Context;
import android.text.SpannableStringBuilder;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.im.message.LinkMessageBody;
import im.mixbox.magnet.data.model.im.message.TopicMessageBody;
import im.mixbox.magnet.data.model.im.message.VoiceMessageBody;

import java.util.ArrayList;
import java.util.List;

public class MultiTextData extends BaseData {

    public MultiTextData(Favorite favorite) {
        super(favorite);
    }

    /**
     * Walks every message and turns each into one entry, so the result has the same length and
     * order as favorite.messages. Text shows its content, topics show the #title# form and links
     * show their title. Voice shows its duration. Other known types show a fixed label, and
     * unknown types show a prompt.
     */
    public List<CharSequence> getContentList(Context context) {
        List<CharSequence> contentList = new ArrayList<>();
        for (FavoriteMessage message : favorite.messages) {
            // A fresh builder per message keeps spans from one entry out of the next.
            SpannableStringBuilder itemText = new SpannableStringBuilder();
            switch (message.getType()) {
                case TEXT:
                    itemText.append(message.getContent());
                    break;
                case TOPIC:
                    // If parsing yields null, the plain topic label is used instead.
                    TopicMessageBody topicMessageBody = TopicMessageBody.parse(message.extra_data);
                    if (topicMessageBody != null) {
                        itemText.append(FavoriteHelper.getTopicDisplayContent(topicMessageBody));
                    } else {
                        itemText.append(context.getString(R.string.chat_message_topic_content));
                    }
                    break;
                case VOICE:
                    VoiceMessageBody voiceMessageBody = VoiceMessageBody.parse(message.extra_data);
                    itemText.append(context.getString(R.string.essence_voice, voiceMessageBody.duration));
                    break;
                case FILE:
                    itemText.append(context.getString(R.string.chat_message_file_content));
                    break;
                // Uses favorite_link_message here, not the chat link string used by
                // MultiImageData.
                case LINK:
                    LinkMessageBody linkMessageBody = LinkMessageBody.parse(message.extra_data);
                    itemText.append(
                            context.getString(
                                    R.string.favorite_link_message,
                                    linkMessageBody.title
                            )
                    );
                    break;
                case VIDEO:
                    itemText.append(context.getString(R.string.chat_message_video_content));
                    break;
                case IMAGE:
                    itemText.append(context.getString(R.string.chat_message_image_content));
                    break;
                case ARTICLE:
                    itemText.append(context.getString(R.string.chat_message_article_content));
                    break;
                default:
                    itemText.append(context.getString(R.string.unknown_favorite_type_prompt));
                    break;
            }
            // Every message adds exactly one entry, including unknown types, so indexes line up
            // with getSenderNameList.
            contentList.add(itemText);
        }
        return contentList;
    }

    /**
     * Same order and length as getContentList, so entry i of both lists belongs to the same
     * message.
     */
    public List<String> getSenderNameList() {
        List<String> senderNameList = new ArrayList<>();
        for (FavoriteMessage message : favorite.messages) {
            senderNameList.add(message.sender_nickname);
        }
        return senderNameList;
    }
}
