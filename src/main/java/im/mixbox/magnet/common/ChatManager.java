/*
 * Static helpers that turn a group, a user id, a stored conversation or a lecture into the start
 * intent of the matching screen and start it on the given context.
 */
package im.mixbox.magnet.common;

import android.content.Context;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.ui.group.PrivateChatActivity;
import im.mixbox.magnet.ui.group.groupchat.ChatGroupActivity;
import im.mixbox.magnet.ui.lecture.LectureBaseActivity;

/**
 * Opens the chat screens: a group opens its group chat, a user their private chat, and a stored
 * conversation the screen of its kind; a lecture opens its live lecture screen.
 */
public class ChatManager {

    public static void startGroup(Context context, RealmGroup group) {
        // Passes -1, so the group chat opens on its latest messages, the same as startChat without
        // a chat id.
        context.startActivity(ChatGroupActivity.getStartIntent(context, group.getId(), -1));
    }

    public static void startPrivateChat(Context context, String userId) {
        PrivateChatActivity.start(context, userId);
    }

    public static void startChat(Context context, Conversation conversation) {
        startChat(context, conversation, -1);
    }

    /**
     * @param chatId the message to show first, or -1 for the latest ones; a private chat always
     *               opens on the latest ones
     */
    public static void startChat(Context context, Conversation conversation, int chatId) {
        // Private chat is checked before group; a conversation that is neither starts nothing.
        if (conversation.isPrivateChat()) {
            startPrivateChat(context, conversation.getPrivateChat().getId());
        } else if (conversation.isGroup()) {
            // Only this branch passes chatId on, to the group screen.
            context.startActivity(ChatGroupActivity.getStartIntent(context, conversation.getGroup().getId(), chatId));
        }
    }

    public static void startLecture(Context context, RealmLecture realmLecture) {
        // The intent is built from the lecture alone; the context is used only to start it.
        context.startActivity(LectureBaseActivity.starter(realmLecture));
    }
}
