/*
 * Lists a group's files page by page under a parent. Both methods call the same service method and
 * differ only in the last argument.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.Files;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;

public class GroupFileListHelper {
  public static void getAllFile(String groupId, int page, int perPage, String parentId, APICallback<Files> callback) {
    API.INSTANCE.getGroupService()
        .getFiles(groupId, perPage, page, parentId, null)
        .enqueue(callback);
  }

  /**
   * Passing "Folder" in place of null narrows the listing by kind.
   */
  public static void getAllFolder(String groupId, int page, int perPage, String parentId, APICallback<Files> callback) {
    API.INSTANCE.getGroupService()
        .getFiles(groupId, perPage, page, parentId, "Folder")
        .enqueue(callback);
  }
}
