/*
 * Uploads a list of local image paths one at a time through UploadHelper's public-image upload,
 * using the current user token. uploadFiles starts the chain with the first path. Each success
 * appends its result, drops that path from the front of the pending list and starts the next, so
 * files go up strictly in order. When the list empties, the caller gets every result at once; the
 * first failure reports onError and ends the chain.
 */
package im.mixbox.magnet.data.net.qiniu;

import androidx.annotation.NonNull;

import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.pref.UserHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Deprecated
public class UploadFileListTask {

    private List<String> uploadFileList;
    private List<UploadedFile> uploadedFileList;

    private UploadCallback callback;

    public interface UploadCallback {
        void onCompleted(List<UploadedFile> uploadFileList);
        void onError();
    }

    public UploadFileListTask(List<String> uploadFileList, UploadCallback callback) {
        // Copied so that removing finished paths never changes the caller's list.
        this.uploadFileList = new ArrayList<>(uploadFileList);
        this.uploadedFileList = new ArrayList<>();
        this.callback = callback;
    }

    private void uploadFile(String filePath) {

        UploadHelper.INSTANCE.uploadPublicImage(UserHelper.getUserToken(), filePath, new SimpleUploadCallback() {
            @Override
            public void onCompleted(@NonNull UploadedFile uploadedFile) {
                uploadedFileList.add(uploadedFile);
                uploadFileList.remove(0);

                if (uploadFileList.isEmpty()) {
                    callback.onCompleted(uploadedFileList);
                } else {
                    uploadFile(uploadFileList.get(0));
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                callback.onError();
            }
        });
    }

    public void uploadFiles() {
        Timber.d("uploadFiles");
        // An empty list throws IndexOutOfBoundsException here, so callers must pass at least one
        // path.
        uploadFile(uploadFileList.get(0));
    }


}
