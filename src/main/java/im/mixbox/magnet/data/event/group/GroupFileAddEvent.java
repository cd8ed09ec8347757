/*
 * Carries a newly added GroupFile together with the id of the folder it was placed in.
 */
package im.mixbox.magnet.data.event.group;

import im.mixbox.magnet.data.model.GroupFile;

public class GroupFileAddEvent {

    public GroupFile file;
    public String targetFolderId;

    public GroupFileAddEvent(GroupFile file, String targetFolderId) {
        this.file = file;
        this.targetFolderId = targetFolderId;
    }
}
