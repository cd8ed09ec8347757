/*
 * Fetches pages of group chats through the group service and hands each result to the caller's
 * callback through enqueue. Each method is a fixed preset of arguments for one of three service
 * methods.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.GroupChat;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;

import java.util.List;

public class GroupChatListHelper {
  /**
   * The service takes perPage before page, which is the reverse of this method's parameter order,
   * so swapping them here would request the wrong page.
   */
  public static void getAllGroup(String communityId, int page, int perPage, APICallback<List<GroupChat>> callback) {
    API.INSTANCE.getGroupService()
        .getGroup(communityId, null, null, null,
            null, perPage, page)
        .enqueue(callback);
  }

  public static void getGroupByTag(String communityId, String tag, int page, int perPage, APICallback<List<GroupChat>> callback) {
    API.INSTANCE.getGroupService()
        .getGroup(communityId, null, null, tag,
            null, perPage, page)
        .enqueue(callback);
  }

  public static void getMyAppGroup(int page, int perPage, APICallback<List<GroupChat>> callback) {
    API.INSTANCE.getGroupService()
        .getMyGroup(perPage, page, null)
        .enqueue(callback);
  }

  /**
   * Limits the list to one community and passes two fixed strings, "groupchat, pblchat" and
   * "attended", to getAttendedGroup.
   */
  public static void getMyAttendCommunityGroup(String communityId, int page, int perPage, APICallback<List<GroupChat>> callback) {
    API.INSTANCE.getGroupService()
        .getAttendedGroup(communityId, perPage, page, "groupchat, pblchat", "attended")
        .enqueue(callback);
  }
}
