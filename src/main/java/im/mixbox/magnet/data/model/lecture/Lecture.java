/*
 * Holds a lecture as received from the server, with public fields for schedule, media, pricing,
 * visibility, membership and slides. Helper methods answer questions from those fields: who
 * presents, which cover to show, whether it is audio or video, whether the current user owns it,
 * and whether a community member must pay. The string fields state and visibility are mapped
 * through RealmLecture.State and LectureVisibility. A lecture with a null group counts as a
 * platform lecture, and validCommunityMember may only be called on one that has a group.
 */
package im.mixbox.magnet.data.model.lecture;

import android.text.TextUtils;

import im.mixbox.magnet.data.db.ConversationInfo;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.homework.Homework;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.lecture.LectureVisibility;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class Lecture {

    /**
     * Known raw values of the state field; getEnumState is the typed way to read it.
     */
    public static final String STATE_ARCHIVING = "archiving";
    public static final String STATE_STARTED = "started";
    public static final String STATE_ENDED = "ended";

    public String attachment;

    public int attendees_count;

    public int attendees_count_limit;

    public int view_count;

    public ConversationInfo conversation;

    public String cover;

    public String cover_url;

    public String desc;

    public boolean desktop_mode;

    public long duration;

    public Date end_time;

    public int entry_fee;

    public String gift_purchase_h5_url;

    @Nullable
    public String introduction_image_url;

    public boolean is_accession_paid;

    @Nullable
    public String group_id;

    @Nullable
    public Community group;

    @Nullable
    public String external_presenter_name;

    public LiveStream live_stream;

    public String media_type;

    public String notice;

    public String owner_id;

    public LectureMember presenter;

    public String presenter_id;

    public String qrcode;
    public String share_url;

    public Slide slide;

    public Date start_time;

    public String state;

    public List<String> tags_array;
    public String title;
    public Date updated_at;

    public Homework homework_board;

    public String visibility;

    public String id;

    public JoinCondition join_condition;

    public String guide_url;

    public static class Course {
        public String name;
        public String url;
        public String id;
        public boolean has_joined;
    }

    public static class ChatRoom {
        public String id;
        public String name;
        public boolean has_joined;
    }

    public static class JoinCondition {
        public ChatRoom chatroom;
        public Course course;
    }

    public List<String> guest_ids;

    public int guest_amount;

    public List<String> preview_member_ids;

    public int group_member_amount;

    public boolean has_granted;
    // 是否已加入讲座小组
    public boolean has_joined;
    // 是否已经发布(true: 已发布 false:未发布)
    public boolean released;

    public String resource_uri;

    public boolean disabled_link_image;

    public int min_speech_words;

    /**
     * True only when the join condition names a chat room, so a course-only or absent condition
     * yields false.
     */
    public boolean isGroupInnerLecture() {
        return join_condition != null && join_condition.chatroom != null;
    }

    public boolean isGlobal() {
        return LectureVisibility.fromValue(visibility) == LectureVisibility.OPEN;
    }

    /**
     * validCommunityMember depends on this to reject lectures without a group before it reads
     * group.
     */
    public boolean isPlatform() {
        return group == null;
    }

    /**
     * A non-empty external name wins; otherwise the presenter's nickname is used, or an empty
     * string when there is no presenter.
     */
    public String getPresenterNickname() {
        String nickname;
        if (TextUtils.isEmpty(external_presenter_name)) {
            nickname = (presenter != null) ? presenter.nickname : "";
        } else {
            nickname = external_presenter_name;
        }
        return nickname;
    }

    /**
     * Prefers cover when non-empty and otherwise falls back to cover_url, which may itself be
     * null.
     */
    public String getCoverUrl() {
        return !TextUtils.isEmpty(cover) ? cover : cover_url;
    }

    /**
     * 失效了
     */
    public boolean isSoldOut() {
        // Sold out here simply means not released.
        return !released;
    }

    /**
     * media_type must be non-null here, as must it be for isVideoLecture.
     */
    public boolean isAudioLecture() {
        return media_type.equals("live_audio_stream");
    }

    public boolean isVideoLecture() {
        return media_type.equals("live_video_stream");
    }

    /**
     * Compares the id returned by UserHelper.getUserId() against owner_id.
     */
    public boolean isOwner() {
        return UserHelper.getUserId().equals(owner_id);
    }

    public RealmLecture.State getEnumState() {
        return RealmLecture.State.fromValue(state);
    }

    public LectureVisibility getLectureVisibility() {
        return LectureVisibility.fromValue(visibility);
    }

    /**
     * Payment is needed only when is_accession_paid is set and the fee is positive, so a paid flag
     * with entry_fee 0 means free.
     */
    public boolean communityMemberNeedBuy() {
        return is_accession_paid && entry_fee > 0;
    }

    /**
     * Precondition: the lecture must have a group, else IllegalArgumentException; valid means the
     * group is joined and membership has not expired.
     */
    public boolean validCommunityMember() {
        if (isPlatform()) {
            throw new IllegalArgumentException("the lecture is platform");
        }
        return group.has_joined && !group.has_expired;
    }
}
