/*
 * Holds one notification's text, time, optional group and optional button with its redirect URL,
 * plus the sender's avatar and nickname.
 */
package im.mixbox.magnet.data.model;

import androidx.annotation.Nullable;

import java.util.Date;

public class Notification {

    public String content;

    public Date created_at;

    @Nullable
    public String group_id;

    @Nullable
    public String button_title;

    @Nullable
    public String button_redirect_url;

    public Sender sender;

    public static class Sender {

        public String avatar_url;

        public String nickname;
    }
}
