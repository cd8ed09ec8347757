package im.mixbox.magnet.testing;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import com.luck.picture.lib.entity.LocalMedia;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import javax.imageio.ImageIO;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Images a user picks in the gallery. */
public final class TestImages {
    private TestImages() {}

    /** Writes a small JPEG image to this file. */
    public static File jpeg(File file) throws IOException {
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Lets the app read the gallery, as after the user allowed it. */
    public static void allowStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The picture selector's result (SelectImageGridView, request 3) with these images. */
    public static Intent pickerResult(File... files) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(Uri.fromFile(f).toString());
            m.setMimeType("image/jpeg");
            media.add(m);
        }
        return new Intent().putParcelableArrayListExtra("extra_result_media", media);
    }
}
