/*
 * Group chat summary with an optional owning community and a fallback for the display name.
 */
package im.mixbox.magnet.data.model;

import android.text.TextUtils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;

import androidx.annotation.Nullable;

public class GroupChat {

    public String id;
    public String avatar;
    public String name;
    public String desc;
    public String room_type;
    public String members_name;
    public boolean certified;
    public boolean has_joined;
    public int members_count;
    public int members_count_limit;
    public boolean recommended;

    /**
     * May be null, so check it before reading id or icon.
     */
    @Nullable
    public Community group;

    public static class Community {
        public String id;
        public String icon;
    }

    /**
     * Prefers name, then members_name, then a fixed resource string. TextUtils.isEmpty treats null
     * and empty alike, so a chat with an empty name and a null members_name shows the fallback.
     */
    public String getDisplayName() {
        String name;
        if (!TextUtils.isEmpty(this.name)) {
            name = this.name;
        } else if (!TextUtils.isEmpty(this.members_name)) {
            name = this.members_name;
        } else {
            name = ResourceHelper.getString(R.string.group_not_has_name);
        }
        return name;
    }

}
