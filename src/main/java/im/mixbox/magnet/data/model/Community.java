/*
 * Community model mapped from snake_case JSON, built from nested groups for the member's profile,
 * feature switches, stats, points settings and the supporter, plus two derived checks on plan type
 * and member limit. Many references are marked @Nullable and must be checked before use.
 */
package im.mixbox.magnet.data.model;

import java.util.Date;
import java.util.List;

import androidx.annotation.Nullable;

public class Community {

    /**
     * The only config_type value that isBasicCommunity treats as basic; any other value, or null,
     * counts as not basic.
     */
    public static final String CONFIG_TYPE_BASIC = "basic";

    public static class SameCityConfig {
        public String title;
        public String redirect_url;
    }

    public static class SameCityRange {
        /**
         * Province and city may be null, while country carries no such mark.
         */
        public @Nullable String province;
        public @Nullable String city;
        public String country;
    }

    public static class ProfileInGroup {
        public String nickname;
        public String avatar;
        public String role;
        public Date expired_at;
        public Date created_at;
        public SameCityRange same_city_range;
        public boolean is_read_convention;
        public String expired_status;
        public boolean has_joined_group;
        public String questionnaire_url_for_js_submit;
        public String edit_profile_url_for_js_submit;
        public String push_notification_config;
        public boolean hide_location;
    }

    /**
     * Every flag is a primitive boolean, so it reads false when it is not set.
     */
    public static class Config {
        public boolean user_enable_create_chatroom;
        public boolean enable_group_tab;
        public boolean enable_chatroom_tab;
        public boolean enable_course_tab;
        public boolean enable_same_city_tab;
        public boolean has_homework_plugin;
        public boolean has_enable_points;
        public boolean has_enable_growth_points;
        public boolean has_event_plugin;
        public boolean has_course_plugin;
        public boolean has_moment_plugin;
        public boolean has_children_plugin;
        public boolean has_article_plugin;
        public boolean has_nearby_geo_plugin;
        public boolean has_chatroom_plugin;
        public boolean has_lecture_plugin;
        public boolean has_question_plugin;
        public boolean enable_to_share;
    }

    public static class Supporter {
        public int integer_id;
        public String id;
        public String nickname;
        public String avatar;
    }

    public static class Stat {
        public int moment_num;
        public int member_num;
        public int article_num;
        public int chatroom_num;
        public int course_num;
        public int lecture_num;
        public int created_days;
    }

    public static class PointConfig {
        public String name;
        public boolean is_enable_invitation_join;
        public int invitation_join;
        public int moment_created_with_tags;
        public int moment_created;
        public int moment_recommended;
        public int login_daily;
        public int invitation_join_coupon_fee;
    }

    public String id;
    public boolean has_expired;
    public String qrcode;
    public String info;
    public String icon;
    public String name;
    public String cover_url;
    public String short_name;
    public @Nullable String promotion_free_content_slogn; // 社群免费内容展示语
    public @Nullable String promotion_paid_content_slogn; // 社群付费内容展示语
    public @Nullable String promotion_url;
    public @Nullable String convention_url;
    public @Nullable String entrance_cover_url;
    /**
     * A Boolean, so a missing value can be told apart from false.
     */
    public @Nullable Boolean enable_moment_recommendation;
    public String agreement_url; // html5 agreement url
    public PointConfig point_config;
    public Config config;
    public Stat stat;
    public Supporter supporter;
    public String config_type; // basic(基础版社群) 其他(plus 版社群)
    public List<String> preview_member_ids;
    public boolean was_previous_member; // 是否是社群的原成员
    public boolean questionnaire_required;
    /**
     * Both counts feed checkMemberLimit.
     */
    public int unexpired_accessions_count;
    public int max_limit_accessions_count;
    /**
     * Nullable, so check it before reading role or expired_at.
     */
    public @Nullable ProfileInGroup profile_in_group;
    public List<Passage> entry_passages;
    public String h5_passages_url;
    public int latest_moment_count;
    public boolean has_joined;
    public String invitation_entrance_url;
    public InviteCard invitation_card;
    public @Nullable String app_entrance_url;
    public int max_inviter_reward;
    public int invited_reward_percent;
    public int invited_discount_amount;
    public @Nullable SameCityConfig same_city_config;
    public boolean has_invitation_codes;
    public @Nullable String wechat_qrcode_url;
    /**
     * Calls equals on the constant, so a null config_type gives false instead of throwing.
     */
    public boolean isBasicCommunity() {
        return CONFIG_TYPE_BASIC.equals(this.config_type);
    }
    /**
     * A limit of 0 or less turns the check off; with a limit of 100, 100 unexpired accessions give
     * true and 99 give false.
     */
    public boolean checkMemberLimit() {
        return max_limit_accessions_count > 0 && unexpired_accessions_count >= max_limit_accessions_count;
    }
}
