/*
 * Groups the app's runtime permission checks and requests by feature. Checks use the application
 * context and are true only when every listed permission is granted. Requests go through
 * RxPermissions on an activity and report one combined boolean to a PermissionCallback. Two
 * dialogs explain a refusal and offer the app's system settings page; one also closes the activity
 * on either choice.
 */
package im.mixbox.magnet.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.PermissionChecker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import im.mixbox.magnet.base.R;
import im.mixbox.magnet.common.router.Router;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.IntentUtil;
import im.mixbox.magnet.util.MagnetApplicationContext;

public class PermissionHelper {
  public static boolean checkCameraAndStoragePermission() {
    // && short-circuits, so the checks stop at the first permission not granted.
    return checkSelfPermission(Manifest.permission.CAMERA)
      && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
      && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  public static boolean checkCameraPermission() {
    return checkSelfPermission(Manifest.permission.CAMERA);
  }

  public static boolean checkLocationPermission() {
    // Both fine and coarse location are required; coarse alone returns false.
    return checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
      && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  public static boolean checkRecordAudioPermission() {
    return checkSelfPermission(Manifest.permission.RECORD_AUDIO);
  }

  public static boolean checkSelfPermission(String permission) {
    // PermissionChecker also reports a permission blocked through app ops as not granted, not only
    // one missing from the runtime grant.
    return PermissionChecker.checkSelfPermission(MagnetApplicationContext.context, permission) == PermissionChecker.PERMISSION_GRANTED;
  }

  public static boolean checkStorageAndPhoneStatePermission() {
    return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
      && checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
  }

  public static boolean checkStoragePermission() {
    return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
      && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  public static void openSplashWithClearTask(Context context) {
    Router.INSTANCE.open(context, "magnetapp://splash?clear_task=true");
  }

  public static void requestCameraAndRecordAudioPermission(BaseActivity baseActivity, PermissionCallback permissionCallback) {
    requestPermission(baseActivity, permissionCallback, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
  }

  public static void requestCameraAndStoragePermission(BaseActivity baseActivity, PermissionCallback permissionCallback) {
    requestPermission(baseActivity, permissionCallback, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  public static void requestCameraPermission(BaseActivity baseActivity, PermissionCallback permissionCallback) {
    requestPermission(baseActivity, permissionCallback, Manifest.permission.CAMERA);
  }

  public static void requestLocationPermission(BaseActivity baseActivity, PermissionCallback permissionCallback) {
    requestPermission(baseActivity, permissionCallback, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  @SuppressLint("CheckResult")
  private static void requestPermission(BaseActivity baseActivity, PermissionCallback permissionCallback, String... permissions) {
    // request() with several permissions emits one Boolean that is true only when all of them were
    // granted; a null emission is treated as a denial. The Disposable is not kept, which is why
    // CheckResult is suppressed.
    new RxPermissions(baseActivity).request(permissions).subscribe(granted -> permissionCallback.permissionResult(granted != null ? granted : false));
  }

  public static void requestRecordAudioPermission(BaseActivity baseActivity, PermissionCallback permissionCallback) {
    requestPermission(baseActivity, permissionCallback, Manifest.permission.RECORD_AUDIO);
  }

  public static void requestStorageAndPhoneStatePermission(BaseActivity baseActivity, PermissionCallback callback) {
    requestPermission(baseActivity, callback, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
  }

  public static void requestStoragePermission(BaseActivity baseActivity, PermissionCallback permissionCallback) {
    requestPermission(baseActivity, permissionCallback, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  public static void showNotCancelPermissionAlertDialog(Activity activity, String content) {
    // Back and outside taps do not close it, so the user must choose; both buttons finish the
    // activity, the positive one after launching settings.
    new MaterialDialog.Builder(activity)
      .content(content)
      .cancelable(false)
      .negativeText(R.string.get_it)
      .onNegative((dialog, which) -> activity.finish())
      .positiveText(R.string.go_setting)
      .onPositive((dialog, which) -> {
        Intent intent = IntentUtil.getAppSettingsIntent();
        activity.startActivity(intent);
        activity.finish();
      }).show();
  }

  public static void showPermissionAlertDialog(Activity activity, String content) {
    // Can be dismissed; the negative button only closes the dialog, and the positive one opens
    // settings without finishing the activity.
    new MaterialDialog.Builder(activity)
      .content(content)
      .negativeText(R.string.get_it)
      .positiveText(R.string.go_setting)
      .onPositive((dialog, which) -> {
        Intent intent = IntentUtil.getAppSettingsIntent();
        activity.startActivity(intent);
      }).show();
  }

  /**
   * Receives true only when every permission in the request was granted.
   */
  public interface PermissionCallback {
    void permissionResult(boolean granted);
  }
}
