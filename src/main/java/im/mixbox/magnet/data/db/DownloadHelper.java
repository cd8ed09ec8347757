/*
 * Keeps Download rows in Realm in step with DownloadTaskManager. Rows are found by integer id, and
 * a URL's id comes from DownloadTaskManager.getDownloadId. Progress, totals and deletes are
 * written inside transactions. deleteAllDownload first asks the manager to delete each stored URL,
 * then clears the table asynchronously.
 */
package im.mixbox.magnet.data.db;

import im.mixbox.magnet.common.DownloadTaskManager;
import im.mixbox.magnet.data.db.model.Download;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.HashMap;

public class DownloadHelper  {

    public static void delete(Realm realm, int id) {
        realm.executeTransaction((instance) -> {
            RealmObject object = findByPrimaryKey(realm, id);
            if (object != null) {
                object.deleteFromRealm();
            }
        });
    }

    public static void deleteAllDownload() {
        try ( Realm realm = Realm.getDefaultInstance()) {
            // Each stored URL is handed to the task manager before the rows are removed, while the
            // Download objects can still be read.
            for (Download download : findAll(realm)) {
                DownloadTaskManager.INSTANCE.delete(download.getUrl());
            }
            // The row removal runs as an async transaction and queries again through the instance
            // that transaction supplies, not the results read above.
            realm.executeTransactionAsync((instance) -> {
                findAll(instance).deleteAllFromRealm();
            });
        }
    }

    public static RealmResults<Download> findAll(Realm realm) {
        return realm.where(Download.class).findAll();
    }

    public static Download findByPrimaryKey(Realm realm, int id) {
        return realm.where(Download.class).equalTo("id", id).findFirst();
    }

    public static Download findDownloadByUrl(Realm realm, String url) {
        return findByPrimaryKey(realm, DownloadTaskManager.getDownloadId(url));
    }

    public static Download insertOrUpdate(Realm instance, Download download) {
        // autoTransaction wraps the copy; copyToRealmOrUpdate replaces a row with the same id and
        // returns the managed copy.
        return RealmHelper.autoTransaction(instance, () -> instance.copyToRealmOrUpdate(download));
    }


    /**
     * The map's keys are download ids. Ids with no stored row are skipped, and all updates commit
     * in one transaction.
     */
    public static void updateDownloadProgress(Realm realm, HashMap<Integer, Download> downloadHashMap) {
        realm.executeTransaction((instance) -> {
            for (Integer downloadId : downloadHashMap.keySet()) {
                Download download = downloadHashMap.get(downloadId);
                Download localDownload = findByPrimaryKey(realm, downloadId);
                if (localDownload != null) {
                    // A finished download is marked complete and its progress set to its own
                    // stored total, whatever count came in. For example, a stored total of 5000
                    // bytes makes sofarBytes 5000.
                    if (download.isDownloaded()) {
                        localDownload.setDownloaded(true);
                        localDownload.setSofarBytes(localDownload.getTotalBytes());
                    }else {
                        localDownload.setSofarBytes(download.getSofarBytes());
                    }

                }
            }
        });
    }

    public static void updateTotalBytes(Realm realm, int id, long totalBytes){
        // Totals of zero or below are ignored, so a stored total is only replaced by a positive
        // value.
        if(totalBytes > 0) {
            Download download = findByPrimaryKey(realm, id);
            if (download != null) {
                realm.executeTransaction((instance) -> {
                    download.setTotalBytes(totalBytes);
                });
            }
        }
    }

}
