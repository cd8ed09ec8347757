/*
 * Callback contract for a single upload: the uploader can poll for cancellation, report progress,
 * and then deliver either the uploaded file or an error.
 */
package im.mixbox.magnet.data.net.qiniu;

import androidx.annotation.NonNull;

import im.mixbox.magnet.data.model.UploadedFile;

public interface UploadCallback {
    boolean isCancelled();
    void progress(double percent);
    void onCompleted(@NonNull UploadedFile uploadedFile);
    void onError(@NonNull Throwable throwable);
}
