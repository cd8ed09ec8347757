package im.mixbox.magnet.common;

import android.content.Context;

import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.ui.lecture.LectureBaseActivity;

/**
 * Opens the chat screens: a lecture opens its live lecture screen.
 */
public class ChatManager {

    public static void startLecture(Context context, RealmLecture realmLecture) {
        context.startActivity(LectureBaseActivity.starter(realmLecture));
    }
}
