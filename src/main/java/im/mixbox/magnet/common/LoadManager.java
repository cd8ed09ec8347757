/*
 * Maps a url to one fixed local file and drives its download through LoadTaskManager and
 * FileDownloader. Every method derives the same path from the url again, so the path, the download
 * id and the status checks agree for a given url. The file name is the url's md5 plus the url's
 * extension, placed in the kind's media folder.
 */
package im.mixbox.magnet.common;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;

/**
 * Files that chat and favourite messages download before they are shown, one folder per kind;
 * the download itself runs in LoadTaskManager, which posts its progress to the bus.
 */
public enum LoadManager {
    Video("video");

    private final String directory;

    LoadManager(String directory) {
        this.directory = directory;
    }

    /**
     * Where the file of url is kept, whether or not it was downloaded.
     */
    public String getPath(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // For example, a url ending in "clip.mp4" gives "<md5>.mp4", and a url with no readable
        // extension gives the bare md5.
        String name = FileDownloadUtils.md5(url) + (TextUtils.isEmpty(extension) ? "" : "." + extension);
        return new File(StorageManager.INSTANCE.newMediaFile(directory), name).getAbsolutePath();
    }

    public int getDownloadId(String url) {
        return FileDownloadUtils.generateId(url, getPath(url));
    }

    public void startDownload(String url) {
        // The folder is created before the download is handed over, so the downloader has a place
        // to write the file.
        new File(getPath(url)).getParentFile().mkdirs();
        LoadTaskManager.INSTANCE.startDownload(url, getPath(url));
    }

    public boolean isDownloaded(String url) {
        // Both a finished status and a file on disk are needed, so a file deleted after its
        // download counts as not downloaded.
        return LoadTaskManager.INSTANCE.isDownloaded(LoadTaskManager.INSTANCE.getStatus(getDownloadId(url), getPath(url)))
                && new File(getPath(url)).exists();
    }

    /**
     * True when the file is not being downloaded: never started, paused or failed.
     */
    public boolean isPause(String url) {
        int status = LoadTaskManager.INSTANCE.getStatus(getDownloadId(url), getPath(url));
        return status <= 0 && status != -3;
    }

    public void pause(String url) {
        FileDownloader.getImpl().pause(getDownloadId(url));
    }
}
