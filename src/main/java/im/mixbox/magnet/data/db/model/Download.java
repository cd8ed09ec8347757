/*
 * Realm record of a downloaded or downloading media item, built from a DownloadInfo, with its id
 * and file path derived from the URL by DownloadTaskManager. It stores byte progress and a
 * downloaded flag. The completion check also confirms the file on disk, and the paused state is
 * asked of DownloadTaskManager by URL rather than stored.
 */
package im.mixbox.magnet.data.db.model;

import android.text.TextUtils;

import im.mixbox.magnet.common.DownloadTaskManager;
import im.mixbox.magnet.data.model.DownloadInfo;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;

public class Download extends RealmObject {
    public static final String ID = "id";

    @PrimaryKey
    private int id;

    private String url;

    private String name;

    private String thumbnailUrl;

    private long sofarBytes;

    private long totalBytes;

    private String path;

    private long duration;

    private boolean isDownloaded;

    private String resourceUri;

    /**
     * Not persisted, so selection lives only in this object and is lost when the record is read
     * from Realm again.
     */
    @Ignore
    private boolean isSelect;

    public Download() {
    }

    /**
     * url is set first because path and id are both computed from getUrl().
     */
    public Download(DownloadInfo info) {
        setUrl(info.url);
        setName(info.title);
        setThumbnailUrl(info.cover);
        setPath(DownloadTaskManager.getPath(getUrl()));
        setId(DownloadTaskManager.getDownloadId(getUrl()));
        setDuration(info.duration);
        setTotalBytes(info.size);
        setResourceUri(info.resourceUri);
    }

    public long getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Whole percent from the byte counts, truncated: 250 of 1000 bytes gives 25, and 999 of 1000
     * gives 99. A zero total returns 0 instead of dividing by zero.
     */
    public int getProgress() {
        if (getTotalBytes() == 0) {
            return 0;
        }
        return (int) (100 * getSofarBytes() / (float) getTotalBytes());
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public long getSofarBytes() {
        return sofarBytes;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    /**
     * Requires a non-empty path, the downloaded flag and an existing file; an empty path stops the
     * check before any File is built.
     */
    public boolean isDownloadedAndExist() {
        return !TextUtils.isEmpty(getPath()) && isDownloaded() && new File(getPath()).exists();
    }

    /**
     * The pause state lives in DownloadTaskManager, keyed by URL, not in this record.
     */
    public boolean isPausedStatus() {
        return DownloadTaskManager.INSTANCE.isPausedStatus(getUrl());
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResourceUri(String resourceUri) {
        this.resourceUri = resourceUri;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSofarBytes(long sofarBytes) {
        this.sofarBytes = sofarBytes;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
