/*
 * Shows one remote image full-screen in a zoomable SubsamplingScaleImageView, downloading the full
 * file with Glide into a target that also drives the progress bar, with a 200-pixel square crop of
 * the same URL as a thumbnail. The URL and menu flags are stored as arguments by newInstance and
 * read back in onAttach. onViewCreated creates the target, and its downloaded file is what the
 * forward, save and QR-scan actions all read. A tap closes the host activity. A long press, once
 * loading is complete, opens an action menu built from MenuOptions; when the flag is set, the
 * image is also scanned for a QR code and a menu entry is added if one is found.
 */
package im.mixbox.magnet.ui.fragment;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.DebugHelper;
import im.mixbox.magnet.common.ParseQRCodePhotoTask;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.glide.SubsamplingScaleImageViewTarget;
import im.mixbox.magnet.common.im.ChatMessageProcessorKt;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.common.image.GlideRequest;
import im.mixbox.magnet.common.image.Qiniu;
import im.mixbox.magnet.data.FileManager;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.qrcode.QRCodePresenter;
import im.mixbox.magnet.ui.share.ShareActivity;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import timber.log.Timber;

public class ImageFragment extends BaseFragment {
    /**
     * The labels are shown in the dialog and are also the keys the selection callback compares
     * against, so they must stay distinct; PARSE_QR_CODE_IMAGE is read from resources when the
     * class loads, so the application context must already be set.
     */
    private static final String SAVE_TO_PHONE = "保存到手机";
    private static final String FORWARD = "转发";
    private static final String PARSE_QR_CODE_IMAGE = MagnetApplicationContext.context.getString(R.string.parse_image_qr_code);
    /**
     * Length of the double-tap zoom animation, in milliseconds.
     */
    private static final int ZOOM_DURATION = 150;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.photo)
    SubsamplingScaleImageView photoView;

    private String imageUrl;
    /**
     * Read from arguments in onAttach; showMenu dereferences it, so the fragment must be built
     * through newInstance.
     */
    private MenuOptions menuOptions;
    /**
     * Created per view in onViewCreated; getImage gives the downloaded file used by save, forward
     * and QR scanning.
     */
    private SubsamplingScaleImageViewTarget subsamplingScaleImageViewTarget;
    /**
     * Written by a successful QR scan and read when the user picks the parse entry.
     */
    private String qrCodeContent;

    /**
     * Rejects a null URL up front and stores it after processUrl, with the options as a
     * Serializable, so both survive fragment recreation under the same keys onAttach reads.
     */
    public static ImageFragment newInstance(String imageUrl, MenuOptions menuOptions) {
        CommonUtils.checkNotNull(imageUrl, "imageUrl");
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("im.mixbox.magnet.image_url", ChatMessageProcessorKt.processUrl(imageUrl));
        bundle.putSerializable("im.mixbox.magnet.menu_options", menuOptions);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void saveImageToPhone() {
        // On grant, the already-downloaded file is copied through FileManager and a null result
        // shows a failure toast; on denial, an explanation dialog is shown instead.
        PermissionHelper.requestStoragePermission((BaseActivity) getContext(), permission -> {
            if (permission) {
                File file = FileManager.INSTANCE.saveImage(subsamplingScaleImageViewTarget.getImage());
                if (file == null) {
                    ToastUtils.shortT(R.string.save_failed);
                }
            } else {
                PermissionHelper.showPermissionAlertDialog(getActivity(), ResourceHelper.getString(R.string.need_storage_permission));
            }
        });
    }

    /**
     * Decodes the downloaded file asynchronously; on success, the parse entry is appended to the
     * same list the dialog was built from and the items are reset, and the dialog is shown if it
     * was not already, which covers the case where forward and save were both off and nothing was
     * shown yet.
     */
    private void scanQRCode(MaterialDialog materialDialog, ArrayList<String> menuList) {
        ParseQRCodePhotoTask photoTask = new ParseQRCodePhotoTask(Uri.fromFile(subsamplingScaleImageViewTarget.getImage()), new ParseQRCodePhotoTask.TaskEndCallBack() {
            @Override
            public void onSuccess(String url) {
                // The callback can arrive after the fragment is detached, so dialog work is
                // skipped then.
                if (!isAdded()) {
                    return;
                }
                qrCodeContent = url;
                menuList.add(PARSE_QR_CODE_IMAGE);
                materialDialog.setItems(menuList.toArray(new String[menuList.size()]));
                if (!materialDialog.isShowing()) {
                    materialDialog.show();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
        photoTask.execute();
    }

    /**
     * Hands the cached image file's URI to ShareActivity so the user can pick a forwarding target.
     */
    private void sendImageMessage() {
        getContext().startActivity(ShareActivity.setupImageFileIntent(Uri.fromFile(subsamplingScaleImageViewTarget.getImage())));
    }

    /**
     * Example: forward on, save off, scan on shows a one-item dialog at once, which grows to two
     * items if a QR code is decoded; with all three flags off nothing is shown. A fresh list is
     * built each time, so repeated long presses do not duplicate the parse entry.
     */
    private void showMenu() {
        if (!isAdded()) {
            return;
        }

        ArrayList<String> menuList = new ArrayList<>();
        if (menuOptions.isAllowForward) {
            menuList.add(FORWARD);
        }
        if (menuOptions.isAllowSave) {
            menuList.add(SAVE_TO_PHONE);
        }

        MaterialDialog.ListCallback listCallback = new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence s) {
                // Selection is matched by the label text, not by index, because the item order
                // depends on which flags are set.
                if (s.equals(FORWARD)) {
                    sendImageMessage();
                } else if (s.equals(SAVE_TO_PHONE)) {
                    saveImageToPhone();
                } else if (s.equals(PARSE_QR_CODE_IMAGE)) {
                    startInfoActivity(qrCodeContent);
                }

            }
        };
        MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                .items(menuList)
                .itemsCallback(listCallback)
                .build();
        if (!menuList.isEmpty()) {
            materialDialog.show();
        }
        if (menuOptions.isScanQRCode) {
            scanQRCode(materialDialog, menuList);
        }
    }

    /**
     * Shows a progress dialog while QRCodePresenter handles the decoded content; both outcomes
     * dismiss it, but only while the fragment is still attached.
     */
    private void startInfoActivity(String qRCodeUrl) {
        showProgressDialog();
        QRCodePresenter qrCodePresenter = new QRCodePresenter(this, qRCodeUrl);
        qrCodePresenter.process(new QRCodePresenter.ProcessCallBack() {
            @Override
            public void onSuccess() {
                if (!isAdded()) {
                    return;
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiError error) {
                if (!isAdded()) {
                    return;
                }
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.imageUrl = getArguments().getString("im.mixbox.magnet.image_url");
        this.menuOptions = (MenuOptions) getArguments().getSerializable("im.mixbox.magnet.menu_options");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_photoview, container, false);
    }

    @Override
    public void onDestroyView() {
        // Releases the view's decoded bitmap and tiles before the view goes away.
        photoView.recycle();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPhotoView();
        // Must exist before the long-press listener can fire, since that listener and every menu
        // action read from it.
        subsamplingScaleImageViewTarget = new SubsamplingScaleImageViewTarget(photoView, mProgressBar);
        // The download is requested as a File because the zoom view decodes from a file and the
        // menu actions need that file too.
        GlideRequest<File> thumbnail = GlideHelper.with(getContext())
                .download(Qiniu.INSTANCE.centerCropSquare(imageUrl, 200));
        GlideHelper.with(getContext())
                .download(imageUrl)
                .thumbnail(thumbnail)
                .into(subsamplingScaleImageViewTarget);

    }

    public void setupPhotoView() {
        photoView.setDebug(DebugHelper.isDebug());
        photoView.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_INSIDE);
        photoView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        photoView.setDoubleTapZoomDuration(ZOOM_DURATION);
        photoView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                // Scale limits are set relative to the fit scale. Example: minScale 0.5 gives a
                // double-tap zoom to 1.0 and a maximum of 2.0, then the view starts at 0.5.
                if (isAdded()) {
                    float minScale = photoView.getMinScale();
                    photoView.setDoubleTapZoomScale(minScale * 2);
                    photoView.setMaxScale(minScale * 4);
                    photoView.setScaleAndCenter(minScale, new PointF(0, 0));
                }
            }

            @Override
            public void onImageLoadError(Exception e) {
                Timber.w(e);
                ToastUtils.shortT(R.string.image_loading_failure);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity can be null once the fragment is detached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The event is consumed only after the full file has loaded, because every menu
                // action needs it; earlier presses fall through unhandled.
                if (subsamplingScaleImageViewTarget.isLoadingComplete()) {
                    showMenu();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Caller-chosen flags for the long-press menu; Serializable so they can travel in the argument
     * bundle, and read directly as private fields by the enclosing fragment.
     */
    public static class MenuOptions implements Serializable {
        public MenuOptions(boolean isScanQRCode, boolean isAllowForward, boolean isAllowSave) {
            this.isScanQRCode = isScanQRCode;
            this.isAllowForward = isAllowForward;
            this.isAllowSave = isAllowSave;
        }

        private boolean isScanQRCode;
        private boolean isAllowForward;
        private boolean isAllowSave;
    }
}
