/*
 * Static helpers around locally cached groups: checking whether a group exists in the default
 * Realm, opening a group's entry-audit page, and refreshing a group's detail from the API into
 * Realm. Each method opens its own Realm instance and closes it through try-with-resources. The
 * shared updatingGroupIds set lets only one detail request per group id be in flight. Both API
 * outcomes clear that id so that a later call can fetch again.
 */
package im.mixbox.magnet.common.im;

import android.app.Activity;

import androidx.annotation.NonNull;

import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;

import io.realm.Realm;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.Nullable;

public final class GroupManager {
    /**
     * Ids of groups whose detail request is outstanding; the synchronized wrapper makes each
     * single add, contains and remove call mutually exclusive.
     */
    private static final Set<String> updatingGroupIds = Collections.synchronizedSet(new HashSet<>());

    public static boolean exists(@NonNull String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return RealmGroupHelper.exists(realm, communityId);
        }
    }

    public static void startEntryAuditListActivity(Activity activity, RealmGroup group) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The link is opened first, and then the group is marked through
            // RealmGroupHelper.setProcessNewApplicant using the Realm opened above.
            LinkHelper.startLinkWithNoShare(activity, group.getEntryAuditListUrl());
            RealmGroupHelper.setProcessNewApplicant(realm, group);
        }
    }

    public static void updateGroupDetail(String groupId) {
        updateGroupDetail(groupId, null);
    }

    public static void updateGroupDetail(String groupId, GroupUpdateCallback callback) {
        // A repeat call for an id that is already being fetched returns silently, and its callback
        // is never invoked.
        if (updatingGroupIds.contains(groupId)) {
            return;
        }
        updatingGroupIds.add(groupId);
        API.INSTANCE.getGroupService().getGroupDetail(groupId).enqueue(new APICallback<Group>() {
            @Override
            public void success(@NonNull Call<Group> call, @Nullable Group detail, @NonNull Response<Group> response) {
                // The id is cleared before the null check, so an empty response body still allows
                // a retry.
                updatingGroupIds.remove(groupId);
                if (detail == null) {
                    timber.log.Timber.e("Group is null");
                    return;
                }
                try (Realm realm = Realm.getDefaultInstance()) {
                    // The callback receives the RealmGroup returned by createOrUpdate and runs
                    // while this Realm instance is still open.
                    RealmGroup realmGroup = RealmGroupHelper.createOrUpdate(realm, detail);
                    if (callback != null) {
                        callback.success(realmGroup);
                    }
                }
            }

            @Override
            public void failure(@NonNull Call<Group> call, @NonNull APIError error) {
                // On failure only the in-flight mark is cleared; the callback is not told.
                updatingGroupIds.remove(groupId);
            }
        });
    }

    public interface GroupUpdateCallback {
        void success(RealmGroup realmGroup);
    }
}
