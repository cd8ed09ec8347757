/*
 * Tracks one-time tips, guides and red dots in the "prompt" preferences file, keyed by the string
 * constants declared here. A key that was never written reads as true, meaning the prompt should
 * still show. setPrompted stores false, after which needPrompt returns false for that key. No
 * method here sets a key back to true.
 */
package im.mixbox.magnet.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import im.mixbox.magnet.util.MagnetApplicationContext;

public final class Prompter {
    public static final String CHAT_ENTRY_MODIFY_TIP = "chat_entry_modify_tip";
    public static final String MOMENT_MOVE_TO_THEME_TIP = "moment_move_to_theme_tip";
    public static final String HOT_MOMENT_NEW_PROMPT = "hot_moment_new_prompt";
    public static final String FIRST_PROMPT = "first_prompt";
    public static final String FREE_COMMUNITY_UPGRADE_PROMPT = "free_community_upgrade_prompt";
    public static final String SUBMIT_HOMEWORK_SYNCH_TO_MOMENT = "submit_homework_synch_to_moment";
    public static final String CREATE_CHECK_IN_SYNCH_TO_MOMENT = "create_check_in_synch_to_moment";
    public static final String GLOBAL_CHAT_PROMPT = "global_chat_prompt";
    public static final String LECTURE_END_GUIDE_PROMPT = "lecture_end_guide_prompt";
    public static final String COURSE_PROMPT = "course_prompt";
    public static final String MY_COMMUNITY_COUNT_RED_DOT = "my_community_count_red_dot";
    public static final String MY_LECTURE_COUNT_RED_DOT = "my_lecture_count_red_dot";
    public static final String HOMEWORK_CORRECT_DISALLOW_MODIFY = "homework_correct_disallow_modify";
    public static final String LECTURE_PPT_VIEWER_TIPS = "lecture_ppt_viewer_tips";
    public static final String LECTURE_PPT_SPEAKER_TIPS = "lecture_ppt_speaker_tips";
    public static final String COMMUNITY_MEMBER_RED_DOT = "community_member_red_dot";

    public static final String NEED_DELETE_DEPRECATED_FILE = "need_delete_deprecated_file";

    @Deprecated
    public static final String CREATE_SUBJECT_MOMENT_NEED_TAG_PROMPT = "create_subject_moment_need_tag_prompt";

    /**
     * Holds static members only; the private constructor blocks instances.
     */
    private Prompter() {}

    private static final String PRE_NAME = "prompt";

    private static SharedPreferences getSharePreference() {
        return MagnetApplicationContext.context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean needPrompt(@Type String promptType) {
        // Any string works as a key, not only the constants; an unknown key simply reports true.
        return getSharePreference().getBoolean(promptType, true);
    }

    public static void setPrompted(@Type String promptType) {
        getSharePreference().edit().putBoolean(promptType, false).apply();
    }

    /**
     * Marker for parameters expected to hold one of the constants above. It declares no members
     * and restricts nothing by itself.
     */
    public @interface Type {}
}
