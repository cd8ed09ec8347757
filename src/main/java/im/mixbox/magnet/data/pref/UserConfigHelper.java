/*
 * Keeps per-user notification and audio output settings in a preferences file whose name is the
 * current user id plus "_config". Message notifications default to on, while sound, vibration and
 * receiver mode default to off until set.
 */
package im.mixbox.magnet.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.event.AudioModeChangeEvent;
import im.mixbox.magnet.util.MagnetApplicationContext;

public class UserConfigHelper {
    private static final String PREFS_NAME = "_config";

    private static final String KEY_MESSAGE = "enabled_message_notification";
    private static final String KEY_MESSAGE_SOUND = "enabled_message_notification_sound";
    private static final String KEY_MESSAGE_VIBRATE = "enabled_message_notification_vibrate";
    private static final String KEY_AUDIO_RECEIVER_MODE = "enabled_audio_receiver_mode"; // 音频扬声器模式，false表示外放，true表示听筒

    private static SharedPreferences getPrefs() {
        // The file name is recomputed on every call, so once a different user is stored, reads
        // move to that user's file. With no stored id, the name is just "_config".
        return MagnetApplicationContext.context.getSharedPreferences(UserHelper.getUserId() + PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isMessageNotificationEnabled() {
        return getPrefs().getBoolean(KEY_MESSAGE, true);
    }

    public static boolean isMessageSoundEnabled() {
        return getPrefs().getBoolean(KEY_MESSAGE_SOUND, false);
    }

    public static boolean isMessageVibrateEnabled() {
        return getPrefs().getBoolean(KEY_MESSAGE_VIBRATE, false);
    }

    public static boolean isAudioReceiverModeEnabled() {
        return getPrefs().getBoolean(KEY_AUDIO_RECEIVER_MODE, false);
    }

    public static void setMessageNotificationEnabled(boolean enabled) {
        getPrefs().edit().putBoolean(KEY_MESSAGE, enabled).apply();
    }

    public static void setMessageSoundEnabled(boolean enabled) {
        getPrefs().edit().putBoolean(KEY_MESSAGE_SOUND, enabled).apply();
    }

    public static void setMessageVibrateEnabled(boolean enabled) {
        getPrefs().edit().putBoolean(KEY_MESSAGE_VIBRATE, enabled).apply();
    }

    public static void setAudioReceiverModeEnabled(boolean enabled) {
        getPrefs().edit().putBoolean(KEY_AUDIO_RECEIVER_MODE, enabled).apply();
        // apply updates the in-memory values at once, so subscribers to the event already read the
        // new mode.
        BusProvider.getInstance().post(new AudioModeChangeEvent());
    }
}
