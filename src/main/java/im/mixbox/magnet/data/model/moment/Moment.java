/*
 * Models one feed post that Gson fills from JSON, with several keys renamed through
 * SerializedName. The type string tells a plain moment, homework, answer or check-in apart, and
 * attachment is declared as the abstract MomentContent, which MomentContentDeserializer turns into
 * a concrete subclass by its type key. Identity rests on id alone, so equals and hashCode need id
 * to be set. The helper methods read type, visibility, location and community without changing any
 * state.
 */
package im.mixbox.magnet.data.model.moment;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.ui.community.Question;
import im.mixbox.magnet.view.ExpandTextView;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Moment {

    /**
     * Values compared with the type field by the is* methods below.
     */
    public static final String HOMEWORK = "Homework"; // 作业
    public static final String ANSWER = "Answer"; // 答题
    public static final String MOMENT = "Group::Moment"; // 动态
    public static final String CHECK_IN = "Chatroom::CheckinMoment"; // 打卡

    public static final String HOMEWOKR_STATUS_NORMAL = "normal";
    public static final String HOMEWORK_STATUS_DELAY = "delay";

    public String id;

    /**
     * The JSON key chatroom is read into group, while the JSON key group goes into community
     * below, so the names are swapped between JSON and Java.
     */
    @SerializedName("chatroom")
    public Group group;

    @SerializedName("chatroom_id")
    public String groupId;

    /**
     * JSON group_id maps to communityId, following the same group-to-community renaming.
     */
    @SerializedName("group_id")
    public String communityId;

    public String themeTitle;
    public String subjectId;
    public boolean isSubjectMoment;

    @SerializedName("group")
    @Nullable
    public Community community; // 当前动态所身处圈子
    public String visible; // 可见性 public / private
    /**
     * JSON status is read into homeworkStatus, which is expected to hold one of the two status
     * constants above.
     */
    @SerializedName("status")
    public String homeworkStatus; // 任务状态 normal正常完成, delay迟交完成

    public List<String> point_reward_recent_user_ids;

    /**
     * 板块，如果有的话
     */
    public Board board;
    public Date created_at;
    public int checkin_days;
    public int comments_count;
    public int repost_count;

    /**
     * 作者
     */
    public Author author;

    public String share_url;

    /**
     * 评分
     */
    public Examination examination;
    public List<String> tags;

    public String text;

    /**
     * @mention nick name: ${text_highlight}
     */
    @Nullable
    public String text_highlight;

    public MomentContent attachment;
    public boolean reposted; // 已经被转发了
    public boolean is_reposted;
    public boolean recommend;
    public boolean enable_point_reward;
    public boolean rewarded;
    public boolean theme_topped;
    /**
     * Defaults to true; because the class has a no-arg constructor, Gson keeps this value whenever
     * the JSON omits the key.
     */
    public boolean allowTop = true;

    @Nullable
    public BelongsTo belongs_to;

    /**
     * 答题
     */
    public Question question;

    public List<Author> recent_likes;
    public boolean liked;
    public int like_count;

    public boolean topped;
    public boolean isHomepageAD;
    public boolean createFromTheme;
    /**
     * Starts as STATE_UNKNOWN unless the JSON carries a textState key.
     */
    public ExpandTextView.TextState textState = ExpandTextView.TextState.STATE_UNKNOWN;

    public Address address;

    public Double longitude;
    public Double latitude;

    public String type; // 区别Homework，Moment,Answer
    public int homeworkHotValue; // 作业热度值
    public int full_hot_score; // 热点
    public int point_rewards_time; // 奖励的次数

    /**
     * Set only on reposts and null otherwise, so check it before use.
     */
    @Nullable
    public Moment reposted_moment; // 被转发的moment，仅针对转发moment的情形

    public List<Comment> recent_comments;

    public static class BelongsTo {

        public String name;
        public String show_url;
    }

    public static class Board {

        public String title;
        public String id;
        public String alias_name;
    }

    /**
     * Maps grade strings to constants; UNKNOWN holds the empty string.
     */
    public enum HomeworkGrade { // 作业评阅等级
        EXCELLENT("excellent"),
        PASS("pass"),
        FAIL("fail"),
        UNKNOWN("");

        private String value;

        HomeworkGrade(String value) {
            this.value = value;
        }

        /**
         * Scans the constants and compares getValue() with value. An unmatched or null input gives
         * UNKNOWN, and so does the empty string. Example: "pass" returns PASS, but "Pass" returns
         * UNKNOWN because equals is case-sensitive.
         */
        public static HomeworkGrade fromValue(String value) {
            for (HomeworkGrade homeworkGrade : HomeworkGrade.values()) {
                if (homeworkGrade.getValue().equals(value)) {
                    return homeworkGrade;
                }
            }
            return UNKNOWN;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Examination {
        public String grade;
        public String remark;
        public Author examiner;
    }

    public static class Address {
        public String location_name;
    }

    /**
     * Two moments are equal when their classes match exactly and their ids match, so a subclass
     * instance never equals a plain Moment.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Moment moment = (Moment) o;

        // Throws NullPointerException if this.id is null; a null moment.id only gives false.
        return id.equals(moment.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * The constant is the receiver, so a null type gives false instead of throwing.
     */
    public boolean isHomework() {
        return HOMEWORK.equals(type);
    }

    public boolean isAnswer() {
        return ANSWER.equals(type);
    }

    public boolean isMoment() {
        return MOMENT.equals(type);
    }

    public boolean isCheckIn() {
        return CHECK_IN.equals(type);
    }

    /**
     * True for plain moments and homework, false for answers, check-ins and any other type.
     */
    public boolean isMomentOrHomework() {
        return isMoment() || isHomework();
    }

    /**
     * A missing coordinate or an empty location name counts as no location. When both coordinates
     * are present, address must be non-null because it is dereferenced here.
     */
    public boolean isNoLocation() {
        return latitude == null
                || longitude == null
                || TextUtils.isEmpty(address.location_name);
    }

    public static final String MOMENT_PUBLIC = "public";
    public static final String MOMENT_PRIVATE = "private";

    /**
     * A null or empty visible counts as public; otherwise only the exact string "public" does, so
     * "private" or any other value gives false.
     */
    public boolean isPublicMoment() {
        if (TextUtils.isEmpty(visible)) {
            return true;
        }
        return MOMENT_PUBLIC.equals(visible);
    }

    /**
     * Returns the empty string when community is null; otherwise the field as is, which may itself
     * be null.
     */
    public String getAppEntranceUrl() {
        return community != null ? community.app_entrance_url : "";
    }
}
