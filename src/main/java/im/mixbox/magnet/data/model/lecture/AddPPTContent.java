/*
 * Represents one slide image to add to a lecture, built from a content Uri, a local file path, or
 * a stored slide image record.
 */
package im.mixbox.magnet.data.model.lecture;

import android.net.Uri;

import im.mixbox.magnet.data.db.model.RealmSlideImage;
import im.mixbox.magnet.util.FileUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;

public class AddPPTContent {

    public Uri imageUri;

    public String id;

    public String imagePath;

    /**
     * The file path is resolved from the Uri through the application context, and id stays null.
     */
    public AddPPTContent(Uri imageUri) {
        this.imageUri = imageUri;
        this.imagePath = FileUtils.getPath(MagnetApplicationContext.context, imageUri);
    }

    public AddPPTContent(String path){
        this.imagePath = path;
        this.imageUri = Uri.parse(FileUtils.pathToUri(path));
    }

    /**
     * Only the Uri and id are filled here, so imagePath stays null for items built from stored
     * records.
     */
    public AddPPTContent(RealmSlideImage slideImage){
        this.imageUri = Uri.parse(slideImage.getUrl());
        this.id = slideImage.getId();
    }
}
