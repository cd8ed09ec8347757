/*
 * Data model for a homework assignment: its timing, limits, counts, highlighted submissions and
 * owning lecture or course. Two nested enums turn the raw state and belongs_to.type strings into
 * constants. Each enum falls back to a catch-all constant when no value matches.
 */
package im.mixbox.magnet.data.model.homework;

import im.mixbox.magnet.data.model.file.Image;
import im.mixbox.magnet.data.model.moment.Author;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Homework {
    public String id;
    public String desc;
    public String title;
    public String share_url;
    public int submit_limit_per_user;
    public BelongsTo belongs_to;
    public Date start_time;
    public Date end_time;
    public String pic_url;
    public int current_user_moments_count;
    public boolean allow_delay;
    public int posted_users_count;
    public String state;
    public String cover_url;
    public int homeworks_count;
    public List<ExcellentHomework> excellent_homework;
    /**
     * Filled from the JSON key group. It uses the nested Community class here, which holds only an
     * id.
     */
    @SerializedName("group")
    public Community community;
    public String template;
    public List<Image> pics;

    public static class ExcellentHomework {
        public int like_count;
        public String id;
        public String text;
        public Date created_at;
        public int full_hot_score;
        public int comments_count;
        public Author author;
    }

    public static class Community {
        public String id;
    }

    public static class BelongsTo {
        public String show_url;
        public String name;
        public String id;
        public String type;
        public boolean has_joined;
    }

    /**
     * Converts the raw state string into a constant. The comparison is exact and case-sensitive.
     */
    public enum State {
        UNSTARTED("unstarted"),
        STARTED("started"),
        ENDED("ended"),
        UNKNOWN("");

        private String value;

        State(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans the constants in order for an exact match. For example, "started" gives STARTED,
         * but "Started" or null matches nothing and gives UNKNOWN.
         */
        public static State fromValue(String value) {
            for (State state : values())
                if (state.getValue().equals(value))
                    return state;
            return UNKNOWN;
        }
    }

    /**
     * Converts belongs_to.type into a constant. The stored values are capitalized, as in
     * "Lecture".
     */
    public enum BelongsToType {
        LECTURE("Lecture"),
        COURSE("Course"),
        UNKONWN("");

        private String value;

        BelongsToType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matching is case-sensitive, so "Course" gives COURSE while "course" or null falls
         * through to UNKONWN.
         */
        public static BelongsToType fromValue(String value) {
            for (BelongsToType type : values())
                if (type.getValue().equals(value))
                    return type;
            return UNKONWN;
        }
    }
}
