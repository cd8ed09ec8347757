/*
 * Collects the parts of a topic-creation request in one RequestBody and sends it through the topic
 * service. The constructor captures the current user token and starts with empty image and message
 * lists. Chained setters fill the text fields, imageUrls replaces the image list, and each
 * addMessage call converts one chat Message into a SpotlightMessage, appended in call order.
 * requestCreateTopic sends the accumulated body for the given group id, so every setter and
 * addMessage call must come before it.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.common.im.ChatMessageProcessorKt;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.favorite.FavoriteMessageType;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.im.message.FileMessage;
import im.mixbox.magnet.im.message.LinkMessage;
import im.mixbox.magnet.im.message.TopicMessage;
import im.mixbox.magnet.im.message.VideoMessage;
import im.mixbox.magnet.im.message.VoiceMessage;
import im.mixbox.magnet.util.JsonUtils;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class CreateTopicApiRequestBuilder {
    /**
     * There is one mutable body per builder. requestCreateTopic sends this same instance, so
     * reusing the builder resends everything added so far.
     */
    private RequestBody requestBody = new RequestBody();

    public CreateTopicApiRequestBuilder() {
        // The token is read once, at construction, not when the request is sent.
        requestBody.user_token = UserHelper.getUserToken();
        requestBody.content_image_urls = new ArrayList<>();
        requestBody.spotlight_messages = new ArrayList<>();
    }

    public CreateTopicApiRequestBuilder title(String title) {
        requestBody.title = title;
        return this;
    }

    public CreateTopicApiRequestBuilder content(String content) {
        requestBody.content = content;
        return this;
    }

    public CreateTopicApiRequestBuilder essenceDesc(String spotlightDesc) {
        requestBody.spotlight_desc = spotlightDesc;
        return this;
    }

    /**
     * Copies the given list into the existing one rather than keeping a reference, so later
     * changes to the caller's list do not reach the body. A second call replaces the list instead
     * of appending to it.
     */
    public CreateTopicApiRequestBuilder imageUrls(List<String> imageUrls) {
        requestBody.content_image_urls.clear();
        requestBody.content_image_urls.addAll(imageUrls);
        return this;
    }

    public CreateTopicApiRequestBuilder addMessage(Message message) throws NonsupportMessageTypeException {
        // Sender fields are filled first from the message itself. The content branches below only
        // set type, content and extra_data.
        SpotlightMessage spotlightMessage = new SpotlightMessage();
        spotlightMessage.sender_avatar = UserAvatarHelper.getUri(message.getSenderUserId());
        spotlightMessage.sender_nickname = ChatMessageProcessorKt.getSenderUserName(message);
        spotlightMessage.sender_id = message.getSenderUserId();

        MessageContent messageContent = message.getContent();
        // Branches are tested in order and the first matching content class wins. Text gets no
        // extra_data, and a topic gets no content, only the extra data built from it.
        if (messageContent instanceof TextMessage) {
            spotlightMessage.content_type = FavoriteMessageType.TEXT.getValue();
            spotlightMessage.content = ((TextMessage) messageContent).getContent();
        } else if (messageContent instanceof ImageMessage) {
            spotlightMessage.content_type = FavoriteMessageType.IMAGE.getValue();
            ImageMessage imageMessage = (ImageMessage) messageContent;
            spotlightMessage.content = imageMessage.getRemoteUri().toString();
            spotlightMessage.extra_data = imageMessage.getExtra();
        } else if (messageContent instanceof VoiceMessage) {
            spotlightMessage.content_type = FavoriteMessageType.VOICE.getValue();
            VoiceMessage voiceMessage = (VoiceMessage) messageContent;
            spotlightMessage.content = voiceMessage.getUrl();
            spotlightMessage.extra_data =
                    JsonUtils.getGson().toJson(ChatMessageProcessorKt.toVoiceMessageBody(voiceMessage));
        } else if (messageContent instanceof TopicMessage) {
            spotlightMessage.content_type = FavoriteMessageType.TOPIC.getValue();
            spotlightMessage.extra_data =
                    ChatMessageProcessorKt.toTopicMessageBodyExtra((TopicMessage) messageContent);
        } else if (messageContent instanceof VideoMessage) {
            spotlightMessage.content_type = FavoriteMessageType.VIDEO.getValue();
            VideoMessage videoMessage = (VideoMessage) messageContent;
            spotlightMessage.content = videoMessage.getUrl();
            spotlightMessage.extra_data =
                    JsonUtils.getGson().toJson(ChatMessageProcessorKt.toVideoMessageBody(videoMessage));
        } else if (messageContent instanceof FileMessage) {
            spotlightMessage.content_type = FavoriteMessageType.FILE.getValue();
            FileMessage fileMessage = (FileMessage) messageContent;
            spotlightMessage.content = fileMessage.getUrl();
            spotlightMessage.extra_data =
                    JsonUtils.getGson().toJson(ChatMessageProcessorKt.toFileMessageBody(fileMessage));
        } else if (messageContent instanceof LinkMessage) {
            spotlightMessage.content_type = FavoriteMessageType.LINK.getValue();
            LinkMessage linkMessage = (LinkMessage) messageContent;
            spotlightMessage.content = linkMessage.getUrl();
            spotlightMessage.extra_data =
                    JsonUtils.getGson().toJson(ChatMessageProcessorKt.toLinkMessageBody(linkMessage));
        } else {
            // Unsupported content throws before the add below, so the message list is left
            // unchanged and earlier added messages remain.
            throw new NonsupportMessageTypeException(message);
        }

        requestBody.spotlight_messages.add(spotlightMessage);
        return this;
    }

    /**
     * Uses the callback-style topic service. The result type is EmptyData, so success carries no
     * topic data back.
     */
    public void requestCreateTopic(String groupId, ApiV3Callback<EmptyData> callback) {
        ApiHelper.getTopicService().createTopic(groupId, requestBody, callback);
    }

    public static class RequestBody {
        public String title;
        public String content;
        public String user_token;
        public String spotlight_desc;
        public List<String> content_image_urls;
        public List<SpotlightMessage> spotlight_messages;
    }

    /**
     * One quoted chat message. content_type holds a FavoriteMessageType value string, and
     * extra_data holds JSON or image extra text depending on that type.
     */
    public static class SpotlightMessage {
        public String sender_avatar;
        public String sender_nickname;
        public String sender_id;
        public String content_type;
        public String content;
        public String extra_data;
    }
}
