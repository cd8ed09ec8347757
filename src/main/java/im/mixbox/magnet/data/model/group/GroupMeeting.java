/*
 * Response model that pairs a scheduled meeting with the Zoom account hosting it. Fields keep the
 * snake_case JSON names, so Gson can map them without annotations.
 */
package im.mixbox.magnet.data.model.group;

public class GroupMeeting {
    public Meeting meeting;
    public ZoomAccount zoom_account;

    /**
     * Meeting settings as sent by the server. Times stay as raw strings and are not parsed into
     * Date, and option_ fields hold per-meeting switches.
     */
    public static class Meeting {
        public String host_id;
        public String id;
        public String topic;
        public int type;
        public String created_at;
        public String start_url;
        public String start_time;
        public String password;
        public int duration;
        public String timezone;
        public String uuid;
        public int status;
        public String option_audio;
        public String option_start_type;
        public boolean option_use_pmi;
        public String option_alternative_hosts;
        public boolean option_enforce_login;
        public String option_enforce_login_domains;
        public boolean option_jbh;
        public boolean option_in_meeting;
        public boolean option_host_video;
        public boolean option_participants_video;
        public boolean option_cn_meeting;
        public String h323_password;
        public String join_url;
    }

    /**
     * Host account details. verified and type are plain ints whose meanings are not defined here.
     */
    public static class ZoomAccount {
        public String id;
        public int verified;
        public int type;
        public String email;
        public String token;
    }
}
