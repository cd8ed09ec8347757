/*
 * Base for upload callbacks that never cancel and ignore progress, leaving subclasses to handle
 * only completion and error.
 */
package im.mixbox.magnet.data.net.qiniu;

public abstract class SimpleUploadCallback implements UploadCallback {
    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void progress(double percent) {

    }
}
