/*
 * Display data for a favorite holding a single file message. The file message body is parsed once
 * in the constructor from the first message's extra_data. Every getter then reads that cached
 * body.
 */
package im.mixbox.magnet.data.model.favorite;

import androidx.annotation.DrawableRes;

import im.mixbox.magnet.data.model.im.message.FileMessageBody;
import im.mixbox.magnet.util.FileUtils;

public class SingleFileData extends BaseData {

    private FileMessageBody fileMessageBody;

    public SingleFileData(Favorite favorite) {
        super(favorite);
        // Assumes messages is non-empty. The body is parsed here once rather than on every getter
        // call.
        fileMessageBody = FileMessageBody.parse(favorite.messages.get(0).extra_data);
    }

    public FileMessageBody getFileMessageBody() {
        return fileMessageBody;
    }

    @DrawableRes
    public int getIcon() {
        // The icon drawable is chosen by FileUtils from the file type string.
        return FileUtils.getFileIconRes(fileMessageBody.type);
    }

    public String getName() {
        return fileMessageBody.name;
    }

    /**
     * The raw file_length is formatted into readable size text by FileUtils.
     */
    public String getDesc() {
        return FileUtils.formatFileLength(fileMessageBody.file_length);
    }

    public String getType() {
        return fileMessageBody.type;
    }

    public String getUrl() {
        return fileMessageBody.url;
    }

    public String getSenderName() {
        return favorite.messages.get(0).sender_nickname;
    }
}
