/*
 * Wraps PermissionHelper's storage and record-audio requests with an explanatory Snackbar. Each
 * request first checks the permission. If it is already held, the callback is answered at once and
 * no Snackbar appears. Otherwise the request shows desc, asks through PermissionHelper, and
 * dismisses the Snackbar before passing the result on. With a null anchor view, the request runs
 * with no explanation shown.
 */
package im.mixbox.magnet.common;

import android.Manifest;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import im.mixbox.magnet.ui.BaseActivity;

/**
 * Asks for a permission the way PermissionHelper does, but while the system asks it shows, at
 * the anchor view, why the app needs it. A permission already granted is answered at once.
 */
public class PermissionHelperExt {
    private final String desc;
    @Nullable
    private final View anchorView;

    public PermissionHelperExt(String desc, @Nullable View anchorView) {
        this.desc = desc;
        this.anchorView = anchorView;
    }

    public void requestStoragePermission(BaseActivity activity, PermissionHelper.PermissionCallback callback) {
        if (PermissionHelper.checkStoragePermission()) {
            callback.permissionResult(true);
            return;
        }
        // The Snackbar is made before the system dialog is requested, so the text is visible while
        // the user decides.
        Snackbar bar = showDesc();
        PermissionHelper.requestStoragePermission(activity, granted -> {
            // The explanation goes away whether the permission was granted or refused, and before
            // the caller reacts to the result.
            dismiss(bar);
            callback.permissionResult(granted);
        });
    }

    public void requestRecordAudioPermission(BaseActivity activity, PermissionHelper.PermissionCallback callback) {
        if (PermissionHelper.checkSelfPermission(Manifest.permission.RECORD_AUDIO)) {
            callback.permissionResult(true);
            return;
        }
        Snackbar bar = showDesc();
        PermissionHelper.requestRecordAudioPermission(activity, granted -> {
            dismiss(bar);
            callback.permissionResult(granted);
        });
    }

    @Nullable
    private Snackbar showDesc() {
        if (anchorView == null) {
            return null;
        }
        // LENGTH_INDEFINITE keeps the text on screen until the result callback dismisses it; no
        // timeout removes it.
        Snackbar bar = Snackbar.make(anchorView, desc, Snackbar.LENGTH_INDEFINITE);
        bar.show();
        return bar;
    }

    private static void dismiss(@Nullable Snackbar bar) {
        if (bar != null) {
            bar.dismiss();
        }
    }
}
