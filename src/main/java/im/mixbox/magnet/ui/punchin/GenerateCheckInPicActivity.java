/*
 * Shows a check-in card built from a GenerateCheckInPicContent passed as JSON in the launching
 * intent, turns the card's layout into an image file and offers that file to several share
 * targets. start serializes the content, and initVariables parses it back. initVariables must run
 * before initViews, because setupView and setRecyclerView both read generatePicContent. The card
 * is filled with text, an avatar, an image list and a QR code that loads asynchronously. A click
 * on the generate button posts a capture of layoutForSave, and on success the share dialog
 * receives the produced file.
 */
package im.mixbox.magnet.ui.punchin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.PictureGenerator;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.FileManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.GenerateCheckInPicContent;
import im.mixbox.magnet.data.model.share.ActionCreateImageMenu;
import im.mixbox.magnet.data.model.share.ShareCircleMenu;
import im.mixbox.magnet.data.model.share.ShareMyFriendMenu;
import im.mixbox.magnet.data.model.share.ShareSystemMenu;
import im.mixbox.magnet.data.model.share.ShareWechatMenu;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.ImageAdapter;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.QRCodeHelper;
import im.mixbox.magnet.util.Share;
import im.mixbox.magnet.util.SpaceVerticalItemDecoration;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.MoreMenuDialog;

import java.io.File;

public class GenerateCheckInPicActivity extends BaseActivity {
    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.title)
    TextView shareTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.group_name_text)
    TextView subTitle;
    @BindView(R.id.content)
    TextView shareContent;
    @BindView(R.id.qr_code_image)
    ImageView qrCodeImage;
    @BindView(R.id.layout_for_save)
    LinearLayout layoutForSave;
    @BindView(R.id.generate_pic_btn)
    TextView generatePicBtn;
    @BindView(R.id.image_recycler_view)
    RecyclerView imageRecyclerView;
    @BindView(R.id.author)
    TextView authorText;
    @BindView(R.id.scan_qr_code_tip)
    TextView scanQrCodeTip;
    @BindView(R.id.grow_with_friend)
    TextView growWithFriendTip;
    @BindView(R.id.user_avatar)
    ImageView userAvatar;

    /**
     * Parsed from the launch intent in initVariables; every view setup method reads it, so it must
     * be non-null before initViews runs.
     */
    private GenerateCheckInPicContent generatePicContent;
    private ImageAdapter adapter;
    /**
     * Created in initVariables and used by setupView to fetch the QR code bitmap for the share
     * URL.
     */
    private QRCodeHelper qrCodeHelper;

    /**
     * Serializes the content with the shared Gson instance under the same extra key that
     * initVariables reads; changing the key in only one of the two places leaves
     * generatePicContent null.
     */
    public static void start(Context context, GenerateCheckInPicContent content) {
        Intent intent = new Intent(context, GenerateCheckInPicActivity.class);
        String jsonString = JsonUtils.getGson().toJson(content);
        intent.putExtra("im.mixbox.magnet.generate_pic_content", jsonString);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        String jsonString = getIntent().getStringExtra("im.mixbox.magnet.generate_pic_content");
        generatePicContent = JsonUtils.getGson().fromJson(jsonString, GenerateCheckInPicContent.class);
        qrCodeHelper = new QRCodeHelper();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_generate_check_in_pic);
        setupView();
        setRecyclerView();
    }

    @Override
    protected void onDestroy() {
        // Detaches the layout listener added in setupView so the view tree stops calling back into
        // this activity after it is destroyed.
        generatePicBtn.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        super.onDestroy();
    }

    /**
     * Runs on every global layout pass of the button's view tree and sets the button enabled each
     * time; it stays registered until onDestroy.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            generatePicBtn.setEnabled(true);
        }
    };

    public void setRecyclerView() {
        adapter = new ImageAdapter(mContext);
        imageRecyclerView.setAdapter(adapter);
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Separates the image rows with a vertical gap of 10, as measured by
        // SpaceVerticalItemDecoration.
        imageRecyclerView.addItemDecoration(new SpaceVerticalItemDecoration(10));
        // The adapter receives the URL list only when it holds entries; otherwise setData is never
        // called.
        if (ListUtils.isNotEmpty(generatePicContent.imageUrls)) {
            adapter.setData(generatePicContent.imageUrls);
        }
    }

    public void setupView() {
        shareTitle.setText(generatePicContent.getTitle());
        subTitle.setText(generatePicContent.getSubTitle());
        time.setText(generatePicContent.time);
        authorText.setText(generatePicContent.author);
        UserAvatarHelper.displayCircleAvatar(userAvatar, generatePicContent.authorId);
        shareContent.setText(generatePicContent.content);
        // TextUtils.isEmpty treats null and empty text alike, so a card with no body text
        // collapses the content view instead of leaving a blank gap.
        if (TextUtils.isEmpty(generatePicContent.content)) {
            shareContent.setVisibility(View.GONE);
        }
        scanQrCodeTip.setText(generatePicContent.getShareTip());
        growWithFriendTip.setText(generatePicContent.growWithFriendTip);

        generatePicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateImageAndShare();
            }
        });
        generatePicBtn.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);

        // The QR code is fetched asynchronously from the URL returned by Share.getShareUrl; on
        // failure a toast is shown and the image view keeps no bitmap, but the card can still be
        // captured.
        qrCodeHelper.loadQrCodeFromUrl(Share.getShareUrl(generatePicContent.shareUrl), new QRCodeHelper.OnLoadQRCodeCallback() {
            @Override
            public void onSuccess(Bitmap qrCode) {
                qrCodeImage.setImageBitmap(qrCode);
            }

            @Override
            public void onFailure() {
                ToastUtils.shortT(R.string.generate_picture_failed);
            }
        });
    }

    private void generateImageAndShare() {
        // The progress dialog stays up until one of the capture callbacks below dismisses it.
        showProgressDialog(R.string.generating_picture, false);
        // Posting to layoutForSave defers the capture until the work already queued on that view
        // has run. PictureGenerator then turns the view into a File and reports through the
        // callback.
        layoutForSave.post(() -> PictureGenerator.loadView(layoutForSave)
                .setGeneratePictureCallback(new PictureGenerator.OnGeneratePictureCallback() {
                    @Override
                    public void onSuccess(File file) {
                        // If the activity is finishing, the result is dropped, and neither the
                        // dialog dismissal nor the share dialog runs on a closing window.
                        if (isFinishing()) {
                            return;
                        }
                        dismissProgressDialog();
                        showShareDialog(file);
                    }

                    @Override
                    public void onFailure() {
                        dismissProgressDialog();
                    }
                }).generate());
    }

    /**
     * Builds the share sheet in a fixed order: save, WeChat friend, WeChat Moments, an in-app chat
     * share only when a current community exists, then the system share, all acting on the same
     * captured file.
     */
    public void showShareDialog(File file) {
        MoreMenuDialog.Builder builder = new MoreMenuDialog.Builder(mContext);
        builder.addShareItem(new ActionCreateImageMenu(R.string.save_card, v -> {
            // Saving needs storage permission; when it is denied, the image is not written and an
            // alert explains why the permission is needed.
            PermissionHelper.requestStoragePermission(mContext, b -> {
                if (b) {
                    FileManager.INSTANCE.saveImage(file, true);
                } else {
                    PermissionHelper.showPermissionAlertDialog(mContext, ResourceHelper.getString(R.string.need_storage_permission));
                }
            });
        }))
                .addShareItem(new ShareWechatMenu(v -> Share.builder(mContext).imageFile(file).toWeChatFriend()))
                .addShareItem(new ShareCircleMenu(v -> Share.builder(mContext).imageFile(file).toWeChatMoments()));
        if (RealmCommunityHelper.currentCommunityExists()) {
            builder.addShareItem(new ShareMyFriendMenu(v -> Share.shareTempImageToChat(mContext, file)));
        }
        builder.addShareItem(new ShareSystemMenu(v -> Share.shareNativeImage(mContext, file)));
        builder.show();
    }
}
