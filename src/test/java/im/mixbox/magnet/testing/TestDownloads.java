package im.mixbox.magnet.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.liulishuo.filedownloader.services.FileDownloadService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The download library's service, which Robolectric does not bind on its own. */
public final class TestDownloads {
    private TestDownloads() {}

    /**
     * Robolectric answers bindService with a null binder unless told the service's; the library
     * (FileDownloader, its service in a process of its own as declared) then fails on connecting.
     * Creates its real service and hands its binder to the app's bindService.
     */
    public static void bindService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent)
                .create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
    }
}
