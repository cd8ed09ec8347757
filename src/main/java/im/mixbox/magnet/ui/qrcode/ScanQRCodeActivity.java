/*
 * Scans QR codes with the camera or from a gallery image and hands the decoded text to
 * QRCodePresenter, closing itself once that reports success. A continuous decoder pauses the
 * preview on each hit and accepts only QR-format results; for anything else it resumes and shows a
 * hint. Gallery images come back through onActivityResult, are decoded by a parse task, and join
 * the same path as camera results. The CaptureManager is created in onCreate and then follows the
 * activity's pause, resume, save and destroy calls, with resume gated on camera permission.
 */
package im.mixbox.magnet.ui.qrcode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ParseQRCodePhotoTask;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ImageSelectorUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import java.util.List;

import timber.log.Timber;

@Deprecated
public class ScanQRCodeActivity extends BaseActivity {
    /**
     * Read from the start intent and false by default; when true, the gallery picker opens
     * straight away in onCreate.
     */
    private boolean isToGallery;
    @BindView(R.id.appBar)
    AppBar appBar;

    private CaptureManager capture;
    private CompoundBarcodeView barcodeScannerView;
    private ImageSelectorUtils mImageSelector;

    public static void start(Context context) {
        context.startActivity(ScanQRCodeActivity.getStartIntent(false));
    }

    /**
     * The extra key must match the one read in initVariables.
     */
    public static Intent getStartIntent(boolean isToGallery) {
        Intent intent = new Intent(MagnetApplicationContext.context, ScanQRCodeActivity.class);
        intent.putExtra("im.mixbox.magnet.is_to_gallery", isToGallery);
        return intent;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        isToGallery = getIntent().getBooleanExtra("im.mixbox.magnet.is_to_gallery", false);
    }

    protected CompoundBarcodeView initializeContent() {
        setContentView(R.layout.activity_scan_qr_code);
        return (CompoundBarcodeView) findViewById(R.id.zxing_barcode_scanner);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000: result of the gallery picker started by ImageSelectorUtils
        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                ToastUtils.shortT(R.string.image_loading_failure);
            } else {
                afterSelectPhoto(uri);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        barcodeScannerView = initializeContent();

        // Built after the layout so it wraps the scanner view found there; initializeFromIntent
        // then receives any saved state.
        capture = new CaptureManager(this, barcodeScannerView);

        barcodeScannerView.setStatusText(getString(R.string.scan_qr_code_prompt));
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        barcodeScannerView.decodeContinuous(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Timber.d("barcodeResult");
                // Pausing stops further decodes while this result is handled. The scanner resumes
                // here for a non-QR barcode, or later if the presenter reports failure.
                barcodeScannerView.pause();
                // For example, a product barcode decodes fine but is not QR format, so scanning
                // continues and the user sees a hint.
                if (result.getResult().getBarcodeFormat() != BarcodeFormat.QR_CODE) {
                    barcodeScannerView.resume();
                    ToastUtils.longT(R.string.not_find_qr_code);
                } else {
                    startInfoActivity(result.getText());
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        });

        mImageSelector = new ImageSelectorUtils(this);
        // Left closes the screen; right opens the gallery picker, whose result returns through
        // onActivityResult.
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                mImageSelector.startActionPhoto();
            }
        });
        if (isToGallery) {
            mImageSelector.startActionPhoto();
        }

        barcodeScannerView.getBarcodeView().addStateListener(new CameraPreview.StateListener() {
            @Override
            public void previewSized() {
            }

            @Override
            public void previewStarted() {
            }

            @Override
            public void previewStopped() {
            }

            // The dialog cannot be cancelled, so its button, which finishes the activity, is the
            // only way out after a camera error.
            @Override
            public void cameraError(Exception error) {
                new MaterialDialog.Builder(ScanQRCodeActivity.this)
                        .title(R.string.tips)
                        .content(R.string.camera_error_prompt)
                        .cancelable(false)
                        .positiveText(R.string.get_it)
                        .onPositive((dialog, which) -> ScanQRCodeActivity.this.finish())
                        .show();
            }

            @Override
            public void cameraClosed() {
            }
        });

        // On a first grant the preview starts here, because onResume starts it only when
        // permission is already held. A denial shows a permission alert instead.
        PermissionHelper.requestCameraPermission(mContext,
                granted -> {
                    if (granted) {
                        capture.onResume();
                    } else {
                        PermissionHelper
                                .showNotCancelPermissionAlertDialog(mContext,
                                        getString(R.string.camera_permission_request_tip));
                    }
                });
    }

    /**
     * Both outcomes dismiss the progress dialog first, then stop if the activity is finishing, so
     * nothing is launched or shown from a closing screen.
     */
    private void afterSelectPhoto(Uri uri) {
        showProgressDialog();
        new ParseQRCodePhotoTask(uri, new ParseQRCodePhotoTask.TaskEndCallBack() {
            @Override
            public void onSuccess(String content) {
                dismissProgressDialog();
                if (ScanQRCodeActivity.this.isFinishing()) {
                    return;
                }
                startInfoActivity(content);
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                if (ScanQRCodeActivity.this.isFinishing()) {
                    return;
                }
                ToastUtils.longT(error);
            }
        }).execute();
    }

    /**
     * A progress dialog covers the presenter's work. Success dismisses it and finishes the
     * activity; failure dismisses it and resumes scanning.
     */
    private void startInfoActivity(String content) {
        showProgressDialog();
        new QRCodePresenter(this, content).process(new QRCodePresenter.ProcessCallBack() {
            @Override
            public void onSuccess() {
                dismissProgressDialog();
                finish();
            }

            @Override
            public void onFailure(ApiError error) {
                barcodeScannerView.resume();
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
        capture.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first, and only keys it does not consume fall through to
        // the default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the capture manager along with the activity, so the preview stops while the
        // activity is in the background.
        capture.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without permission the capture is not resumed, so the camera stays closed until the
        // request in onCreate is granted.
        if (PermissionHelper.checkSelfPermission(Manifest.permission.CAMERA)) {
            capture.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This saved state is passed back to initializeFromIntent when the activity is recreated.
        capture.onSaveInstanceState(outState);
    }
}
