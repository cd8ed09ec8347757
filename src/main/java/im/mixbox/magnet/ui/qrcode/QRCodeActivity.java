/*
 * Shows a QR code card for a group, lecture, event or user, with save and share actions.
 * initVariables reads the Type extra and picks a presenter, which supplies the avatar, name,
 * prompts, title, QR payload and community-share behaviour. initView fills the card and disables
 * every action until the QR bitmap has loaded. Saving or sharing first renders the card layout to
 * an image file through PictureGenerator, then sends that file to the target that GenerateType
 * names. Static builders carry the Type extra plus a payload for each kind.
 */
package im.mixbox.magnet.ui.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.PictureGenerator;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.FileManager;
import im.mixbox.magnet.data.model.LectureInfo;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.QRCodeHelper;
import im.mixbox.magnet.util.Share;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import java.io.File;

import timber.log.Timber;

public class QRCodeActivity extends BaseActivity {

    @BindView(R.id.imageview_avatar)
    ImageView imageViewAvatar;

    @BindView(R.id.textview_name)
    TextView textViewName;

    @BindView(R.id.textview_from)
    TextView textViewFrom;

    @BindView(R.id.imageview_qr_code)
    ImageView imageViewQRCode;

    @BindView(R.id.textview_prompt)
    TextView textViewPrompt;

    @BindView(R.id.layout_qr_code_for_save)
    LinearLayout layoutQRCodeForSave;

    @BindView(R.id.shareWechatBtn)
    TextView mShareWechatBtn;
    @BindView(R.id.shareCommunityBtn)
    TextView mShareCommunityBtn;
    @BindView(R.id.shareFriendsBtn)
    TextView mShareFriendsBtn;
    @BindView(R.id.shareMoreBtn)
    TextView mShareMoreBtn;

    /**
     * Loads the QR bitmap asynchronously for initView.
     */
    private QRCodeHelper qrCodeHelper;

    private Type type;

    /**
     * Set once in initVariables and read by initView and the community share click.
     */
    private QRCodeShowBasePresenter qrCodeShowPresenter;

    @BindView(R.id.appbar)
    AppBar mAppBar;

    @Override
    protected void initVariables() {
        qrCodeHelper = new QRCodeHelper();

        // A missing or unmatched extra reaches the final else and throws, so every launch must go
        // through the builders below.
        type = (Type) getIntent().getSerializableExtra("im.mixbox.magnet.type");
        if (type == Type.GROUP) {
            qrCodeShowPresenter = new GroupQRCodeShowPresenter(this, getRealm());
        } else if (type == Type.LECTURE) {
            qrCodeShowPresenter = new LectureQRCodeShowPresenter(this);
        } else if (type == Type.EVENT) {
            qrCodeShowPresenter = new EventQRCodeShowPresenter(this);
        } else if (type == Type.USER) {
            qrCodeShowPresenter = new UserQRCodeShowPresenter(this);
        } else {
            throw new IllegalArgumentException("unknown type");
        }
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_qr_code);
        setupAppbar();

        initView();
    }

    public void initView() {
        ImageLoaderHelper.displayRoundGroupAvatar(imageViewAvatar,
                qrCodeShowPresenter.getAvatar(), 4);
        textViewName.setText(qrCodeShowPresenter.getName());
        textViewFrom.setText(qrCodeShowPresenter.getFromPrompt());

        mAppBar.setTitle(qrCodeShowPresenter.getTitle());
        textViewPrompt.setText(qrCodeShowPresenter.getScanPrompt());

        // Only some presenters allow sharing to a community.
        mShareCommunityBtn.setVisibility(qrCodeShowPresenter.isShowCommunityShare() ? View.VISIBLE : View.GONE);

        textViewFrom.setVisibility(qrCodeShowPresenter.isShowFromPrompt() ? View.VISIBLE : View.GONE);

        //默认分享、保存按钮不可用
        setShareBtnClickable(false);
        // Closed by either QR callback, except when the activity is already finishing.
        showProgressDialog();
        //生成二维码
        qrCodeHelper.loadQrCodeFromUrl(qrCodeShowPresenter.getQRCodeData(), new QRCodeHelper.OnLoadQRCodeCallback() {
            @Override
            public void onSuccess(Bitmap qrCodeBitmap) {
                // A late result after the user leaves is dropped without touching the views.
                if (isFinishing()) {
                    return;
                }
                dismissProgressDialog();
                imageViewQRCode.setImageBitmap(qrCodeBitmap);
                //可以点击分享、保存
                setShareBtnClickable(true);
            }

            @Override
            public void onFailure() {
                // On failure the actions stay disabled and no message is shown.
                dismissProgressDialog();
            }
        });
    }

    public void setShareBtnClickable(boolean enabled) {
        mShareCommunityBtn.setEnabled(enabled);
        mShareWechatBtn.setEnabled(enabled);
        mShareFriendsBtn.setEnabled(enabled);
        mShareMoreBtn.setEnabled(enabled);
        // The app bar's right action is the save button, so it follows the same enabled state.
        mAppBar.setRightEnabled(enabled);
    }

    public void setupAppbar() {
        // Save stays disabled until the QR bitmap is ready.
        mAppBar.setRightEnabled(false);
        mAppBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                // The right action saves the rendered card.
                generatePicture(GenerateType.SAVE);
            }
        });
    }

    /**
     * Chooses where the rendered picture goes once generation succeeds.
     */
    private enum GenerateType {
        WE_CHAT, CIRCLE, SAVE, MORE
    }

    /**
     * Renders layoutQRCodeForSave, the whole card and not just the QR image, to a file. The
     * outcome is decided inside the callback, so a failed render shows a toast whatever the type.
     */
    private void generatePicture(GenerateType generateType) {
        PictureGenerator.loadView(layoutQRCodeForSave)
                .setGeneratePictureCallback(new PictureGenerator.OnGeneratePictureCallback() {
                    @Override
                    public void onFailure() {
                        ToastUtils.shortT(R.string.generate_picture_failed);
                    }

                    @Override
                    public void onSuccess(final File file) {
                        switch (generateType) {
                            case SAVE:
                                // Saving needs storage permission first; a refusal shows an alert,
                                // and the file is not saved.
                                PermissionHelper.requestStoragePermission(mContext, isGranted -> {
                                    if (isGranted) {
                                        FileManager.INSTANCE.saveImage(file, true);
                                    } else {
                                        PermissionHelper.showPermissionAlertDialog(
                                                mContext,
                                                ResourceHelper.getString(R.string.need_storage_permission));
                                    }
                                });

                                break;
                            case WE_CHAT:
                                Share.builder(mContext).imageFile(file).toWeChatFriend();
                                break;
                            case CIRCLE:
                                Share.builder(mContext).imageFile(file).toWeChatMoments();
                                break;
                            case MORE:
                                Share.shareNativeImage(mContext, file);
                                break;
                            default:
                                // Each of the four constants has its own case, so this branch only
                                // logs.
                                Timber.d(new Throwable("not support generate picture type:" + generateType));
                        }
                    }
                }).generate();
    }

    /**
     * Community sharing goes straight to the presenter without rendering a picture; the three
     * other buttons render one. The friends button maps to CIRCLE, which shares to WeChat Moments.
     */
    @OnClick({R.id.shareWechatBtn, R.id.shareFriendsBtn, R.id.shareMoreBtn, R.id.shareCommunityBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shareWechatBtn:
                generatePicture(GenerateType.WE_CHAT);
                break;
            case R.id.shareCommunityBtn:
                qrCodeShowPresenter.shareToCommunity();
                break;
            case R.id.shareFriendsBtn:
                generatePicture(GenerateType.CIRCLE);
                break;
            case R.id.shareMoreBtn:
                generatePicture(GenerateType.MORE);
                break;
        }
    }

    /**
     * Carries only the type and the group id.
     */
    public static Intent getGroupIntent(String groupId) {
        Intent intent = new Intent(MagnetApplicationContext.context, QRCodeActivity.class);
        intent.putExtra("im.mixbox.magnet.type", Type.GROUP);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        return intent;
    }

    public static Intent getLectureIntent(LectureInfo lectureInfo) {
        Intent intent = new Intent(MagnetApplicationContext.context, QRCodeActivity.class);
        intent.putExtra("im.mixbox.magnet.type", Type.LECTURE);
        intent.putExtra("im.mixbox.magnet.lecture_info", lectureInfo);
        return intent;
    }

    /**
     * Unlike the two intent builders, this starts the activity itself, and it passes the event as
     * a Gson JSON string.
     */
    public static void startEventQRCode(Context context, Event event) {
        Intent intent = new Intent(MagnetApplicationContext.context, QRCodeActivity.class);
        intent.putExtra("im.mixbox.magnet.type", Type.EVENT);
        intent.putExtra("im.mixbox.magnet.event", JsonUtils.getGson().toJson(event));
        context.startActivity(intent);
    }

    /**
     * Starts the activity directly with the user data as an extra.
     */
    public static void startMyQRCode(Context context, UserQRCodeData userData) {
        Intent intent = new Intent(MagnetApplicationContext.context, QRCodeActivity.class);
        intent.putExtra("im.mixbox.magnet.type", Type.USER);
        intent.putExtra("im.mixbox.magnet.user_qr_code_data", userData);
        context.startActivity(intent);
    }

    /**
     * Stored as a serializable extra and compared by identity in initVariables.
     */
    public enum Type {
        GROUP, LECTURE, EVENT, USER
    }
}
