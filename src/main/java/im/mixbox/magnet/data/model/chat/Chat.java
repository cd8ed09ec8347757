/*
 * Chat settings as read from the server: welcome text, silence flag, minimum speech length, quick
 * reply and the caller's own profile in the chat. chatable_id and chatable_type link the chat to
 * the object that owns it.
 */
package im.mixbox.magnet.data.model.chat;

public class Chat {

    /**
     * Two of the values chatable_type can take.
     */
    public static final String CHATABLE_TYPE_LECTURE = "Lecture";
    public static final String CHATABLE_TYPE_GROUP = "Chatroom";

    public String id;
    public String welcome_message;
    public boolean silence;
    public String type;
    public ProfileInChat profile_in_chat;
    public int min_speech_words;
    public String chatable_id;
    public String chatable_type;
    public String quick_reply_text;

    public static class ProfileInChat {
        public boolean muted;
        public String id;
        public String user_id;
    }

}
