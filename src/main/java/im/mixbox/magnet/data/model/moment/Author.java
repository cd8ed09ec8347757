/*
 * Describes a moment's author: ids, role, nickname, medals, follow state, and optional children,
 * each with a birthday and a sex string.
 */
package im.mixbox.magnet.data.model.moment;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.model.Medal;

import java.util.Date;
import java.util.List;

public class Author {
    /**
     * Gender strings offered for comparison; nothing in this class reads them.
     */
    public static final String FEMALE = "female";
    public static final String MALE = "male";

    public String user_id;

    // 分享用户id
    public String integer_id;
    public String role;
    public String nickname;

    /**
     * May be null, so callers must check it before looping.
     */
    @Nullable
    public List<Children> children;

    public List<Medal> medals;

    /**
     * 关注状态
     */
    public String follow_state;

    public static class Children {
        /**
         * 生日
         */
        public Date birthday;
        /**
         * 性别
         */
        public String sex;
    }
}
