package im.mixbox.magnet.testing;

import androidx.annotation.NonNull;
import apiserver.ApiServer;
import im.mixbox.magnet.common.CommunityManager;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import retrofit.client.Response;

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

    /**
     * A community the logged-in user creates with the app's own call, then the joined communities
     * synced into the app's store as after a login; returns its id.
     */
    public static String create(String name) {
        AtomicReference<Community> community = new AtomicReference<>();
        ApiHelper.getCommunityService().createCommunity(name, "", "", "", new ApiV3Callback<Community>() {
            @Override
            public void onSuccess(Community data, @NonNull Response response) {
                community.set(data);
            }

            @Override
            public void onFailure(@NonNull ApiError apiError) {
                throw new AssertionError(apiError);
            }
        });
        TestWait.until(() -> community.get() != null);
        AtomicReference<Boolean> synced = new AtomicReference<>();
        CommunityManager.updateAllCommunity(new CommunityManager.CommunityUpdateCallback() {
            @Override
            public void onSuccess(List<Community> communities) {
                synced.set(true);
            }

            @Override
            public void onFailure() {
                synced.set(false);
            }
        });
        TestWait.until(() -> synced.get() != null);
        return community.get().id;
    }

    private static Map<String, Object> role(String role) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("role", role);
        m.put("created_at", "2024-01-01T00:00:00.000+08:00");
        return m;
    }
}
