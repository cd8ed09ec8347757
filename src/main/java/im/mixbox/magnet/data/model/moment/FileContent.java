/*
 * File attachment of a moment, exposing a display title, a formatted size and an icon resource
 * chosen from the MIME type.
 */
package im.mixbox.magnet.data.model.moment;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.util.FileUtils;

public class FileContent extends MomentContent {
    public String id;
    public String name;
    public String url;
    public int fsize;
    public String mime_type;

    /**
     * Falls back to a string resource when name is null or empty.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(name)) {
            return ResourceHelper.getString(R.string.file_moment_default_title);
        }
        return name;
    }

    /**
     * fsize is an int, so the size passed on is limited to the int range.
     */
    public String getDesc() {
        return FileUtils.formatFileLength(fsize);
    }

    @DrawableRes
    public int getIcon() {
        return FileUtils.getFileIconRes(mime_type);
    }
}
