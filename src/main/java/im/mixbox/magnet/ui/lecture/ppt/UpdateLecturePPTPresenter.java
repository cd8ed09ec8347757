/*
 * Edits the slide images of an existing lecture. It loads the lecture's current slides from the
 * local Realm database as list items. On save it either sends the existing image ids straight to
 * the server, or first uploads newly picked local images and then sends the merged id list.
 * initVariables must run before getItems or saveImage, because it fills lectureId and realmLecture
 * from the intent. On server success the returned slide replaces the local record, the activity
 * result is set to OK and the activity finishes; a failure shows a toast and leaves the screen
 * open.
 */
package im.mixbox.magnet.ui.lecture.ppt;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.db.model.RealmSlideImage;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.lecture.AddPPTContent;
import im.mixbox.magnet.data.model.lecture.Slide;
import im.mixbox.magnet.data.net.UpdatePPTRequestBuilder;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.qiniu.UploadFileListTask;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UpdateLecturePPTPresenter implements LectureAddPPTContract.Presenter {
    private RealmLecture realmLecture;
    private String lectureId;
    private BaseActivity activity;

    public UpdateLecturePPTPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the final ordered list of image ids for the lecture and shows its own progress dialog.
     * A null list is sent as an empty list rather than passed through.
     */
    private void updateSlideImage(List<String> imageIds) {
        activity.showProgressDialog(R.string.please_wait);
        if (imageIds == null) {
            imageIds = new ArrayList<>();
        }
        new UpdatePPTRequestBuilder(lectureId).requestUpdateImageIds(imageIds, new APICallback<Slide>() {
            @Override
            public void success(@NonNull Call<Slide> call, @Nullable Slide response, @NonNull Response<Slide> rawResponse) {
                activity.dismissProgressDialog();
                // Writes the slide returned by the server into the cached Realm lecture before the
                // result is reported, so the local copy matches what was saved.
                RealmLectureHelper.updateLectureSlide(activity.getRealm(), realmLecture, response);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            @Override
            public void failure(@NonNull Call<Slide> call, @NonNull APIError error) {
                activity.dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    /**
     * items keeps the on-screen order. images holds the local paths of items picked for upload, in
     * that same order, and the id merge in onCompleted relies on that order.
     */
    private void uploadImages(ArrayList<String> images, List<AddPPTContent> items) {
        activity.showProgressDialog(R.string.please_wait);
        new UploadFileListTask(images, new UploadFileListTask.UploadCallback() {
            @Override
            public void onCompleted(List<UploadedFile> uploadedFiles) {
                activity.dismissProgressDialog();
                List<String> realImageIds = new ArrayList<>();
                for (UploadedFile uploadedFile : uploadedFiles) {
                    realImageIds.add(uploadedFile.id);
                }
                List<String> ids = new ArrayList<>();
                // Rebuilds the ordered id list by giving each item without an id the next uploaded
                // id. For example, items [A, new1, B, new2] with uploads [u1, u2] give [A, u1, B,
                // u2]. This needs uploadedFiles to come back in the same order as images, and to
                // hold one entry for every item without an id.
                for (AddPPTContent item : items) {
                    if (TextUtils.isEmpty(item.id)) {
                        ids.add(realImageIds.get(0));
                        realImageIds.remove(0);
                    } else {
                        ids.add(item.id);
                    }
                }
                // The upload dialog was already dismissed above, so the dialog shown by
                // updateSlideImage does not stack on top of it.
                updateSlideImage(ids);
            }

            @Override
            public void onError() {
                activity.dismissProgressDialog();
                ToastUtils.shortT(R.string.upload_image_failed);
            }
        }).uploadFiles();
    }

    /**
     * Wraps each stored slide image in an AddPPTContent. It requires initVariables to have found
     * the lecture and that lecture to have a slide.
     */
    @Override
    public List<AddPPTContent> getItems() {
        List<RealmSlideImage> images = realmLecture.getSlide().getImages();
        List<AddPPTContent> items = new ArrayList<>();
        for (RealmSlideImage image: images) {
            items.add(new AddPPTContent(image));
        }
        return items;
    }

    @Override
    public void initVariables(Intent intent) {
        lectureId = intent.getStringExtra("im.mixbox.magnet.lecture_id");
        realmLecture = RealmLectureHelper.findById(activity.getRealm(), lectureId);
    }

    /**
     * Saving is allowed for any list, including an empty one, which then sends an empty id list.
     */
    @Override
    public boolean isRightEnable(List<AddPPTContent> items) {
        return true;
    }

    @Override
    public void saveImage(List<AddPPTContent> items) {
        ArrayList<String> images = new ArrayList<>();
        for (AddPPTContent item: items) {
            if (!TextUtils.isEmpty(item.imagePath)) {
                images.add(item.imagePath);
            }
        }
        // When no item has a local path, the existing ids are sent in their current order and the
        // upload step is skipped.
        if (images.size() > 0) {
            uploadImages(images, items);
        } else {
            ArrayList<String> imageIds = new ArrayList<>();
            for (AddPPTContent item: items) {
                imageIds.add(item.id);
            }
            updateSlideImage(imageIds);
        }
    }
}
