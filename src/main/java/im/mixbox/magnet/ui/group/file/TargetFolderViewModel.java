/*
 * Wraps a GroupFile as a list row, exposing its title, its id, and a description made of the
 * formatted creation time, a space and the author's nickname.
 */
package im.mixbox.magnet.ui.group.file;

import im.mixbox.magnet.data.model.GroupFile;
import im.mixbox.magnet.util.DateTimeUtils;

public class TargetFolderViewModel {
    private GroupFile file;

    public TargetFolderViewModel(GroupFile file) {

        this.file = file;
    }

    public String getTitle() {
        return file.title;
    }

    public String getFileDesc() {
        return DateTimeUtils.timestampFormatFullTime(file.created_at) + " " + file.author.nickname;
    }

    public String getFileId() {
        return file.id;
    }
}
