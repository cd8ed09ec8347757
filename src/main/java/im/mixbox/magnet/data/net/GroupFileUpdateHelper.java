/*
 * Changes one attribute of a group file at a time through a single updateGroupFile call with four
 * trailing slots. Each method fills exactly one slot with its value and leaves the other three
 * null, so combining changes takes several calls.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.FileResponse;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;

public class GroupFileUpdateHelper {
  public static void updateFileTitle(String groupId, String fileId, String title, APICallback<FileResponse> callback) {
    API.INSTANCE.getGroupService()
        .updateGroupFile(groupId, fileId, title, null, null, null)
        .enqueue(callback);
  }

  public static void updateFilePermission(String groupId, String fileId, String permission, APICallback<FileResponse> callback) {
    API.INSTANCE.getGroupService()
        .updateGroupFile(groupId, fileId, null, permission, null, null)
        .enqueue(callback);
  }

  public static void moveFile(String groupId, String fileId, String newParentId, APICallback<FileResponse> callback) {
    API.INSTANCE.getGroupService()
        .updateGroupFile(groupId, fileId, null, null, newParentId, null)
        .enqueue(callback);
  }

  /**
   * isTop is a primitive boolean, so this path always sends true or false in that slot and never
   * null.
   */
  public static void updateFileTop(String groupId, String fileId, boolean isTop, APICallback<FileResponse> callback) {
    API.INSTANCE.getGroupService()
        .updateGroupFile(groupId, fileId, null, null, null, isTop)
        .enqueue(callback);
  }
}
