/*
 * Routes a lecture tap either into its chat or to its detail screen, based on the locally cached
 * RealmLecture and flags on the network Lecture. It also refreshes a lecture from the API into
 * Realm. The request is subscribed on the io scheduler and its result is handled on the Android
 * main thread. The shared updatingLectureIds set keeps at most one request per lecture id in
 * flight, and both outcomes clear that id.
 */
package im.mixbox.magnet.common.im;

import android.annotation.SuppressLint;
import android.content.Context;

import im.mixbox.magnet.common.ChatManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.lecture.LectureDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import timber.log.Timber;

public class LectureManager {

    /**
     * Ids of lectures with an outstanding fetch; the synchronized wrapper makes each single call
     * on the set mutually exclusive.
     */
    private static final Set<String> updatingLectureIds = Collections.synchronizedSet(new HashSet<>());

    /**
     * The checks run in a fixed order. A missing local record gives false. has_granted gives true
     * even for a platform lecture. Otherwise a platform lecture gives false, and so does a user
     * whose community membership has expired. has_joined gives true, and anything else gives
     * false. Worked example: not granted, not platform, not expired and joined reaches has_joined
     * and returns true.
     */
    private static boolean isStartLecture(@Nullable RealmLecture realmLecture, Lecture lecture) {
        if (realmLecture == null) {
            return false;
        }
        if (lecture.has_granted) {
            return true;
        }
        if (lecture.isPlatform()) {
            return false;
        }
        if (RealmCommunityHelper.isCommunityExpiredUser(realmLecture.getCommunityId())) {
            return false;
        }
        if (lecture.has_joined) {
            return true;
        }
        return false;
    }

    public static void startLecture(Context context, Lecture lecture) {
        try (Realm instance = Realm.getDefaultInstance()) {
            // Looked up by lecture.id; if no local record exists, the detail screen is always
            // opened.
            final RealmLecture realmLecture = RealmLectureHelper.findById(instance, lecture.id);
            if (isStartLecture(realmLecture, lecture)) {
                ChatManager.startLecture(context, realmLecture);
            } else {
                context.startActivity(LectureDetailActivity.getStartIntentById(lecture.id));
            }
        }
    }

    public static void updateLecture(String lectureId) {
        updateLecture(lectureId, null);
    }

    /**
     * The Disposable returned by subscribe is not kept, so the request cannot be cancelled from
     * here.
     */
    @SuppressLint("CheckResult")
    public static void updateLecture(String lectureId, LectureUpdateCallback callback) {
        // A repeat call for an id that is already being fetched returns silently, and its callback
        // is never invoked.
        if (updatingLectureIds.contains(lectureId)) {
            return;
        }
        updatingLectureIds.add(lectureId);
        API.INSTANCE.getLectureService().getLecture(lectureId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lecture -> {
                    // The id is cleared before the null check, so a null response still allows a
                    // later retry.
                    updatingLectureIds.remove(lectureId);
                    if (lecture == null) {
                        Timber.e("lecture detail response is null");
                        return;
                    }
                    // The Realm is closed before the callback runs; the callback receives the
                    // network Lecture, not the Realm object.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        RealmLectureHelper.insertOrUpdate(realm, lecture);
                    }
                    if (callback != null) {
                        callback.success(lecture);
                    }
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError apiError) {
                        // Errors only clear the in-flight mark; the callback is not told.
                        updatingLectureIds.remove(lectureId);
                    }
                });
    }

    public interface LectureUpdateCallback {
        void success(Lecture lecture);
    }
}
