/*
 * Shows an invite card for a community passed in as JSON: the user's avatar and name, the
 * community name, icon and description, a QR code, and an optional coupon line. The layout comes
 * from one of two view stubs, picked by whether the community has an invitation card. Two
 * asynchronous loads, the community icon and the QR code, each set a flag and then call
 * setupGeneratePic. The share menu slides in only once both flags are true. Each share button
 * renders the saved-card layout to an image file and then sends that file to the chosen target.
 */
package im.mixbox.magnet.ui.qrcode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.PictureGenerator;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.common.image.Qiniu;
import im.mixbox.magnet.data.FileManager;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.InviteCard;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MoneyUtil;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.util.QRCodeHelper;
import im.mixbox.magnet.util.Share;
import im.mixbox.magnet.util.StatusBarUtil;
import im.mixbox.magnet.util.ToastUtils;

import java.io.File;

import com.binaryfork.spanny.Spanny;

public class CommunityQRCodeActivity extends BaseActivity {

    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.share_layout)
    ViewGroup shareLayout;
    @BindView(R.id.wechat_friend_btn)
    TextView wechatFriendBtn;
    @BindView(R.id.wechat_moment_btn)
    TextView wechatMomentBtn;
    @BindView(R.id.more_btn)
    TextView moreBtn;
    @BindView(R.id.save_img_btn)
    TextView saveImgBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.custom_view_stub)
    ViewStub customViewStub;
    @BindView(R.id.default_view_stub)
    ViewStub defaultViewStub;

    /**
     * The root of whichever stub was inflated. The view fields below are found inside it, so an id
     * missing from that layout leaves its field null.
     */
    private View contentView;
    private ImageView bgInviteCard;
    private ViewGroup layoutQRCodeForSave;
    private ImageView userAvatar;
    private TextView userNameInfo;
    private TextView communityName;
    private ImageView imageViewQRCode;
    private TextView couponPriceText;
    private TextView scanQRCodeJoinText;
    private TextView discountText;
    private ImageView communityIcon;
    private TextView communityDesc;
    private ImageView magnetLogo;
    /**
     * These two flags stay false until their loads report back, and the loads may finish in either
     * order. Each completion checks both flags so the share menu waits for whichever finishes
     * last.
     */
    private boolean isQRCodeLoadSuccess;
    private boolean isImageLoadFinish;

    private Community community;
    private QRCodeHelper qrCodeHelper;

    /**
     * The community travels as a JSON string under this key, and initVariables parses it back with
     * the same key.
     */
    public static void start(Context context, Community community) {
        Intent intent = new Intent(context, CommunityQRCodeActivity.class);
        intent.putExtra("im.mixbox.magnet.community", JsonUtils.getGson().toJson(community));
        context.startActivity(intent);
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, magnetLogo);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Parsed once here. Every later setup step reads this copy, not the intent.
        community = JsonUtils.getGson()
                .fromJson(getIntent().getStringExtra("im.mixbox.magnet.community"), Community.class);

        qrCodeHelper = new QRCodeHelper();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The layout must be set before setupView, which inflates one of its view stubs.
        setContentView(R.layout.activity_community_qr_code);
        setupView();
    }

    private void setupView() {
        // A ViewStub can be inflated only once. Only the chosen stub's layout is added, and its
        // views are the ones found below.
        if (isCustomTemplet()) {
            contentView = customViewStub.inflate();
        } else {
            contentView = defaultViewStub.inflate();
        }

        bgInviteCard = contentView.findViewById(R.id.bg_invite_card);
        layoutQRCodeForSave = contentView.findViewById(R.id.layout_qr_code_for_save);
        userAvatar = contentView.findViewById(R.id.user_avatar);
        userNameInfo = contentView.findViewById(R.id.user_name_info);
        communityName = contentView.findViewById(R.id.community_name);
        imageViewQRCode = contentView.findViewById(R.id.imageview_qr_code);
        couponPriceText = contentView.findViewById(R.id.coupon_price_text);
        scanQRCodeJoinText = contentView.findViewById(R.id.scan_qr_code_join);
        discountText = contentView.findViewById(R.id.discount_text);
        communityIcon = contentView.findViewById(R.id.community_icon);
        communityDesc = contentView.findViewById(R.id.community_desc);
        magnetLogo = contentView.findViewById(R.id.magnet_logo);

        setupCommonView();
        setupInviteView(new InviteViewModel(community));
    }

    /**
     * In the default template the formatted name gets a black span from index 1 up to length minus
     * 1, so the first and last characters keep their own colour. For example, a formatted string
     * of length 8 is coloured at indices 1 to 6. The custom template shows the raw name with no
     * span.
     */
    public CharSequence getCommunityName(String communityName) {
        Spanny urlBuilder = new Spanny();
        if (!isCustomTemplet()) {
            urlBuilder.append(getString(R.string.xx_community, communityName));
            urlBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_black)),
                    1, urlBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            urlBuilder.append(communityName);
        }

        return urlBuilder;
    }

    private void setupGeneratePic() {
        // Runs when the later of the icon load and the QR code load finishes.
        if (isImageLoadFinish && isQRCodeLoadSuccess) {
            setupShareMenu();
        }
    }

    private void setupShareMenu() {
        // Listeners are attached here, not in setupView, so no share button works before the card
        // is complete.
        startShareAnimation();
        wechatFriendBtn.setOnClickListener(view ->
                generatePicAndShare(ShareType.WECHAT_FRIEND));

        wechatMomentBtn.setOnClickListener(view ->
                generatePicAndShare(ShareType.WECHAT_MOMENT));

        moreBtn.setOnClickListener(view ->
                generatePicAndShare(ShareType.MORE));

        saveImgBtn.setOnClickListener(view ->
                generatePicAndShare(ShareType.SAVE_IMAGE));

        cancelBtn.setOnClickListener(view -> finish());
    }

    /**
     * Shows a progress dialog and renders layoutQRCodeForSave into a file. The dialog is dismissed
     * on both success and failure, and what happens to the file depends on shareType.
     */
    private void generatePicAndShare(ShareType shareType) {
        showProgressDialog(R.string.share_generating_pic);
        PictureGenerator.OnGeneratePictureCallback onGeneratePictureCallback
                = new PictureGenerator.OnGeneratePictureCallback() {
            @Override
            public void onSuccess(File file) {
                dismissProgressDialog();
                switch (shareType) {
                    case WECHAT_FRIEND:
                        Share.builder(mContext)
                                .imageFile(file)
                                .toWeChatFriend();
                        break;
                    case WECHAT_MOMENT:
                        Share.builder(mContext)
                                .imageFile(file)
                                .toWeChatMoments();
                        break;
                    case MORE:
                        Share.shareNativeImage(mContext, file);
                        break;
                    case SAVE_IMAGE:
                        // Storage permission is requested only for saving, and only after the
                        // picture has been generated. If permission is denied, the user sees an
                        // alert and no image is saved.
                        PermissionHelper.requestStoragePermission(mContext, granted -> {
                            if (granted) {
                                FileManager.INSTANCE.saveImage(file, true);
                            } else {
                                PermissionHelper.showPermissionAlertDialog(mContext,
                                        ResourceHelper.getString(R.string.need_storage_permission));
                            }
                        });
                        break;
                }
            }

            @Override
            public void onFailure() {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.generate_picture_failed);
            }
        };

        PictureGenerator.loadView(layoutQRCodeForSave)
                .setGeneratePictureCallback(onGeneratePictureCallback)
                .generate();
    }

    /**
     * Grows shareLayout's height from 0 to 180dp over 200 ms, speeding up as it goes.
     */
    private void startShareAnimation() {
        int endSize = PixelUtils.dp2px(180f);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(0, endSize);
        heightAnimator.setDuration(200);
        heightAnimator.setInterpolator(new AccelerateInterpolator());
        heightAnimator.setTarget(shareLayout);
        heightAnimator.addUpdateListener(animation -> {
            // Each frame writes the height straight into the layout params, then requests a layout
            // pass so the change takes effect. The first frame also makes the view visible.
            shareLayout.getLayoutParams().height = (int) heightAnimator.getAnimatedValue();
            shareLayout.requestLayout();
            shareLayout.setVisibility(View.VISIBLE);
        });

        heightAnimator.start();
    }

    /**
     * Fills in the parts shared by both templates and starts the two asynchronous loads that gate
     * the share menu.
     */
    public void setupCommonView() {
        UserAvatarHelper.displayCircleAvatar(userAvatar, UserHelper.getUserId());
        userNameInfo.setText(UserHelper.getUserName());

        communityName.setText(getCommunityName(community.name));

        // Asks Qiniu for a 200x200 centre crop, then center-crops it and rounds the corners to
        // radius 14 with a translucent border. The image goes into a custom target, so it is set
        // on communityIcon by hand.
        GlideHelper.request(
                communityIcon,
                Qiniu.centerCropWH(community.icon, 200, 200),
                R.drawable.ic_placeholder_radius14)
                .transforms(new CenterCrop(),
                        new RectRoundTransformation(14, R.color.black_alpha_20, 0.5f))
                .into(new SimpleTarget<Drawable>() {
                    // A failed icon load still counts as finished, so a missing icon does not
                    // block sharing. The placeholder passed above remains on screen.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        communityIconLoadFinish();
                    }

                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        communityIcon.setImageDrawable(resource);
                        communityIconLoadFinish();
                    }
                });
        communityDesc.setText(community.info);

        boolean isJoinCommunity = community.has_joined;
        String url = community.qrcode;
        // Members get the QR URL passed through Share.getShareUrl; everyone else gets the raw
        // qrcode value.
        if (isJoinCommunity) {
            url = Share.getShareUrl(url);
        }
        qrCodeHelper.loadQrCodeFromUrl(url, new QRCodeHelper.OnLoadQRCodeCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // Skips updating views once the activity is closing.
                if (isFinishing()) {
                    return;
                }
                imageViewQRCode.setImageBitmap(bitmap);

                isQRCodeLoadSuccess = true;
                setupGeneratePic();
            }

            // On failure isQRCodeLoadSuccess stays false, so the share menu never appears and only
            // this toast is shown.
            @Override
            public void onFailure() {
                ToastUtils.shortT(R.string.generate_qr_code_failed);

            }
        });
    }

    private void communityIconLoadFinish() {
        isImageLoadFinish = true;
        setupGeneratePic();
    }

    /**
     * The custom template is used exactly when the community carries an invitation card.
     */
    private boolean isCustomTemplet() {
        return community.invitation_card != null;
    }

    /**
     * Loads the card background only when a URL exists. Non-members always see scan_to_join and no
     * coupon line. Members with a discount of 0 see the same. A member with a discount of 500
     * instead sees the coupon line, with text that depends on the template. The amount is shown as
     * its currency text.
     */
    private void setupInviteView(InviteViewModel inviteViewModel) {
        if (!TextUtils.isEmpty(inviteViewModel.inviteCardUrl)) {
            GlideHelper.with(mContext)
                    .load(inviteViewModel.inviteCardUrl)
                    .into(bgInviteCard);
        }

        if (!inviteViewModel.isJoinCommunity) {
            setDiscountCouponTextVisible(View.GONE);
            setScanQRCodeJoinText(R.string.scan_to_join);
            return;
        }

        if (inviteViewModel.invitedDiscountAmount > 0) {
            setDiscountCouponTextVisible(View.VISIBLE);
            setScanQRCodeJoinText(isCustomTemplet()
                    ? R.string.long_press_scan_qr_code
                    : R.string.scan_qr_code_get_coupon_tip);

            couponPriceText.setText(getCouponText(inviteViewModel.invitedDiscountAmount));
        } else {
            setDiscountCouponTextVisible(View.GONE);
            setScanQRCodeJoinText(R.string.scan_to_join);
        }
    }

    private void setScanQRCodeJoinText(@StringRes int stringId) {
        scanQRCodeJoinText.setText(stringId);
    }

    private void setDiscountCouponTextVisible(int visibility) {
        couponPriceText.setVisibility(visibility);
        discountText.setVisibility(visibility);
    }

    /**
     * Prefixes the yen sign to the amount formatted by MoneyUtil.convertAmountToString.
     */
    private CharSequence getCouponText(int invitedDiscountAmount) {
        Spanny urlBuilder = new Spanny();
        urlBuilder.append("¥")
                .append(MoneyUtil.convertAmountToString(invitedDiscountAmount));
        return urlBuilder;
    }

    /**
     * A flat snapshot of the community's point, discount, membership and card settings. The
     * constructor dereferences community.config and community.point_config directly, so both must
     * be present.
     */
    public static class InviteViewModel {
        public boolean isEnablePoint;
        public String pointName;
        public boolean isEnableInvitationJoin;
        public int invitationJoinPoint;
        public int invitedDiscountAmount;
        public boolean isJoinCommunity;
        public String inviteCardUrl;

        public InviteViewModel(Community community) {
            isEnablePoint = community.config.has_enable_points;
            Community.PointConfig pointConfig = community.point_config;
            pointName = pointConfig.name;
            isEnableInvitationJoin = pointConfig.is_enable_invitation_join;
            invitationJoinPoint = pointConfig.invitation_join;
            invitedDiscountAmount = community.invited_discount_amount;
            isJoinCommunity = community.has_joined;

            // inviteCardUrl stays null without a card, which setupInviteView treats as "no
            // background".
            InviteCard invitationCard = community.invitation_card;
            if (invitationCard != null) {
                inviteCardUrl = invitationCard.url;
            }
        }
    }

    /**
     * The four actions offered by the share menu. Each one takes the generated picture file in
     * generatePicAndShare.
     */
    enum ShareType {
        WECHAT_FRIEND,
        WECHAT_MOMENT,
        MORE,
        SAVE_IMAGE
    }
}
