/*
 * Event holding a progress snapshot of one FileDownloader task: bytes received so far, total
 * bytes, a status code and a speed, all exactly as the caller passed them.
 */
package im.mixbox.magnet.data.event;

import com.liulishuo.filedownloader.BaseDownloadTask;

public class DownloadProgressEvent {

    public BaseDownloadTask task;

    public int soFarBytes;

    public int totalBytes;

    public int status;

    public int speed;

    public DownloadProgressEvent(BaseDownloadTask task, int soFarBytes, int totalBytes, int status, int speed) {
        this.task = task;
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
        this.status = status;
        this.speed = speed;
    }
}
