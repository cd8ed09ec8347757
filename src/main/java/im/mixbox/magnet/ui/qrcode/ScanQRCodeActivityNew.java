/*
 * Reads QR codes from two sources and sends each decoded text to QRCodePresenter. The camera
 * source is a BarcodeView placed under the layout's other views, and it decodes QR codes only. The
 * second source is a gallery image picked from the app bar's right button and decoded by
 * ParseQRCodePhotoTask. The camera starts only once the camera permission is granted, and it
 * pauses with the activity. process finishes the screen on success, and on failure it resumes the
 * camera so the user can scan again.
 */
package im.mixbox.magnet.ui.qrcode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ParseQRCodePhotoTask;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.databinding.ActivityScanQrCodeNewBinding;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ImageSelectorUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import java.util.Collections;

/**
 * Scans a QR code with the camera under the viewfinder, or decodes one from a gallery image, and
 * hands its text to QRCodePresenter.
 */
public class ScanQRCodeActivityNew extends BaseActivity {
    private ActivityScanQrCodeNewBinding binding;
    private BarcodeView barcodeView;
    private ImageSelectorUtils imageSelector;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanQRCodeActivityNew.class));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = ActivityScanQrCodeNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        barcodeView = new BarcodeView(this);
        // Limiting the decoder to QR codes keeps other barcode formats from producing results.
        barcodeView.setDecoderFactory(new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE)));
        // Index 0 puts the camera preview behind the other children of the container, so the
        // viewfinder stays visible over it.
        binding.container.addView(barcodeView, 0);
        barcodeView.decodeContinuous(result -> {
            // decodeContinuous keeps delivering results, so the camera is paused first. Without
            // this, one code could start several process calls in a row.
            barcodeView.pause();
            process(result.getText());
        });
        imageSelector = new ImageSelectorUtils(this);
        binding.appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onRightClick(View view) {
                imageSelector.startActionPhoto();
            }
        });
        // On denial a dialog with no cancel option is shown and the camera stays paused.
        PermissionHelper.requestCameraPermission(this, granted -> {
            if (granted) {
                barcodeView.resume();
            } else {
                PermissionHelper.showNotCancelPermissionAlertDialog(this, getString(R.string.camera_permission_request_tip));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check keeps resume from starting the camera before the permission has been granted,
        // for example on the first resume while the request is still pending.
        if (PermissionHelper.checkSelfPermission(Manifest.permission.CAMERA)) {
            barcodeView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a missing intent are all ignored.
        if (requestCode != ImageSelectorUtils.REQUEST_CODE_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            ToastUtils.shortT(R.string.image_loading_failure);
            return;
        }
        showProgressDialog();
        new ParseQRCodePhotoTask(uri, new ParseQRCodePhotoTask.TaskEndCallBack() {
            @Override
            public void onSuccess(String content) {
                dismissProgressDialog();
                // The task finishes asynchronously, so the result is dropped if the activity is
                // already finishing. The progress dialog is dismissed either way.
                if (!isFinishing()) {
                    process(content);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                if (!isFinishing()) {
                    ToastUtils.longT(error);
                }
            }
        }).execute();
    }

    /**
     * Shows a progress dialog that both outcomes dismiss. A failure resumes the camera even when
     * the text came from a gallery image, so scanning carries on.
     */
    private void process(String content) {
        showProgressDialog();
        new QRCodePresenter(this, content).process(new QRCodePresenter.ProcessCallBack() {
            @Override
            public void onSuccess() {
                dismissProgressDialog();
                finish();
            }

            @Override
            public void onFailure(ApiError error) {
                dismissProgressDialog();
                barcodeView.resume();
            }
        });
    }
}
