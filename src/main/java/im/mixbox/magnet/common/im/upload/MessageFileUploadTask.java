/*
 * Runs one chat file upload as a Callable that waits for an asynchronous uploader. call() skips
 * empty files; otherwise it passes itself as the UploadCallback to the subclass's upload() and
 * blocks on a one-count latch, which onCompleted or onError releases after running the subclass
 * hook. In every case it then reports the chat id through the uploader callback.
 */
package im.mixbox.magnet.common.im.upload;

import androidx.annotation.NonNull;

import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.net.qiniu.UploadCallback;
import im.mixbox.magnet.util.FileUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

public abstract class MessageFileUploadTask implements Callable<Void>, UploadCallback {
    protected final String userToken;
    protected final int chatId;
    protected final String filePath;

    private final CountDownLatch countDownLatch;
    private final MessageFileUploader.Callback callback;

    public MessageFileUploadTask(
            String userToken,
            int chatId,
            String filePath,
            MessageFileUploader.Callback callback) {
        this.userToken = userToken;
        this.chatId = chatId;
        this.filePath = filePath;
        this.callback = callback;
        countDownLatch = new CountDownLatch(1);
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void progress(double percento) {
    }

    @Override
    public void onCompleted(@NonNull UploadedFile uploadedFile) {
        onUploadCompleted(uploadedFile);
        countDownLatch.countDown();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onUploadError();
        countDownLatch.countDown();
    }

    @Override
    public Void call() throws Exception {
        if (!FileUtils.isEmpty(filePath)) {
            upload(this);
            // Returns only after one of the two callbacks has counted down, so the subclass hook
            // has already run before callback.onCompleted.
            countDownLatch.await();
        } else {
            Timber.w("file is empty, path=%s", filePath);
            // An empty file is reported as an error without calling upload(), and the latch is
            // left unused.
            onUploadError();
        }
        callback.onCompleted(chatId);
        return null;
    }

    protected abstract void onUploadCompleted(UploadedFile uploadedFile);

    protected abstract void onUploadError();

    protected abstract void upload(UploadCallback callback);
}
