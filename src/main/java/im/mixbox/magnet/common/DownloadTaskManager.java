/*
 * Each download has two records: the library's task, whose id getDownloadId computes from the url
 * and its file path, and a Realm Download row that download() writes before the task starts. The
 * shared listener writes the bytes received into that row through update() and posts each step to
 * the bus through post(). Completion also marks the row downloaded, while an error is only logged
 * and posted. The file path depends only on the url, so a url always maps to the same file and
 * task id.
 */
package im.mixbox.magnet.common;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import im.mixbox.magnet.data.db.DownloadHelper;
import im.mixbox.magnet.data.db.model.Download;
import im.mixbox.magnet.data.event.DownloadProgressEvent;
import im.mixbox.magnet.data.model.DownloadInfo;
import im.mixbox.magnet.util.JsonUtils;

import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Downloads of media the user keeps (lecture videos, course audios), each with a Download row in
 * Realm keyed by an id made from its url. Progress goes to the bus as DownloadProgressEvent and
 * into the row. Status codes are the download library's: -3 completed, -2 paused, -1 error,
 * 1 pending, 2 connected, 3 progress.
 */
public enum DownloadTaskManager {
    INSTANCE;

    /**
     * The subfolder name passed to StorageManager.newMediaFile.
     */
    private static final String DIRECTORY = "download";

    /**
     * Where the file of url is kept, whether or not it was downloaded.
     */
    public static String getPath(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // The file name is the url's md5 plus any extension MimeTypeMap finds in the url: a url
        // ending in ".mp4" gives "<md5>.mp4", and a url with no extension gives the bare md5.
        String name = FileDownloadUtils.md5(url) + (TextUtils.isEmpty(extension) ? "" : "." + extension);
        return new File(StorageManager.INSTANCE.newMediaFile(DIRECTORY), name).getAbsolutePath();
    }

    public static int getDownloadId(String url) {
        // The same url always gives the same path and therefore the same id, so the id is
        // recomputed wherever it is needed rather than stored.
        return FileDownloadUtils.generateId(url, getPath(url));
    }

    /**
     * Stores the row (keeping the bytes of an earlier start) and starts or continues the file.
     */
    public void download(Context context, DownloadInfo info) {
        // With no url, nothing is stored or started.
        if (TextUtils.isEmpty(info.url)) {
            return;
        }
        // try-with-resources closes the Realm instance before the task starts.
        try (Realm realm = Realm.getDefaultInstance()) {
            Download download = new Download(info);
            Download stored = DownloadHelper.findByPrimaryKey(realm, download.getId());
            if (stored != null) {
                // A finished file that still exists is neither rewritten in the row nor downloaded
                // again.
                if (stored.isDownloadedAndExist()) {
                    return;
                }
                // Carries over the bytes already received, so the row does not drop back to zero
                // before the first callback. A total of 0 in the new info counts as unknown, and
                // the stored total is kept.
                download.setSofarBytes(stored.getSofarBytes());
                if (download.getTotalBytes() == 0) {
                    download.setTotalBytes(stored.getTotalBytes());
                }
            }
            // Creates the folders the file will be written into.
            new File(download.getPath()).getParentFile().mkdirs();
            DownloadHelper.insertOrUpdate(realm, download);
        }
        // The task is given getPath(url), the same path getDownloadId uses, so the status, pause
        // and clear calls find it by that id. Progress callbacks come at most 100 times and at
        // least a second apart.
        FileDownloader.getImpl().create(info.url)
                .setPath(getPath(info.url))
                .setCallbackProgressTimes(100)
                .setCallbackProgressMinInterval(1000)
                .setListener(listener)
                .start();
    }

    public boolean isPausedStatus(String url) {
        // -2 is the library's paused status; any other status, including an unknown task, counts
        // as not paused.
        return FileDownloader.getImpl().getStatus(getDownloadId(url), getPath(url)) == -2;
    }

    public void pauseAll() {
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * Stops the task and removes what it wrote; the Realm row is the caller's.
     */
    public void delete(String url) {
        int id = getDownloadId(url);
        // Pauses first so the task stops writing. clear then drops the library's record of the
        // task, and the delete removes whatever file is at the path, finished or not.
        FileDownloader.getImpl().pause(id);
        FileDownloader.getImpl().clear(id, getPath(url));
        new File(getPath(url)).delete();
    }

    public CacheState getCacheState(String url) {
        try (Realm realm = Realm.getDefaultInstance()) {
            Download download = DownloadHelper.findDownloadByUrl(realm, url);
            // There are three outcomes. No row gives "none" with 0, a finished file that exists
            // gives "cached" with 100, and anything else gives "paused" or "caching" with the
            // row's progress. A row whose finished file has since been removed falls into the last
            // case.
            if (download == null) {
                return new CacheState("none", 0);
            }
            if (download.isDownloadedAndExist()) {
                return new CacheState("cached", 100);
            }
            String status = isPausedStatus(url) ? "paused" : "caching";
            return new CacheState(status, download.getProgress());
        }
    }

    /**
     * The state of a url's download as the web pages read it.
     */
    public static class CacheState {
        public final String status;
        public final int progress;

        CacheState(String status, int progress) {
            this.status = status;
            this.progress = progress;
        }

        /**
         * Gives, for example, {"status":"caching","progress":42}; the key order follows the
         * HashMap and is not fixed.
         */
        public String toJson() {
            Map<String, Object> json = new HashMap<>();
            json.put("status", status);
            json.put("progress", progress);
            return JsonUtils.getGson().toJson(json);
        }
    }

    /**
     * Addresses the row by the task's id. The total goes in through updateTotalBytes, then the
     * bytes so far and the done flag go in through a Download that carries only those fields and
     * the id. Each call opens and closes its own Realm instance on the listener's thread.
     */
    private void update(BaseDownloadTask task, long soFarBytes, long totalBytes, boolean completed) {
        try (Realm realm = Realm.getDefaultInstance()) {
            DownloadHelper.updateTotalBytes(realm, task.getId(), totalBytes);
            Download download = new Download();
            download.setId(task.getId());
            download.setSofarBytes(soFarBytes);
            download.setDownloaded(completed);
            HashMap<Integer, Download> map = new HashMap<>();
            map.put(task.getId(), download);
            DownloadHelper.updateDownloadProgress(realm, map);
        }
    }

    /**
     * The bus event carries the int byte counts the listener receives, together with the task's
     * current speed.
     */
    private void post(BaseDownloadTask task, int soFarBytes, int totalBytes, int status) {
        BusProvider.getInstance().post(new DownloadProgressEvent(task, soFarBytes, totalBytes, status, task.getSpeed()));
    }

    /**
     * One listener is shared by all tasks and tells them apart by the task it is given.
     */
    private final FileDownloadListener listener = new FileDownloadSampleListener() {
        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            update(task, soFarBytes, totalBytes, false);
            post(task, soFarBytes, totalBytes, 2);
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            update(task, soFarBytes, totalBytes, false);
            post(task, soFarBytes, totalBytes, 3);
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            update(task, soFarBytes, totalBytes, false);
            post(task, soFarBytes, totalBytes, -2);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // Completion writes the large-file total as both counts, so the row reads as fully
            // received. The bus event sends 0 and 0, and subscribers learn of completion from
            // status -3.
            update(task, task.getLargeFileTotalBytes(), task.getLargeFileTotalBytes(), true);
            post(task, 0, 0, -3);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // An error leaves the row untouched, so it keeps the last byte count and is not marked
            // done.
            Timber.w(e, "download failed: %s", task.getUrl());
            post(task, 0, 0, -1);
        }
    };
}
