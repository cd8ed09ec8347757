/*
 * Normalizes download metadata from a stored download, a stored lecture or web-view cache
 * parameters into one record with public fields.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.db.model.Download;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.view.webview.MagnetWebInterface;

public class DownloadInfo {
    public String url;
    public String title;
    public String cover;
    public long duration;
    /**
     * No constructor sets size or path, so they start as 0 and null.
     */
    public long size;
    public String path;
    public String resourceUri;

    public DownloadInfo(Download download) {
        this.url = download.getUrl();
        this.title = download.getName();
        this.cover = download.getThumbnailUrl();
        this.duration = download.getDuration();
        this.resourceUri = download.getResourceUri();
    }

    /**
     * The lecture source supplies no duration, so duration stays 0.
     */
    public DownloadInfo(RealmLecture realmLecture) {
        this.url = realmLecture.getDownloadUrl();
        this.title = realmLecture.getTitle();
        this.cover = realmLecture.getCover();
        this.resourceUri = realmLecture.getResourceUri();
    }

    public DownloadInfo(MagnetWebInterface.CacheParams params) {
        this.url = params.url;
        this.title = params.title;
        this.cover = params.cover;
        // The explicit cast narrows the parameter's duration; a fractional value such as 12.9
        // would truncate to 12.
        this.duration = (long) params.duration;
        this.resourceUri = params.resource_uri;
    }
}
