package im.mixbox.magnet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.StorageManager;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.fragment.ImageFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** View images full screen and save one to the phone. */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    @Test
    public void secondImageOpensAndSavesToThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(png("a", Color.RED), png("b", Color.BLUE)));
        // as ImageActivity.doStartActivity builds it
        Intent intent = new Intent(app, ImageActivity.class)
                .putStringArrayListExtra("im.mixbox.magnet.urls", urls)
                .putExtra("im.mixbox.magnet.current_page", 1)
                .putExtra("im.mixbox.magnet.menu_options", new ImageFragment.MenuOptions(false, true, true));
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());

        View photo = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).requireView().findViewById(R.id.photo);
        // a long press opens the menu once the image is loaded (the view takes it from touches)
        TestWait.until(() -> longPress(photo));
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        menu.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        TestWait.until(() -> viewer.getString(R.string.save_image_successful, "Picture/Magnet")
                .equals(ShadowToast.getTextOfLatestToast()));
        // saved with the image's extension
        assertTrue(Arrays.stream(StorageManager.INSTANCE.getPicturesDir().list())
                .anyMatch(name -> name.matches("export_\\d+\\.png")));
    }

    @Test
    public void missingImageSaysItFailedAndOffersNoMenu() {
        Application app = RuntimeEnvironment.getApplication();
        String gone = Uri.fromFile(new File(app.getCacheDir(), "gone.png")).toString();
        Intent intent = new Intent(app, ImageActivity.class)
                .putStringArrayListExtra("im.mixbox.magnet.urls", new ArrayList<>(Arrays.asList(gone)))
                .putExtra("im.mixbox.magnet.current_page", 0)
                .putExtra("im.mixbox.magnet.menu_options", new ImageFragment.MenuOptions(false, true, true));
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();

        TestWait.until(() -> viewer.getString(R.string.image_loading_failure).equals(ShadowToast.getTextOfLatestToast()));
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView().findViewById(R.id.photo).performLongClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static boolean longPress(View view) {
        // Robolectric lays out but does not draw; the view sets up its scale when first drawn
        view.draw(new android.graphics.Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        TestWait.idle(1000);
        view.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        return ShadowDialog.getLatestDialog() != null;
    }

    private static String png(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }
}
