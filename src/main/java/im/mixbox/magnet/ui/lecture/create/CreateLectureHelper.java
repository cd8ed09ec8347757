/*
 * Creates a lecture on the server in two asynchronous steps: the cover image is uploaded first,
 * and its returned URL goes into the create request built from a CreateLectureInfo. create must be
 * called to store that info before either step runs. The activity passed in supplies the progress
 * dialog, the Realm where the returned lecture is saved, and the context for opening the lecture.
 * The progress dialog shown when the upload starts is dismissed on the upload error, the API error
 * and the success paths.
 */
package im.mixbox.magnet.ui.lecture.create;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ChatManager;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.lecture.LectureApiRequestBuilder;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.net.qiniu.SimpleUploadCallback;
import im.mixbox.magnet.data.net.qiniu.UploadHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.Date;
import java.util.List;


public class CreateLectureHelper {


    /**
     * Serializable bundle of the user's input for a new lecture, so it can be handed between
     * screens. The fee and visibility fields are not set by the constructor and stay 0 and null
     * unless assigned.
     */
    public static class CreateLectureInfo implements Serializable {
        public String title;
        public String desc;
        public String imageUriStr;
        public List<String> tagList;
        public Date startTime;
        public String type;
        public double communityInnerEntryFee; // 0 means free
        public double communityOuterEntryFee; // 0 means free
        public long timeLength;
        public String visibility; // 私有为"private"

        public CreateLectureInfo(String title, 
                                 String desc, 
                                 Uri imageUri,
                                 List<String> tagList, 
                                 Date startTime, 
                                 String type, 
                                 long timeLength) {
            this.title = title;
            this.desc = desc;
            // Requires a non-null imageUri; the URI is kept as a string and parsed back in
            // uploadAvatar.
            this.imageUriStr = imageUri.toString();
            this.startTime = startTime;
            this.type = type;
            this.timeLength = timeLength;
            this.tagList = tagList;
        }
    }

    private CreateLectureInfo createLectureInfo;
    private BaseActivity activity;
    private boolean isGroupInnerLecture;
    private String groupId;

    public CreateLectureHelper(BaseActivity activity) {
        this.activity = activity;
        this.isGroupInnerLecture = false;
    }

    public CreateLectureHelper(BaseActivity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
        // A null groupId leaves this a non-group lecture, the same as the one-argument
        // constructor.
        this.isGroupInnerLecture = groupId != null;
    }

    @SuppressLint("CheckResult")
    private void requestApiCreateLecture(String starUri) {
        LectureApiRequestBuilder builder = new LectureApiRequestBuilder();
        builder.title(createLectureInfo.title)
                .desc(createLectureInfo.desc)
                .cover(starUri)
                .startTime(createLectureInfo.startTime)
                .mediaType(createLectureInfo.type)
                .duration(createLectureInfo.timeLength)
                .visibility(createLectureInfo.visibility);

        // Group lectures send the group id and never a price. Otherwise each price is sent only
        // when above 0, as text such as "12.5", so a fee of 0.0 leaves that audience free.
        if (isGroupInnerLecture) {
            builder.groupId(groupId);
        } else {
            if (createLectureInfo.communityInnerEntryFee > 0) {
                builder.communityMemberPrice(String.valueOf(createLectureInfo.communityInnerEntryFee));
            }
            if (createLectureInfo.communityOuterEntryFee > 0) {
                builder.visitorPrice(String.valueOf(createLectureInfo.communityOuterEntryFee));
            }
        }
        // Tags are left out of the request when ListUtils reports the list empty.
        if (!ListUtils.isEmpty(createLectureInfo.tagList)) {
            builder.tagsArray(createLectureInfo.tagList);
        }

        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the dialog, the Realm write on the activity's Realm and navigation happen.
        builder.requestCreateLecture(CommunityContext.getCurrentCommunityId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lecture -> {
                    activity.dismissProgressDialog();
                    // The lecture opened next is the saved Realm copy, not the network object.
                    RealmLecture lec = RealmLectureHelper.insertOrUpdate(activity.getRealm(), lecture);
                    startLecture(lec);
                }, new APIErrorConsumer() {

                    @Override
                    public void accept(@NonNull APIError apiError) {
                        activity.dismissProgressDialog();
                        ToastUtils.shortT(apiError.getErrorMessage());
                    }
                });
    }


    private void startLecture(RealmLecture lectureInfo) {
        SelectLectureStyleActivity.clearStart(activity);
        ChatManager.startLecture(activity, lectureInfo);
    }

    private void uploadAvatar() {
        activity.showProgressDialog(R.string.please_wait, false);
        UploadHelper.INSTANCE.uploadPublicImage(Uri.parse(createLectureInfo.imageUriStr), new SimpleUploadCallback() {
            @Override
            public void onCompleted(@NonNull UploadedFile uploadedFile) {
                // On upload success the hosted image URL becomes the cover in the API call, and
                // the progress dialog stays up until that call finishes.
                requestApiCreateLecture(uploadedFile.url);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                activity.dismissProgressDialog();
                ToastUtils.shortT(R.string.upload_image_failed);
            }
        });
    }

    public void create(CreateLectureInfo createLectureInfo) {
        this.createLectureInfo = createLectureInfo;
        uploadAvatar();
    }

}
