/*
 * Groups app-wide settings into update, wallet and general sections, with field names that match
 * the snake_case keys.
 */
package im.mixbox.magnet.data.model;

import androidx.annotation.Nullable;

public class AppConfig {

    public static class UpdateConfig {
        public String version;
        public String download_url;
        public String update_notice;
    }

    public static class WalletConfig {
        public long withdrawal_min_amount;
        public long withdrawal_max_amount;
        public long withdrawal_user_fee;
        public long withdrawal_max_monthly_times;
    }

    public static class GeneralConfig {
        public String privacy_policy_url;
        public String terms_of_service_url_for_user_login;
        public String terms_of_service_url_for_basic_group_creating;
        public String supporter_wechat;
        public String plus_group_application_url;
        public int basic_group_create_count_limit_per_user;
    }

    /**
     * May be null, so callers must check it before reading version or download_url.
     */
    public @Nullable UpdateConfig update_config;
    public WalletConfig wallet_config;
    public GeneralConfig general_config;
}
