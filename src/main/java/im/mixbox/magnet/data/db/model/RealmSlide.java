/*
 * Stores slide state for one lecture in Realm, keyed by lecture id. It holds the id of the current
 * slide, the playlist kept as a JSON string, and a list of RealmSlideImage rows.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.annotations.PrimaryKey;

import im.mixbox.magnet.util.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmSlide extends RealmObject {

    /**
     * Field names for Realm queries; they must stay equal to the field names declared below.
     */
    public static final String KEY_PLAYLIST_JSON = "playListJson";
    public static final String KEY_CURRENT_ID = "currentId";

    @PrimaryKey
    private String lectureId;

    private String currentId;

    private String playListJson;

    private RealmList<RealmSlideImage> images;

    public String getPlayListJson() {
        return playListJson;
    }

    public void setPlayListJson(String playListJson) {
        // Assigns only when Utils.safeEquals reports a difference, so setting the same JSON again
        // leaves the field untouched.
        if (!Utils.safeEquals(this.playListJson, playListJson)) {
            this.playListJson = playListJson;
        }
    }

    public String getCurrentId() {
        return currentId;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public RealmSlide() {
    }

    public RealmSlide(String lectureId) {
        this.lectureId = lectureId;
    }

    public RealmList<RealmSlideImage> getImages() {
        return images;
    }

    public void setImages(RealmList<RealmSlideImage> images) {
        this.images = images;
    }

    public String getLectureId() {
        return lectureId;
    }

    public void setLectureId(String lectureId) {
        this.lectureId = lectureId;
    }
}
