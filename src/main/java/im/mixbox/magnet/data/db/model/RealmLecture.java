/*
 * Stores one lecture as a Realm record and answers questions about it for the signed-in user.
 * Setters store raw values such as the state string, media type, visibility and several
 * JSON-encoded lists. Derived methods read those values back. The role checks compare stored ids
 * with UserHelper's current user id. The lifecycle checks map the state string to State, and the
 * list getters parse the JSON strings again on every call. Four setters (state, video stream
 * grade, desktop mode, notice) write only when the value actually changes.
 */
package im.mixbox.magnet.data.db.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import im.mixbox.magnet.data.model.lecture.FormatUrl;
import im.mixbox.magnet.data.model.lecture.FormatUrlUtil;
import im.mixbox.magnet.data.model.lecture.RtmpLiveUrl;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.lecture.LectureVisibility;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Realm keeps each non-static field as a column keyed by id; the static constants below are not
 * stored.
 */
public class RealmLecture extends RealmObject {

    /**
     * Values for the visibility field; getLectureVisibility passes whatever string is stored
     * through LectureVisibility.fromValue.
     */
    public static final String VISIBILITY_PRIVATE = "private";
    public static final String VISIBILITY_COMMUNITY = "group";
    public static final String VISIBILITY_GLOBAL = "global";
    public static final String VISIBILITY_TEST = "test";

    /**
     * Values for mediaType. A null or unlisted mediaType makes isCommonLecture, isVideoLecture and
     * isAudioLecture all return false.
     */
    public static final String TYPE_COMMON = "plain";
    public static final String TYPE_VIDEO = "live_video_stream";
    public static final String TYPE_AUDIO = "live_audio_stream";

    /**
     * Field names written as strings, for code that refers to fields by name rather than through
     * accessors.
     */
    public static final String KEY_ID = "id";

    /**
     * KEY_STATE, KEY_VIDEO_STREAM_GRADE, KEY_DESKTOP_MODE and KEY_NOTICE name the same four fields
     * whose setters skip writes of an unchanged value.
     */
    public static final String KEY_PRESENTER_ID = "presenterId";
    public static final String KEY_STATE = "state";
    public static final String KEY_CONVERSATION_ID = "conversationId";
    public static final String KEY_VIDEO_STREAM_GRADE = "videoStreamGrade";
    public static final String KEY_DESKTOP_MODE = "desktopMode";
    public static final String KEY_NOTICE = "notice";
    public static final String KEY_GUEST_ID_LIST_JSON = "guestIdListJson";


    /**
     * The id also serves as the conversation id; see getConversationId.
     */
    @PrimaryKey
    private String id;
    private String ownerId;
    private String notice;
    private String communityName;

    private Date startTime;
    private Date endTime;
    private long playbackPosition;
    /**
     * Raw state string as received; getEnumState turns it into a State, and that method alone
     * interprets it.
     */
    private String state;
    private String title;
    private String cover;
    private String desc;
    private String defaultPublishLineId;
    @Deprecated
    private RealmList<RealmLectureMember> members;
    private RealmSlide slide;
    /**
     * Holds a JSON list of strings; getTagList parses it on each call.
     */
    private String tags;
    private Conversation conversation;
    private boolean canDownload;
    private String downloadUrl;
    /**
     * JSON text that FormatUrlUtil turns into FormatUrl entries in getMultiFormatUrlsList.
     */
    private String multiFormatUrlsJson;
    private String playUrl;
    private String shareUrl;
    private String resourceUri;
    private String communityId;
    private String mediaType;
    private String qrCode;
    private String guideUrl;
    private String attachment;
    private int attendeesCount;
    private int attendeesCountLimit;
    private boolean canPlayback;
    private String presenterName;
    private String presenterId;
    private String visibility;
    private String videoStreamGrade;
    private String groupId;
    private boolean isFree;
    /**
     * rtmpLiveUrlsJson and rtmpPublishUrlsJson each hold a JSON array of RtmpLiveUrl objects. They
     * are kept apart from the single rtmpLiveUrl string below.
     */
    private String rtmpLiveUrlsJson;
    private String rtmpPublishUrlsJson;
    private String rtmpLiveUrl;
    private long duration;
    private String homeworkId;
    private Date homeworkEndTime;
    private boolean desktopMode;
    private boolean hasGranted;
    private boolean hasJoined;
    private boolean hasJoinCommunity;
    private boolean isHistoryMessageReceived;
    // 禁用 link 图片,将强制 link 不能拥有图片
    private boolean disabledLinkImage;

    /**
     * JSON array of user id strings. isGuest reads it through getGuestIdList.
     */
    private String guestIdListJson;
    private Date updatedAt;

    public String getRtmpLiveUrlsJson() {
        return rtmpLiveUrlsJson;
    }

    public String getRtmpPublishUrlsJson() {
        return rtmpPublishUrlsJson;
    }

    public List<RtmpLiveUrl> getRtmpLiveUrlsList() {
        // The anonymous TypeToken subclass keeps the generic type List<RtmpLiveUrl>, which erasure
        // would otherwise lose, so Gson builds RtmpLiveUrl elements rather than generic maps. Gson
        // returns null for a null JSON string. Each call parses again, so edits to the returned
        // list are never written back to the field.
        Type listType = new TypeToken<List<RtmpLiveUrl>>(){}.getType();
        return JsonUtils.getGson().fromJson(rtmpLiveUrlsJson, listType);
    }

    public List<RtmpLiveUrl> getRtmpPublishLiveUrlsList() {
        // Same parsing as above, but reads the publish list; a null rtmpPublishUrlsJson gives null
        // rather than an empty list.
        Type listType = new TypeToken<List<RtmpLiveUrl>>(){}.getType();
        return JsonUtils.getGson().fromJson(rtmpPublishUrlsJson, listType);
    }

    /**
     * Lifecycle of a lecture; each constant carries the exact string stored in the state field.
     */
    public enum State {
        BEFORE("initialized"),
        START("started"),
        ARCHIVING("archiving"),
        END("ended");
        private final String value;

        State(String value) {
            this.value = value;
        }

        /**
         * Matches by linear scan over the constants. A null or unrecognised string falls back to
         * BEFORE, so for example "paused" or a missing state reads as a lecture that has not
         * started.
         */
        public static State fromValue(String value) {
            for (State state : State.values()) {
                if (state.getValue().equals(value)) {
                    return state;
                }
            }
            return BEFORE;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Parses guestIdListJson on every call, then looks for the signed-in user's id in the result.
     */
    public boolean isGuest() {
        return getGuestIdList().contains(UserHelper.getUserId());
    }

    /**
     * The owner and speaker roles are checked apart: the owner counts as speaker only when
     * presenterId holds the same id.
     */
    public boolean isOwner() {
        return UserHelper.getUserId().equals(getOwnerId());
    }

    public boolean isSpeaker() {
        return UserHelper.getUserId().equals(getPresenterId());
    }

    /**
     * True for the presenter or any user listed in guestIdListJson.
     */
    public boolean isSpeakerOrGuest() {
        return isSpeaker() || isGuest();
    }

    public boolean isAudioLecture() {
        return TYPE_AUDIO.equals(getMediaType());
    }

    public boolean isVideoLecture() {
        return TYPE_VIDEO.equals(getMediaType());
    }

    /**
     * True for either live stream type; a plain lecture gives false.
     */
    public boolean isVideoOrAudioLecture() {
        return isVideoLecture() || isAudioLecture();
    }

    public boolean isCommonLecture() {
        return TYPE_COMMON.equals(getMediaType());
    }

    public LectureVisibility getLectureVisibility() {
        return LectureVisibility.fromValue(getVisibility());
    }

    public State getEnumState() {
        return State.fromValue(getState());
    }

    /**
     * Archiving counts as ended only for plain lectures. Example: state "archiving" with mediaType
     * "plain" gives true, while the same state with "live_video_stream" gives false until the
     * state becomes "ended". A null state maps to BEFORE and gives false.
     */
    public boolean isEnd() {
        return isCommonLecture() ? getEnumState() == State.ARCHIVING || getEnumState() == State.END : getEnumState() == State.END;
    }

    /**
     * Because of the fallback in State.fromValue, this is also true for a null or unknown state
     * string.
     */
    public boolean isBefore() {
        return getEnumState() == State.BEFORE;
    }

    public boolean isStart() {
        return getEnumState() == State.START;
    }

    public boolean isArchiving() {
        return getEnumState() == State.ARCHIVING;
    }

    public List<String> getTagList() {
        return JsonUtils.jsonToStringList(tags);
    }

    public List<String> getGuestIdList() {
        return JsonUtils.jsonToStringList(guestIdListJson);
    }

    public List<FormatUrl> getMultiFormatUrlsList() {
        return FormatUrlUtil.INSTANCE.getMultiFormatUrlsList(multiFormatUrlsJson);
    }

    /**
     * A lecture with a null or empty community id counts as a platform lecture.
     */
    public boolean isPlatform() {
        return TextUtils.isEmpty(communityId);
    }

    /**
     * Unlike isPlatform, only null counts as absent here, so an empty groupId still marks a group
     * lecture.
     */
    public boolean isGroupInnerLecture() {
        return groupId != null;
    }

    /**
     * Only homeworkId decides this; homeworkEndTime is not checked.
     */
    public boolean hasHomework() {

        return !TextUtils.isEmpty(homeworkId);
    }

    public boolean hasAttachment() {

        return !TextUtils.isEmpty(attachment);
    }

    /**
     * True when either an attachment or a homework id is present.
     */
    public boolean hasHomeworkOrAttach() {

        return hasAttachment() || hasHomework();
    }

    public boolean hasJoined() {
        return hasJoined;
    }

    public boolean hasGranted() {
        return hasGranted;
    }

    public boolean isHasJoinCommunity() {
        return hasJoinCommunity;
    }

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public long getPlaybackPosition() {
        return playbackPosition;
    }

    public RealmList<RealmLectureMember> getMembers() {
        return members;
    }

    public RealmSlide getSlide() {
        return slide;
    }

    public String getTags() {
        return tags;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMultiFormatUrlsJson() {
        return multiFormatUrlsJson;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getDefaultPublishLineId() {
        return defaultPublishLineId;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    @Nullable
    public String getCommunityId() {
        return communityId;
    }

    @Nullable
    public String getCommunityName() {
        return communityName;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public String getAttachment() {
        return attachment;
    }

    /**
     * hasAttachment treats any non-empty string stored here as an attachment; the content is not
     * checked.
     */
    public void setAttachment(String json){
        this.attachment=json;
    }

    public int getAttendeesCount() {
        return attendeesCount;
    }

    public int getAttendeesCountLimit() {
        return attendeesCountLimit;
    }

    public boolean isCanPlayback() {
        return canPlayback;
    }

    public String getPresenterName() {
        return presenterName;
    }

    public String getPresenterId() {
        return presenterId;
    }

    public String getVisibility() {
        return visibility;
    }

    /**
     * The string is stored unchecked; only getLectureVisibility interprets it.
     */
    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getVideoStreamGrade() {
        return videoStreamGrade;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMultiFormatUrlsJson(String multiFormatUrlsJson) {
        this.multiFormatUrlsJson = multiFormatUrlsJson;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public void setMembers(RealmList<RealmLectureMember> members) {
        this.members = members;
    }

    public void setSlide(RealmSlide slide) {
        this.slide = slide;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Utils.safeEquals compares the old and new values, and the field is assigned only when they
     * differ; an equal value leaves it unwritten.
     */
    public void setState(String state) {
        if (!Utils.safeEquals(this.state, state)) {
            this.state = state;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDefaultPublishLineId(String defaultPublishLineId) {
        this.defaultPublishLineId = defaultPublishLineId;
    }

    public void setResourceUri(String resourceUri) {
        this.resourceUri = resourceUri;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public void setAttendeesCount(int attendeesCount) {
        this.attendeesCount = attendeesCount;
    }

    public void setAttendeesCountLimit(int attendeesCountLimit) {
        this.attendeesCountLimit = attendeesCountLimit;
    }

    public void setCanPlayback(boolean canPlayback) {
        this.canPlayback = canPlayback;
    }

    public void setPresenterName(String presenterName) {
        this.presenterName = presenterName;
    }

    public void setPresenterId(String presenterId) {
        this.presenterId = presenterId;
    }

    /**
     * No separate field is kept: a lecture and its conversation share one key, so this returns the
     * same value as getId.
     */
    public String getConversationId() {
        return getId();
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {

        this.conversation = conversation;
    }

    /**
     * Same rule as setState: the field is assigned only when the new grade differs from the stored
     * one.
     */
    public void setVideoStreamGrade(String videoStreamGrade) {
        if (!Utils.safeEquals(this.videoStreamGrade, videoStreamGrade)) {
            this.videoStreamGrade = videoStreamGrade;
        }
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public String getRtmpLiveUrl() {
        return rtmpLiveUrl;
    }

    public void setRtmpLiveUrl(String rtmpLiveUrl) {
        this.rtmpLiveUrl = rtmpLiveUrl;
    }

    public void setRtmpLiveUrlsJson(String rtmpLiveUrlsJson) {
        this.rtmpLiveUrlsJson = rtmpLiveUrlsJson;
    }

    public void setRtmpPublishUrlsJson(String rtmpPublishUrlsJson) {
        this.rtmpPublishUrlsJson = rtmpPublishUrlsJson;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public Date getHomeworkEndTime() {
        return homeworkEndTime;
    }

    /**
     * Calls getSlide() and its image list without a null check, so call it only once a slide is
     * attached; an empty image list gives false.
     */
    public boolean hasPPT() {
        return getSlide().getImages().size() > 0;
    }

    public boolean isDesktopMode() {
        return desktopMode;
    }

    public void setDesktopMode(boolean desktopMode) {
        // The two booleans are boxed for Utils.safeEquals; the field is assigned only when the
        // flag actually flips.
        if (!Utils.safeEquals(this.desktopMode, desktopMode)) {
            this.desktopMode = desktopMode;
        }
    }

    public void setHomeworkEndTime(Date homeworkEndTime) {
        this.homeworkEndTime = homeworkEndTime;
    }

    public boolean isHistoryMessageReceived() {

        return isHistoryMessageReceived;
    }

    /**
     * Only this setter changes the flag; the value persists with the record like any other column.
     */
    public void setHistoryMessageReceived(boolean historyMessageReceived) {
        isHistoryMessageReceived = historyMessageReceived;
    }

    public boolean isDisabledLinkImage() {
        return disabledLinkImage;
    }

    public void setDisabledLinkImage(boolean disabledLinkImage) {
        this.disabledLinkImage = disabledLinkImage;
    }

    public void setHasJoined(boolean hasJoined) {
        this.hasJoined = hasJoined;
    }

    public void setHasGranted(boolean hasGranted) {
        this.hasGranted = hasGranted;
    }

    public void setHasJoinCommunity(boolean hasJoinCommunity) {
        this.hasJoinCommunity = hasJoinCommunity;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * Same rule as setState: an unchanged notice is not assigned again.
     */
    public void setNotice(String notice) {
        if (!Utils.safeEquals(this.notice, notice)) {
            this.notice = notice;
        }
    }

    public String getGuestIdListJson() {
        return guestIdListJson;
    }

    /**
     * Expects a JSON array of user id strings, which getGuestIdList and isGuest read back.
     */
    public void setGuestIdListJson(String guestIdListJson) {
        this.guestIdListJson = guestIdListJson;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Stored as given; nothing here compares it with other records or sets it on its own.
     */
    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
