/*
 * Base for the favorite display types, wrapping one Favorite and supplying its title, formatted
 * time and id. Subclasses read favorite.messages directly to build their own content.
 */
package im.mixbox.magnet.data.model.favorite;

import android.text.TextUtils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.util.DateTimeUtils;

public class BaseData {
    protected Favorite favorite;

    public BaseData(Favorite favorite) {
        this.favorite = favorite;
    }

    /**
     * Falls back from group name to source name to a fixed resource string, skipping null or empty
     * values. For example, group_name "" with source_name "News" gives "News".
     */
    public String getTitle() {
        if (!TextUtils.isEmpty(favorite.group_name)) {
            return favorite.group_name;
        } else if (!TextUtils.isEmpty(favorite.source_name)) {
            return favorite.source_name;
        } else {
            return ResourceHelper.getString(R.string.favorite_title_standby);
        }
    }

    /**
     * Writes straight into the wrapped Favorite, so any other holder of that object sees the
     * change.
     */
    public void setTitle(String title) {
        this.favorite.title = title;
    }

    /**
     * created_at is a long passed as is to the chat timestamp formatter.
     */
    public String getTime() {
        return DateTimeUtils.formatChatTimestamp(favorite.created_at);
    }

    public String getId() {
        return favorite.id;
    }
}
