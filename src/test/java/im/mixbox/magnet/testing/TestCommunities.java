package im.mixbox.magnet.testing;

import apiserver.ApiServer;
import java.util.LinkedHashMap;
import java.util.Map;

/** Communities on the API server stand-in. */
public final class TestCommunities {
    private TestCommunities() {}

    /** A community owned by ownerId with these other members; returns its id. */
    public static String add(String name, String ownerId, String... memberIds) {
        Map<String, Object> members = new LinkedHashMap<>();
        members.put(ownerId, role("group_owner"));
        for (String id : memberIds) members.put(id, role("user"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("name", name);
        c.put("info", name + " info");
        c.put("icon", "");
        c.put("cover_url", "");
        c.put("owner_id", ownerId);
        c.put("members", members);
        return ApiServer.addRecord("communities", c);
    }

    private static Map<String, Object> role(String role) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("role", role);
        m.put("created_at", "2024-01-01T00:00:00.000+08:00");
        return m;
    }
}
