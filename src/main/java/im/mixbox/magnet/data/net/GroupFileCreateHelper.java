/*
 * Creates entries in a group's file tree through one service call. The entry kind is chosen by a
 * fixed string: "Folder" for folders and "CustomFile" for files that carry a URL.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.FileResponse;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;

public class GroupFileCreateHelper {
  /**
   * A folder has only a name, so the URL slot is null.
   */
  public static void createFolder(String groupId, String parentId, String name, APICallback<FileResponse> callback) {
    API.INSTANCE.getGroupService()
        .createFile(groupId, parentId, "Folder", null, null, name)
        .enqueue(callback);
  }

  public static void createFile(String groupId, String parentId, String url, String name, APICallback<FileResponse> callback) {
    API.INSTANCE.getGroupService()
        .createFile(groupId, parentId, "CustomFile", null, url, name)
        .enqueue(callback);
  }
}
