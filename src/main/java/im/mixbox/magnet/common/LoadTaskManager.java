package im.mixbox.magnet.common;

import android.text.TextUtils;
import android.util.SparseArray;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.f_2;
import com.liulishuo.filedownloader.l_2;
import com.liulishuo.filedownloader.q_2;
import com.liulishuo.filedownloader.v_2;

import im.mixbox.magnet.data.event.DownloadProgressEvent;

import timber.log.Timber;

/**
 * Enum singleton: the constructor runs once per process, so after onDestroy this class never
 * registers a listener again.
 */
@SuppressWarnings("FieldCanBeLocal")
public enum LoadTaskManager {
  INSTANCE;


  /**
   * Started tasks keyed by task id; a second download with the same id replaces the earlier entry.
   */
  private SparseArray<a_2> taskSparseArray = new SparseArray<>();

  LoadTaskManager() {
    v_2.i().b();
    if (listener != null) {
      v_2.i().z(listener);
    }
    listener = new f_2() {

      @Override
      public void connected() {
      }

      @Override
      public void disconnected() {
      }
    };
    v_2.i().a(listener);
  }

  public int getStatus(int id, String path) {
    return v_2.i().m(id, path);
  }

  // -3 is the completed status
  public boolean isDownloaded(int status) {
    return status == -3;
  }

  /**
   * After this call the listener stays null, because the enum constructor does not run again.
   */
  public void onDestroy() {
    v_2.i().z(listener);
    listener = null;
    releaseTask();
  }

  /**
   * This only drops the stored references. SparseArray.clear does not touch the tasks themselves.
   */
  public void releaseTask() {
    taskSparseArray.clear();
  }

  /**
   * A null or empty url or path is ignored silently, with no callback and no event.
   */
  public void startDownload(String url, String path) {
    if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
      return;
    }
    a_2 task = v_2.i().f(url)
      .Q(path)
      .I(100)
      .p0(1000)
      .L(downloadListener);
    task.start();
    taskSparseArray.put(task.getId(), task);
  }


  private f_2 listener;
  // Status codes: -3 completed, 2 connected, -1 error, -2 paused, 1 pending, 3 progress
  private l_2 downloadListener = new q_2() {
    @Override
    protected void started(a_2 task) {
      super.started(task);
      Timber.d("start------");
    }

    @Override
    protected void completed(a_2 task) {
      super.completed(task);
      BusProvider.getInstance().post(new DownloadProgressEvent(task, 0, 0, -3, task.getSpeed()));
      Timber.d("completed------");
    }

    @Override
    protected void connected(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
      super.connected(task, etag, isContinue, soFarBytes, totalBytes);
      Timber.d("connected------soFarBytes:%d,totalBytes:%d", soFarBytes, totalBytes);
      BusProvider.getInstance().post(new DownloadProgressEvent(task, soFarBytes, totalBytes, 2, task.getSpeed()));
    }

    @Override
    protected void error(a_2 task, Throwable e) {
      super.error(task, e);
      Timber.d(e, "error------");
      BusProvider.getInstance().post(new DownloadProgressEvent(task, 0, 0, -1, task.getSpeed()));
    }

    @Override
    protected void paused(a_2 task, int soFarBytes, int totalBytes) {
      super.paused(task, soFarBytes, totalBytes);
      Timber.d("pause------soFarBytes:%d,totalBytes:%d", soFarBytes, totalBytes);
      BusProvider.getInstance().post(new DownloadProgressEvent(task, soFarBytes, totalBytes, -2, task.getSpeed()));
    }

    @Override
    protected void pending(a_2 task, int soFarBytes, int totalBytes) {
      super.pending(task, soFarBytes, totalBytes);
      Timber.d("pending------soFarBytes:%d,totalBytes:%d", soFarBytes, totalBytes);
      BusProvider.getInstance().post(new DownloadProgressEvent(task, soFarBytes, totalBytes, 1, task.getSpeed()));
    }

    @Override
    protected void progress(a_2 task, int soFarBytes, int totalBytes) {
      super.progress(task, soFarBytes, totalBytes);
      Timber.d("progress------soFarBytes:%d,totalBytes:%d", soFarBytes, totalBytes);
      BusProvider.getInstance().post(new DownloadProgressEvent(task, soFarBytes, totalBytes, 3, task.getSpeed()));
    }
  };

}
