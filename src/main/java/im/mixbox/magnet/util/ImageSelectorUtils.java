/*
 * Starts the system picker, camera and crop activities for an image and remembers where the camera
 * or crop result is written. The camera and crop starts each create a fresh file under the app
 * cache and keep its file uri in outputUri. The other app is handed a FileProvider uri with read
 * and write grants instead. The crop sizes and outputUri live only in fields, so they go through
 * saveState and restoreState when the activity is recreated while the other app runs. Every start
 * goes through start(), which prefers the fragment when one was given.
 */
package im.mixbox.magnet.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PermissionHelper;

import java.io.File;

/**
 * Picks an image from the album (request code 2000), takes one with the camera (2001) and crops
 * it (2002); the results land at getOutputUri(). Results come back to the activity's, or the
 * fragment's, onActivityResult.
 */
public class ImageSelectorUtils {

    public static final int REQUEST_CODE_PHOTO = 2000;
    public static final int REQUEST_CODE_CAMERA = 2001;
    public static final int REQUEST_CODE_CROP = 2002;

    private static final String KEY_OUTPUT_URI = "image_selector_output_uri";
    private static final String KEY_SIZE = "image_selector_size";

    private final Activity activity;
    /**
     * May be null; when set, results are delivered to the fragment's onActivityResult instead of
     * the activity's.
     */
    private final Fragment fragment;

    /**
     * Plain file uri of the last camera or crop target, for this app to read back; the other app
     * only ever sees the FileProvider uri. Null until one of those starts or a restore.
     */
    private Uri outputUri;
    /**
     * All four sizes are sent only in pairs and only when both values of a pair are positive; zero
     * leaves that pair out of the crop intent.
     */
    private int outputX;
    private int outputY;
    private int aspectX;
    private int aspectY;

    public ImageSelectorUtils(Activity activity) {
        this(activity, null);
    }

    public ImageSelectorUtils(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void setOutputSize(int x, int y) {
        outputX = x;
        outputY = y;
    }

    public void setAspectSize(int x, int y) {
        aspectX = x;
        aspectY = y;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public void startActionPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, REQUEST_CODE_PHOTO);
    }

    /**
     * The photo is written to a new file whose uri becomes the output uri.
     */
    public void startActionCamera() {
        File file = newImageFile();
        outputUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes through a FileProvider content uri, while outputUri keeps the file uri
        // of the same file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil.INSTANCE.getUriForFile(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Like startActionCamera; without camera permission a prompt is shown instead.
     */
    public void startActionCamera(View permissionDescAnchorView) {
        // Without permission only a toast is shown and outputUri keeps its previous value.
        if (!PermissionHelper.checkCameraPermission()) {
            ToastUtils.shortT(R.string.camera_permission_request_tip);
            return;
        }
        startActionCamera();
    }

    /**
     * Crops source with the sizes set before; the cropped image goes to a new output uri.
     */
    public void startActionCrop(Uri source) {
        if (source == null) {
            return;
        }
        // A file uri, such as the camera result from getOutputUri(), is turned into a FileProvider
        // uri so the crop app can read it under the granted permission; other uris pass unchanged.
        Uri input = "file".equals(source.getScheme())
                ? FileProviderUtil.INSTANCE.getUriForFile(activity, new File(source.getPath()))
                : source;
        File file = newImageFile();
        // outputUri is replaced before the start, so after this call it points at the crop target,
        // not at the source image.
        outputUri = Uri.fromFile(file);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(input, "image/*");
        intent.putExtra("crop", "true");
        // E.g. 1 x 1 sends a square ratio, while 0 x 1 sends no ratio at all.
        if (aspectX > 0 && aspectY > 0) {
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
        }
        if (outputX > 0 && outputY > 0) {
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        Uri cropOutput = FileProviderUtil.INSTANCE.getUriForFile(activity, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutput);
        // Grant flags apply to the data uri and to clip data uris, so the output uri is also put
        // in the clip data to give the crop app write access to it.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, cropOutput));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CODE_CROP);
    }

    public void saveState(Bundle outState) {
        if (outState == null) {
            return;
        }
        outState.putParcelable(KEY_OUTPUT_URI, outputUri);
        // Four ints in a fixed order that restoreState reads back by index.
        outState.putIntArray(KEY_SIZE, new int[]{outputX, outputY, aspectX, aspectY});
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        Uri uri = savedInstanceState.getParcelable(KEY_OUTPUT_URI);
        if (uri != null) {
            outputUri = uri;
        }
        int[] size = savedInstanceState.getIntArray(KEY_SIZE);
        // A missing or wrong-length array keeps the current sizes, just as a missing uri keeps the
        // current outputUri.
        if (size != null && size.length == 4) {
            outputX = size[0];
            outputY = size[1];
            aspectX = size[2];
            aspectY = size[3];
        }
    }

    private File newImageFile() {
        // getExternalCacheDir is null when external storage is unavailable, so internal cache is
        // used then.
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        dir = new File(dir, "image_selector");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    private void start(Intent intent, int requestCode) {
        try {
            // A fragment start routes the result to the fragment; the activity is used only when
            // no fragment was given.
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            // When no app handles the intent only a toast is shown, and no result arrives for that
            // request code.
            ToastUtils.shortT(R.string.no_app_can_open);
        }
    }
}
