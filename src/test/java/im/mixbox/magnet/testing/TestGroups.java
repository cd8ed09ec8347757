package im.mixbox.magnet.testing;

import apiserver.ApiServer;
import im.mixbox.magnet.common.CommunityManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.net.api.API;
import io.realm.Realm;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A community on the API server stand-in with a logged-in user as member and one group chat in it,
 * synced to the app's local store as the app's login does.
 */
public final class TestGroups {
    public final String communityId;
    public final String groupId;
    /** The community's owner, who also owns the group unless myRole is "owner". */
    public final String ownerId;
    /** The server's own member map of the group (user id to {"role": ...}). */
    public final Map<String, Object> groupMembers = new LinkedHashMap<>();

    /** myRole: the logged-in user's role in the group ("owner", "member"), or null for none. */
    public TestGroups(String myId, String myRole) {
        ownerId = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        Map<String, Object> communityMembers = new LinkedHashMap<>();
        communityMembers.put(ownerId, new LinkedHashMap<>(Map.of("role", "group_owner")));
        communityMembers.put(myId, new LinkedHashMap<>(Map.of("role", "member")));
        communityId = ApiServer.addRecord("communities",
                Map.of("name", "Readers", "owner_id", ownerId, "members", communityMembers));
        if ("owner".equals(myRole)) {
            groupMembers.put(myId, new LinkedHashMap<>(Map.of("role", "owner")));
        } else {
            groupMembers.put(ownerId, new LinkedHashMap<>(Map.of("role", "owner")));
            if (myRole != null) groupMembers.put(myId, new LinkedHashMap<>(Map.of("role", myRole)));
        }
        groupId = ApiServer.addRecord("chatrooms", Map.of("community_id", communityId, "name", "Book talk",
                "owner_id", "owner".equals(myRole) ? myId : ownerId, "members", groupMembers));
        CommunityManager.updateAllCommunity();
        TestWait.until(() -> RealmCommunityHelper.exists(communityId));
    }

    /** The group as the server now has it, read with the app's own call. */
    public Group fetch() {
        try {
            return API.INSTANCE.getGroupService().getGroupDetail(groupId).execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores the group in the app's local store, as the app does when it opens a joined group. */
    public void storeLocally() {
        Group group = fetch();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmGroupHelper.createOrUpdate(realm, group);
        }
    }
}
