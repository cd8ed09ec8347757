/*
 * Link attachment of a moment; its description falls back to the URL.
 */
package im.mixbox.magnet.data.model.moment;

import android.text.TextUtils;

public class LinkContent extends MomentContent {

    public String url;
    public String title;
    public String label;
    public String desc;
    public String icon; // 可以为空
    public String link_type; // 可以为空
    /**
     * Returns desc unless it is null or empty, then url, which may itself be null.
     */
    public String getDesc() {
        if (!TextUtils.isEmpty(desc)) return desc;
        return url;
    }
}
