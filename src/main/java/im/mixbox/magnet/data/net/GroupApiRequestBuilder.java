/*
 * Fills the chatroom settings of a group request through chained setters and sends them either to
 * create a group in a community or to update an existing group. The constructor captures the user
 * token and creates the nested Chatroom, which every setter writes into. Both send methods pass
 * the same body to the group service from API.INSTANCE, so any field not set stays null.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.pref.UserHelper;

import java.util.List;

public class GroupApiRequestBuilder {
    private RequestBody requestBody = new RequestBody();

    public GroupApiRequestBuilder() {
        // The Chatroom must exist before any setter runs, since each setter dereferences
        // requestBody.chatroom.
        requestBody.user_token = UserHelper.getUserToken();
        requestBody.chatroom = new Chatroom();
    }

    public GroupApiRequestBuilder name(String name) {
        this.requestBody.chatroom.name = name;
        return this;
    }

    public GroupApiRequestBuilder desc(String desc) {
        this.requestBody.chatroom.desc = desc;
        return this;
    }
    public GroupApiRequestBuilder silence(Boolean silence) {
        this.requestBody.chatroom.silence = silence;
        return this;
    }

    public GroupApiRequestBuilder avatar(String avatar) {
        this.requestBody.chatroom.avatar = avatar;
        return this;
    }

    public GroupApiRequestBuilder checkInTemplate(String template) {
        this.requestBody.chatroom.checkin_template = template;
        return this;
    }

    public GroupApiRequestBuilder memberNicknameFormat(String format) {
        this.requestBody.chatroom.member_nickname_format = format;
        return this;
    }

    public GroupApiRequestBuilder entryFeeDesc(String entryFeeDesc) {
        this.requestBody.chatroom.entry_fee_desc = entryFeeDesc;
        return this;
    }

    /**
     * Keeps the caller's list, not a copy. tagsArray does the same.
     */
    public GroupApiRequestBuilder membersIds(List<String> ids) {
        this.requestBody.chatroom.member_ids = ids;
        return this;
    }

    /**
     * Taking Integer rather than int lets a caller pass null to leave the limit unset.
     */
    public GroupApiRequestBuilder membersCountLimit(Integer count) {
        this.requestBody.chatroom.members_count_limit = count;
        return this;
    }

    /**
     * true gives visibility "public" and false gives "private".
     */
    public GroupApiRequestBuilder groupPublic(boolean isPublic) {
        this.requestBody.chatroom.visibility = isPublic ? "public" : "private";
        return this;
    }

    public GroupApiRequestBuilder entryFee(Double fee) {
        this.requestBody.chatroom.entry_fee = fee;
        return this;
    }

    public GroupApiRequestBuilder shareMode(boolean shareMode) {
        this.requestBody.chatroom.share_mode = shareMode;
        return this;
    }

    /**
     * Each call builds a new Notice, replacing any earlier one rather than editing it.
     */
    public GroupApiRequestBuilder notice(String title, String content) {
        Group.Notice notice = new Group.Notice();
        notice.title = title;
        notice.content = content;
        this.requestBody.chatroom.notification = notice;
        return this;
    }

    public GroupApiRequestBuilder tagsArray(List<String> tagsArray) {
        this.requestBody.chatroom.tags_array = tagsArray;
        return this;
    }

    public void requestCreateGroup(String communityId, APICallback<Group> cb) {
        // enqueue(cb) runs the call returned by the group service and reports to the callback.
        API.INSTANCE.getGroupService().createGroup(communityId, requestBody)
                .enqueue(cb);
    }

    /**
     * Sends the same body as creation, keyed by group id instead of community id. Fields never set
     * stay null.
     */
    public void requestUpdateGroupBaseInfo(String groupId, APICallback<Group> cb) {
        API.INSTANCE.getGroupService().updateGroup(groupId, requestBody).enqueue(cb);
    }

    public static class RequestBody {
        public String user_token;
        public Chatroom chatroom;
    }

    /**
     * Private nested type reachable only through RequestBody.chatroom. Boxed fields let unset
     * values stay null instead of false or zero.
     */
    private static class Chatroom {
        public String name;
        public String desc;
        public String avatar;
        public String checkin_template;
        public String entry_fee_desc;
        public String member_nickname_format;
        public List<String> member_ids;
        public Integer members_count_limit;
        public Double entry_fee;

        public List<String> tags_array;

        public String visibility;

        public Boolean share_mode;
        public Boolean silence;

        public Group.Notice notification;
    }
}
