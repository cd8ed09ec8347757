/*
 * Keeps the Realm cache of joined communities in step with the server. updateAllCommunity builds a
 * query URL that asks for new moments since each cached community's last known time. It writes the
 * returned list to Realm on an IO thread, then reports to an optional callback on the main thread.
 * updateCurrentUserExpiredInfo copies the current user's intro and expiry fields into one cached
 * community. updateCommunity fetches a single community, deletes it from the cache when the user
 * has not joined, and saves it otherwise.
 */
package im.mixbox.magnet.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmHelper;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.user.UserCommunityDetailData;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.DateTimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.binaryfork.spanny.Spanny;

import retrofit2.Response;

import androidx.annotation.NonNull;

public class CommunityManager {

    public interface CommunityUpdateCallback {
        void onSuccess(List<Community> communities);
        void onFailure();
    }

    private static String getQueryUrl() {
        // The path is joined to the base URL by plain concatenation, so any separating slash must
        // come from the base URL.
        Uri.Builder builder = Uri.parse(new Spanny(API.INSTANCE.getBaseUrl())
                .append("v4/groups/attended")
                .toString()).buildUpon();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (RealmCommunity community : RealmCommunityHelper.findAllCommunity(realm)) {
                Date lastMomentUpdateTime = community.getLastUpdateMomentTime();
                // Communities with no last moment time are left out. Each included one adds a
                // repeated pair, for example group_id 42 and its since time as an ISO-8601 string.
                if (lastMomentUpdateTime != null) {
                    builder.appendQueryParameter("latest_status_query[][group_id]", community.getId())
                            .appendQueryParameter("latest_status_query[][since]", DateTimeUtils.getISO8601Time(lastMomentUpdateTime));
                }
            }
        }
        // When no cached community has a last moment time, the URL carries no query string.
        return builder.build().toString();
    }

    public static void updateAllCommunity() {
        // A refresh that discards the result, since no callback is given.
        updateAllCommunity(null);
    }

    @SuppressLint("CheckResult")
    public static void updateAllCommunity(@Nullable CommunityUpdateCallback callback) {
        API.INSTANCE.getCommunityService().getJoinedCommunities(getQueryUrl())
                .doOnNext(communities -> {
                    // A null list skips the Realm write.
                    if (communities == null) {
                        return;
                    }
                    // This runs on the IO thread because of subscribeOn, so it opens its own Realm
                    // instance, and try-with-resources closes it after the transaction.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(realm1 ->
                                communities.forEach(item ->
                                        RealmCommunityHelper.insertOrUpdate(realm, item)));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        communities -> {
                            // The callback is optional; without one, both success and error
                            // results are dropped.
                            if (callback != null) {
                                callback.onSuccess(communities);
                            }
                        },
                        e -> {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        });
    }

    public static void updateCurrentUserExpiredInfo(String communityId) {
        // Requests the current user's detail within the given community.
        API.INSTANCE.getUserService().getUserDetail(communityId, UserHelper.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // This runs on the main thread after observeOn, so a Realm is opened just for
                    // this write.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        RealmCommunity community = RealmCommunityHelper.findById(realm, communityId);
                        // A community that is no longer cached is skipped without error.
                        if (community == null) {
                            return;
                        }
                        RealmHelper.autoTransaction(realm, () -> {
                            community.getMe().setIntro(data.getSelf_intro());
                            community.setExpiredAt(data.getExpired_at());
                            community.setExpiredStatus(data.getExpired_status());
                            return community;
                        });
                    }
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError apiError) {

                    }
                });
    }

    public static void updateCommunity(Context context, String communityId) {
        updateCommunity(context, communityId, null);
    }

    public static void updateCommunity(Context context, String communityId,
                                       @Nullable CommunityUpdateCallback callback) {
        API.INSTANCE.getCommunityService().getCommunityDetail(communityId, null).enqueue(
                new APICallback<Community>() {
                    @Override
                    public void success(@NonNull retrofit2.Call<Community> call, @Nullable Community community, @NonNull Response<Community> response) {
                        // When the user has not joined, the cached community is deleted and the
                        // callback receives neither success nor failure.
                        if (!community.has_joined) {
                            RealmCommunityHelper.delete(context, communityId, true);
                        } else {
                            try (Realm realm = Realm.getDefaultInstance()) {
                                RealmCommunityHelper.insertOrUpdate(realm, community);
                            }
                            if (callback != null) {
                                // The single community is wrapped in a list to match the callback
                                // shape that updateAllCommunity uses.
                                List<Community> communities = new ArrayList<>();
                                communities.add(community);
                                callback.onSuccess(communities);
                            }
                        }
                    }

                    @Override
                    public void failure(@NonNull retrofit2.Call<Community> call, @NonNull APIError error) {
                        // A request failure only reaches the optional callback; the cache is left
                        // as it was.
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                }
        );
    }
}
