/*
 * Wraps the FileDownloader library as a process-wide singleton that starts file downloads and
 * rebroadcasts each task's lifecycle on the app event bus as DownloadProgressEvent objects. The
 * constructor binds the download service when INSTANCE is first used. Tasks made by startDownload
 * all share one listener, which maps each callback to a numeric status and posts it with byte
 * counts and speed. Callers read status back through getStatus and test it with isDownloaded, and
 * onDestroy detaches the connection listener and forgets the tracked tasks.
 */
package im.mixbox.magnet.common;

import android.text.TextUtils;
import android.util.SparseArray;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import im.mixbox.magnet.data.event.DownloadProgressEvent;

import timber.log.Timber;

@SuppressWarnings("FieldCanBeLocal")
public enum LoadTaskManager {
  INSTANCE;


  /**
   * Tasks started by startDownload, keyed by their library id; releaseTask empties it. SparseArray
   * keeps the int keys unboxed.
   */
  private SparseArray<BaseDownloadTask> taskSparseArray = new SparseArray<>();

  /**
   * As an enum constructor this runs once per process, so the service bind and listener
   * registration happen a single time. Both connect callbacks are empty, so the listener exists
   * only as a registration that onDestroy can remove.
   */
  LoadTaskManager() {
    FileDownloader.getImpl().bindService();
    if (listener != null) {
      FileDownloader.getImpl().removeServiceConnectListener(listener);
    }
    listener = new FileDownloadConnectListener() {

      @Override
      public void connected() {
      }

      @Override
      public void disconnected() {
      }
    };
    FileDownloader.getImpl().addServiceConnectListener(listener);
  }

  /**
   * Delegates to the library, which identifies the task by id and target path; pass the result to
   * isDownloaded to test for completion.
   */
  public int getStatus(int id, String path) {
    return FileDownloader.getImpl().getStatus(id, path);
  }

  // -3 is the completed status
  public boolean isDownloaded(int status) {
    return status == -3;
  }

  public void onDestroy() {
    // Removal needs the same listener object that the constructor registered, so the reference is
    // cleared only afterwards.
    FileDownloader.getImpl().removeServiceConnectListener(listener);
    listener = null;
    releaseTask();
  }

  public void releaseTask() {
    taskSparseArray.clear();
  }

  public void startDownload(String url, String path) {
    // A null or empty url or path returns silently: no task is created and no event is posted.
    if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
      return;
    }
    // At most 100 progress callbacks per download, spaced at least 1000 ms apart, so a 10-second
    // download yields roughly ten progress events instead of one per chunk.
    BaseDownloadTask task = FileDownloader.getImpl().create(url)
      .setPath(path)
      .setCallbackProgressTimes(100)
      .setCallbackProgressMinInterval(1000)
      .setListener(downloadListener);
    task.start();
    // Stored after start under the id the library assigned when the task was created.
    taskSparseArray.put(task.getId(), task);
  }


  private FileDownloadConnectListener listener;
  // Status codes: -3 completed, 2 connected, -1 error, -2 paused, 1 pending, 3 progress
  private FileDownloadListener downloadListener = new FileDownloadSampleListener() {
    @Override
    protected void started(BaseDownloadTask task) {
      super.started(task);
      Timber.d("start------");
    }

    @Override
    protected void completed(BaseDownloadTask task) {
      super.completed(task);
      // Completed and error events carry 0 for both byte counts, so subscribers cannot derive a
      // percentage from them.
      BusProvider.getInstance().post(new DownloadProgressEvent(task, 0, 0, -3, task.getSpeed()));
      Timber.d("completed------");
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
      super.connected(task, etag, isContinue, soFarBytes, totalBytes);
      Timber.d("connected------soFarBytes:%d,totalBytes:%d", soFarBytes, totalBytes);
      BusProvider.getInstance().post(new DownloadProgressEvent(task, soFarBytes, totalBytes, 2, task.getSpeed()));
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
      super.error(task, e);
      Timber.d(e, "error------");
      BusProvider.getInstance().post(new DownloadProgressEvent(task, 0, 0, -1, task.getSpeed()));
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
      super.paused(task, soFarBytes, totalBytes);
      Timber.d("pause------soFarBytes:%d,totalBytes:%d", soFarBytes, totalBytes);
      BusProvider.getInstance().post(new DownloadProgressEvent(task, soFarBytes, totalBytes, -2, task.getSpeed()));
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
      super.pending(task, soFarBytes, totalBytes);
      Timber.d("pending------soFarBytes:%d,totalBytes:%d", soFarBytes, totalBytes);
      BusProvider.getInstance().post(new DownloadProgressEvent(task, soFarBytes, totalBytes, 1, task.getSpeed()));
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
      super.progress(task, soFarBytes, totalBytes);
      Timber.d("progress------soFarBytes:%d,totalBytes:%d", soFarBytes, totalBytes);
      BusProvider.getInstance().post(new DownloadProgressEvent(task, soFarBytes, totalBytes, 3, task.getSpeed()));
    }
  };

}
