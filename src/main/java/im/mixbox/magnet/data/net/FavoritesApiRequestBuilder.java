/*
 * Builds a request that adds one or more items to the user's favorites and sends it through the
 * user service. The constructor captures the user token and starts an empty message list. Chained
 * calls set title, type, source and group id, while addFileMessage, addLinkMessage and addMessage
 * each append one FavoriteMessage in call order. The static createFavoritesTitle composes a title
 * from Realm records for callers to pass to title(). requestAddToFavorites sends the accumulated
 * body, so all additions must precede it.
 */
package im.mixbox.magnet.data.net;

import android.text.TextUtils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.ChatMessageProcessorKt;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.FileData;
import im.mixbox.magnet.data.model.favorite.FavoriteMessageType;
import im.mixbox.magnet.data.model.im.message.FileMessageBody;
import im.mixbox.magnet.data.model.share.URLShareData;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.im.message.FileMessage;
import im.mixbox.magnet.im.message.LinkMessage;
import im.mixbox.magnet.im.message.TopicMessage;
import im.mixbox.magnet.im.message.VideoMessage;
import im.mixbox.magnet.im.message.VoiceMessage;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;

import io.realm.Realm;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoritesApiRequestBuilder {
    public static final String SOURCE_TYPE_LECTURE = "Lecture";
    public static final String SOURCE_TYPE_CHATROOM = "Chatroom";
    public static final String TYPE_SINGLE = "single";
    public static final String TYPE_MULTI = "multi";
    /**
     * Shared mutable body: every setter and add method writes into this one instance.
     */
    private RequestBody requestBody = new RequestBody();

    public FavoritesApiRequestBuilder() {
        requestBody.messages = new ArrayList<>();
        // The token is read when the builder is made, not when the request is sent.
        requestBody.user_token = UserHelper.getUserToken();
    }

    public static String createFavoritesTitle(Realm realm, String communityId) {
        return createFavoritesTitle(realm, communityId, null);
    }

    /**
     * Joins the community name and the group's show name with " / ", adding each only when its
     * Realm lookup finds a record. With community "A" and group "B" the result is "A / B"; with
     * only the group it is " / B". With neither, or with an empty community name and no group, it
     * falls back to the default string formatted with the current date and time.
     */
    public static String createFavoritesTitle(Realm realm, String communityId, String groupId) {
        StringBuilder title = new StringBuilder();
        RealmCommunity realmCommunity = RealmCommunityHelper.findById(realm, communityId);
        if (realmCommunity != null) {
            title.append(realmCommunity.getName());
        }
        RealmGroup realmGroup = RealmGroupHelper.findById(realm, groupId);
        if (realmGroup != null) {
            title.append(" / ");
            title.append(realmGroup.getShowName());
        }
        // TextUtils.isEmpty checks the builder's length, so an empty community name counts the
        // same as a missing record.
        if (TextUtils.isEmpty(title)) {
            title.append(MagnetApplicationContext.context
                    .getString(R.string.favorite_default_title, DateTimeUtils.getFormatDateTime()));
        }
        return title.toString();
    }

    public FavoritesApiRequestBuilder title(String title) {
        requestBody.title = title;
        return this;
    }

    public FavoritesApiRequestBuilder type(String type) {
        requestBody.type = type;
        return this;
    }

    public FavoritesApiRequestBuilder source(String id, String type, String name) {
        requestBody.source_id = id;
        requestBody.source_type = type;
        requestBody.source_name = name;
        return this;
    }

    /**
     * The file's url becomes the content, and its FileMessageBody, converted from the FileData, is
     * serialized to JSON as extra_data. Sender fields stay null.
     */
    public FavoritesApiRequestBuilder addFileMessage(FileData fileData) {
        FavoriteMessage message = new FavoriteMessage();
        message.content_type = FavoriteMessageType.FILE.getValue();
        message.content = fileData.url;
        FileMessageBody messageBody = fileData.convertToFileMessageBody();
        message.extra_data = JsonUtils.getGson().toJson(messageBody);
        requestBody.messages.add(message);
        return this;
    }

    /**
     * Also overwrites the request title with the link's title, so a title() call made before this
     * is lost. Call title() afterwards to keep a different one.
     */
    public FavoritesApiRequestBuilder addLinkMessage(URLShareData urlShareData) {
        requestBody.title = urlShareData.getTitle();
        FavoriteMessage message = new FavoriteMessage();
        message.content_type = FavoriteMessageType.LINK.getValue();
        message.content = urlShareData.getUrl();
        message.extra_data = getLinkExtraData(urlShareData.getTitle(), urlShareData.getImageUrl(),
                urlShareData.getDesc(), urlShareData.getUrl());
        requestBody.messages.add(message);
        return this;
    }

    /**
     * Packs the four link properties under the keys title, image, intro and url and serializes the
     * map with the shared Gson instance.
     */
    private String getLinkExtraData(String title, String imageUrl, String desc, String url) {
        Map<String, Object> extraData = new HashMap<>();
        extraData.put("title", title);
        extraData.put("image", imageUrl);
        extraData.put("intro", desc);
        extraData.put("url", url);
        return JsonUtils.getGson().toJson(extraData);
    }

    /**
     * Follows the same conversion as the topic builder's addMessage but sets no sender avatar,
     * since FavoriteMessage has no such field. Unsupported content throws before anything is
     * appended.
     */
    public FavoritesApiRequestBuilder addMessage(Message message)
            throws NonsupportMessageTypeException {
        FavoriteMessage favoriteMessage = new FavoriteMessage();

        favoriteMessage.sender_nickname = ChatMessageProcessorKt.getSenderUserName(message);
        favoriteMessage.sender_id = message.getSenderUserId();

        MessageContent messageContent = message.getContent();
        // The first matching content class wins. Text carries no extra_data, and a topic carries
        // only the extra_data built from it.
        if (messageContent instanceof TextMessage) {
            favoriteMessage.content_type = FavoriteMessageType.TEXT.getValue();
            favoriteMessage.content = ((TextMessage) messageContent).getContent();
        } else if (messageContent instanceof ImageMessage) {
            favoriteMessage.content_type = FavoriteMessageType.IMAGE.getValue();
            ImageMessage imageMessage = (ImageMessage) messageContent;
            favoriteMessage.content = imageMessage.getRemoteUri().toString();
            favoriteMessage.extra_data = imageMessage.getExtra();
        } else if (messageContent instanceof VoiceMessage) {
            favoriteMessage.content_type = FavoriteMessageType.VOICE.getValue();
            VoiceMessage voiceMessage = (VoiceMessage) messageContent;
            favoriteMessage.content = voiceMessage.getUrl();
            favoriteMessage.extra_data =
                    JsonUtils.getGson().toJson(ChatMessageProcessorKt.toVoiceMessageBody(voiceMessage));
        } else if (messageContent instanceof TopicMessage) {
            favoriteMessage.content_type = FavoriteMessageType.TOPIC.getValue();
            favoriteMessage.extra_data = ChatMessageProcessorKt.toTopicMessageBodyExtra((TopicMessage) messageContent);
        } else if (messageContent instanceof VideoMessage) {
            favoriteMessage.content_type = FavoriteMessageType.VIDEO.getValue();
            VideoMessage videoMessage = (VideoMessage) messageContent;
            favoriteMessage.content = videoMessage.getUrl();
            favoriteMessage.extra_data =
                    JsonUtils.getGson().toJson(ChatMessageProcessorKt.toVideoMessageBody(videoMessage));
        } else if (messageContent instanceof FileMessage) {
            favoriteMessage.content_type = FavoriteMessageType.FILE.getValue();
            FileMessage fileMessage = (FileMessage) messageContent;
            favoriteMessage.content = fileMessage.getUrl();
            // Serializes a FileMessageBody with the same Gson instance as addFileMessage, so both
            // file paths yield extra_data of the same type.
            FileMessageBody messageBody = ChatMessageProcessorKt.toFileMessageBody(fileMessage);
            favoriteMessage.extra_data = JsonUtils.getGson().toJson(messageBody);
        } else if (messageContent instanceof LinkMessage) {
            favoriteMessage.content_type = FavoriteMessageType.LINK.getValue();
            LinkMessage linkMessage = (LinkMessage) messageContent;
            favoriteMessage.content = linkMessage.getUrl();
            favoriteMessage.extra_data =
                    JsonUtils.getGson().toJson(ChatMessageProcessorKt.toLinkMessageBody(linkMessage));
        } else {
            throw new NonsupportMessageTypeException(message);
        }

        requestBody.messages.add(favoriteMessage);
        return this;
    }

    /**
     * The community id is stored in the body's group_id field.
     */
    public FavoritesApiRequestBuilder communityId(String communityId) {
        requestBody.group_id = communityId;
        return this;
    }

    /**
     * Sends the body as built so far. EmptyData means success returns no content.
     */
    public void requestAddToFavorites(ApiV3Callback<EmptyData> callback) {
        ApiHelper.getUserService().addToUserFavorites(requestBody, callback);
    }

    public static class RequestBody {
        public String title;
        public String user_token;
        public String type;
        public String group_id;
        public String source_type;
        public String source_id;
        public String source_name;
        public List<FavoriteMessage> messages;
    }

    /**
     * One saved item. content_type holds the string from FavoriteMessageType.getValue().
     */
    public static class FavoriteMessage {
        public String sender_nickname;
        public String sender_id;
        public String content_type;
        public String content;
        public String extra_data;

        /**
         * Turns the stored string back into the enum through fromValue, the reverse of the
         * getValue() calls used when the message was added.
         */
        public FavoriteMessageType getType() {
            return FavoriteMessageType.fromValue(content_type);
        }
    }
}
