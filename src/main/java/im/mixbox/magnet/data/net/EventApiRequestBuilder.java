/*
 * Accumulates event fields in a RequestBody through chained setters and sends it either to create
 * an event or to patch an existing one. Nothing is preset, so any field whose setter is not called
 * stays null. Each send has two forms: a callback form going through ApiHelper services, and an
 * Observable form going through API.INSTANCE's community service.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.net.api.API;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public class EventApiRequestBuilder {
    private RequestBody requestBody = new RequestBody();

    public EventApiRequestBuilder title(String title) {
        requestBody.title = title;
        return this;
    }

    public EventApiRequestBuilder address(String address) {
        requestBody.address = address;
        return this;
    }

    public EventApiRequestBuilder desc(String desc) {
        requestBody.desc = desc;
        return this;
    }

    public EventApiRequestBuilder weChatQRCodeUrl(String url) {
        requestBody.wechat_qrcode_url = url;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so changes made to it before sending show up in
     * the body. tagList behaves the same way.
     */
    public EventApiRequestBuilder imageList(List<String> image_ids) {
        requestBody.image_ids = image_ids;
        return this;
    }

    public EventApiRequestBuilder tagList(List<String> tag_list) {
        requestBody.tags_array = tag_list;
        return this;
    }

    public EventApiRequestBuilder startTime(Date time) {
        requestBody.start_time = time;
        return this;
    }

    public EventApiRequestBuilder endTime(Date time) {
        requestBody.end_time = time;
        return this;
    }

    public EventApiRequestBuilder memberCountLimit(int maxNumber) {
        requestBody.members_count_limit = maxNumber;
        return this;
    }

    /**
     * Maps the flag onto the type string: true gives "offline" and false gives "online".
     */
    public EventApiRequestBuilder isOffline(boolean isOffline) {
        if (isOffline) {
            requestBody.type = "offline";
        } else {
            requestBody.type = "online";
        }
        return this;
    }

    public EventApiRequestBuilder isPublic(boolean isPublic) {
        requestBody.is_public = isPublic;
        return this;
    }

    public EventApiRequestBuilder setAuditStatePending() {
        requestBody.audit_state = Event.AuditState.PENDING.getValue();
        return this;
    }

    public EventApiRequestBuilder createdEventGroup(boolean createdEventChatroom) {
        requestBody.created_event_chatroom = createdEventChatroom;
        return this;
    }

    /**
     * The callback forms use different services: creating goes through the community service under
     * a group id, and patching goes through the event service under an event id.
     */
    public void create(String groupId, ApiV3Callback<Event> callback) {
        ApiHelper.getCommunityService().createEvent(groupId, requestBody, callback);
    }

    public void updateByPatch(String id, ApiV3Callback<Event> callback) {
        ApiHelper.getEventService().updateEventByPatch(id, requestBody, callback);
    }

    public Observable<Event> create(String id) {
        return API.INSTANCE.getCommunityService().createEvent(id, requestBody);
    }

    /**
     * Unlike the callback updateByPatch, this form patches through the community service.
     */
    public Observable<Event> updateByPatch(String id) {
        return API.INSTANCE.getCommunityService().updateEventByPatch(id, requestBody);
    }

    /**
     * Boxed Boolean and Integer fields let a value stay null when unset. Primitives would default
     * to false or zero instead.
     */
    public static class RequestBody {
        public String title;
        public String address;
        public String desc;
        public String wechat_qrcode_url;
        public List<String> image_ids;
        public List<String> tags_array;
        public String type;
        public Date start_time;
        public Date end_time;
        public Boolean is_public;
        public Boolean created_event_chatroom;
        public String audit_state;
        public Integer members_count_limit;
    }
}
