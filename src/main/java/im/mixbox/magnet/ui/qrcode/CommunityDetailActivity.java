/*
 * Shows a community's detail page and drives the join flow. One of three intent builders sets the
 * community id and a Type. ABOUT hides the bottom join area, JOIN_COMMUNITY can also carry a refer
 * id and channel, and JOIN_CHAT marks a caller that wants a result back. loadData fetches the
 * details into communityInfo and fills the views, after which the join button opens the community
 * or starts joining. A join request comes from the invite dialog, an activity result or the
 * payment callback; when it succeeds, the local community list is refreshed, and then the screen
 * opens the community or returns RESULT_OK.
 */
package im.mixbox.magnet.ui.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.CommunityDetailOperationName;
import im.mixbox.magnet.common.CommunityManager;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.SensorsTrackManager;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.common.image.Qiniu;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.Passage;
import im.mixbox.magnet.data.model.order.PayOrder;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.MemberAvatarAdapter;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.app.LoginManager;
import im.mixbox.magnet.ui.payment.PayCallback;
import im.mixbox.magnet.ui.payment.PaymentFragment;
import im.mixbox.magnet.util.HttpUrlHelper;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.util.SpaceItemDecoration;
import im.mixbox.magnet.util.ToastUtils;

import java.util.List;

import com.binaryfork.spanny.Spanny;

import retrofit.client.Response;

import retrofit2.Call;

/**
 * 群主页.
 */

public class CommunityDetailActivity extends BaseActivity implements PayCallback {

    /**
     * Null until the detail request succeeds or saved state restores it; the join button gets its
     * listeners only after it is set.
     */
    private Community communityInfo;

    @BindView(R.id.community_bg_image)
    ImageView communityBgImage;
    @BindView(R.id.community_avatar)
    ImageView communityAvatar;
    @BindView(R.id.member_avatar_recycler)
    RecyclerView avatarRecycler;
    @BindView(R.id.group_name)
    TextView nameView;

    @BindView(R.id.bottom_layout)
    ViewGroup bottomLayout;
    @BindView(R.id.group_number)
    TextView numberView;
    @BindView(R.id.group_intro)
    TextView introView;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.group_join)
    Button joinButton;

    private MemberAvatarAdapter avatarAdapter;

    private String communityId;

    /**
     * Read from the extras. It decides whether the bottom layout is shown, and as JOIN_CHAT it
     * makes a finished join return a result instead of opening the community.
     */
    private Type type;
    /**
     * Set only by the three-argument join intent. It goes to the detail request and onto the join
     * link as its channel query parameter.
     */
    @Nullable
    private String channel;

    public enum Type {JOIN_COMMUNITY, JOIN_CHAT, ABOUT}


    /**
     * Starts the page with the caller's context; the ABOUT type hides the bottom join layout, so
     * nothing can be joined from here.
     */
    public static void aboutStart(Context context, String communityId) {
        Intent aboutIntent = new Intent(context, CommunityDetailActivity.class);
        aboutIntent.putExtra("im.mixbox.magnet.community_id", communityId);
        aboutIntent.putExtra("im.mixbox.magnet.type", Type.ABOUT);
        context.startActivity(aboutIntent);
    }

    public static Intent getJoinIntent(String communityId) {
        return getJoinIntent(communityId, null, null);
    }

    public static Intent getJoinIntent(String communityId, String referId, String channel) {
        Intent intent = new Intent(MagnetApplicationContext.context, CommunityDetailActivity.class);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        intent.putExtra("im.mixbox.magnet.type", Type.JOIN_COMMUNITY);
        intent.putExtra("im.mixbox.magnet.refer_id", referId);
        intent.putExtra("im.mixbox.magnet.channel", channel);
        return intent;
    }

    /**
     * True only for the JOIN_CHAT type, which only getJoinAndNeedBackIntent sets.
     */
    private boolean needJoinConversation() {
        return type == Type.JOIN_CHAT;
    }

    /**
     * With this type a completed join sets RESULT_OK and finishes without opening the community
     * screen; no refer id or channel is passed.
     */
    public static Intent getJoinAndNeedBackIntent(String communityId) {
        Intent intent = new Intent(MagnetApplicationContext.context, CommunityDetailActivity.class);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        intent.putExtra("im.mixbox.magnet.type", Type.JOIN_CHAT);
        return intent;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
        // getSerializableExtra returns null when the extra is missing; type then matches no case,
        // the bottom layout stays visible and needJoinConversation is false.
        type = (Type) getIntent().getSerializableExtra("im.mixbox.magnet.type");
        channel = getIntent().getStringExtra("im.mixbox.magnet.channel");
        avatarAdapter = new MemberAvatarAdapter(mContext);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_community_detail);
        setupRecyclerView();
        setupCommonView();
    }

    private void setupCommonView() {
        bottomLayout.setVisibility(type == Type.ABOUT ? View.GONE : View.VISIBLE);
        backIcon.setOnClickListener(v -> finish());
        btnShare.setOnClickListener(v -> CommunityShareUtil.INSTANCE.shareCommunity(mContext, communityId));
    }

    public void getGroupById() {
        // The shared refer id is cleared before the request and replaced from this intent's extra
        // only on success, so the r parameter of the join link comes from this screen; onDestroy
        // clears it again.
        UserHelper.setReferUserId("");
        showProgressDialog(R.string.please_wait, false);
        API.INSTANCE.getCommunityService()
                .getCommunityDetail(communityId, channel)
                .enqueue(new APICallback<Community>() {
                    @Override
                    public void failure(@NonNull Call<Community> call, @NonNull APIError e) {
                        dismissProgressDialog();
                        ToastUtils.shortT(e.getErrorMessage());
                    }

                    @Override
                    public void success(@NonNull Call<Community> call, @Nullable Community response, retrofit2.Response<Community> res) {
                        dismissProgressDialog();
                        UserHelper.setReferUserId(getIntent().getStringExtra("im.mixbox.magnet.refer_id"));
                        // The response may be null; setupView is then skipped because it reads
                        // its fields.
                        communityInfo = response;
                        // Tracking still runs for a null response, with an empty name.
                        SensorsTrackManager.INSTANCE.viewCommunityDetail(communityId, response != null ? response.name : "");
                        if (response == null) {
                            ToastUtils.shortT(R.string.data_error);
                            return;
                        }
                        setupView();
                    }
                });
    }

    private void setupJoinBtn() {
        // The listener is chosen once, when the details load. Joined users are sent to the
        // community; everyone else passes login and member-limit checks before reaching the join
        // page.
        joinButton.setText(communityInfo.has_joined ? R.string.go_to_community : R.string.add_community);
        if (communityInfo.has_joined) {
            joinButton.setOnClickListener(v -> {
                SensorsTrackManager.INSTANCE.operationCommunityDetail(communityId, communityInfo.name, CommunityDetailOperationName.ENTER);
                // If checkLogin returns false, this tap does nothing more.
                if (LoginManager.INSTANCE.checkLogin(this)) {
                    processAlreadyJoinGroup();
                }
            });
        } else {
            joinButton.setOnClickListener(v -> {
                SensorsTrackManager.INSTANCE.operationCommunityDetail(communityId, communityInfo.name, CommunityDetailOperationName.JOIN);
                if (!LoginManager.INSTANCE.checkLogin(this)) {
                    return;
                }
                // When checkMemberLimit returns true, only the member limit prompt is shown and no
                // page opens.
                if (communityInfo.checkMemberLimit()) {
                    ToastUtils.shortT(R.string.community_member_limit_prompt);
                } else {
                    // Adds the stored refer id as r and the channel to the passages URL; the
                    // boolean argument is false only for JOIN_CHAT. Request code 45 comes back to
                    // onActivityResult, which finishes with RESULT_OK.
                    startActivityForResult(LinkHelper.getCommunityLinkIntent(
                            HttpUrlHelper.INSTANCE.addQueryParameter(
                                    communityInfo.h5_passages_url,
                                    new HttpUrlHelper.QueryParam("r", UserHelper.getReferUserId()),
                                    new HttpUrlHelper.QueryParam("channel", channel)),
                            !needJoinConversation()), 45);
                }
            });
        }
    }

    private void showInputInviteCodeDialog() {
        // The typed text is sent as the invite code, with no passage or order id.
        new MaterialDialog.Builder(mContext)
                .title(R.string.input_invite_code)
                .inputType(2)
                .inputRange(0, 12)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .dividerColor(ContextCompat.getColor(mContext, R.color.primary))
                .input("", "", (dialog, input) -> joinCommunity(input.toString(), null, null))
                .show();
    }

    private void startPaymentFragment(Passage passage) {
        // The order title formats the community name, so communityInfo must be loaded. This
        // activity is the PayCallback, and its onSuccess sends the join request.
        PaymentFragment.newInstance(new PayOrder(ResourceHelper.getString(R.string.pay_join_community_tip, communityInfo.name),
                PayOrder.PayType.JOIN_COMMUNITY, passage)).show(getSupportFragmentManager(), null);
    }


    private void setupView() {
        GlideHelper.loadImage(communityAvatar, communityInfo.icon, R.drawable.group_img_avatar,
                new RectRoundTransformation(8, R.color.ice_blue_two, 2.0F));
        GlideHelper.loadImage(communityBgImage,
                Qiniu.INSTANCE.centerCropWH(communityInfo.cover_url, 1242, 621), R.drawable.ic_placeholder_default);
        nameView.setText(communityInfo.name);
        // The span covers the first N characters, where N is the digit count of member_num. With
        // 128 members it covers three characters, so only the number is colored, and only when the
        // formatted text starts with it.
        Spanny urlBuilder = new Spanny(getString(R.string.community_member_number, communityInfo.stat.member_num));
        urlBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.pastel_orange)),
                0,
                String.valueOf(communityInfo.stat.member_num).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        numberView.setText(urlBuilder);
        introView.setText(communityInfo.info);
        // setupJoinBtn reads communityInfo at once, so it is only reached after the null check in
        // getGroupById.
        setupJoinBtn();
        avatarAdapter.setData(communityInfo.preview_member_ids);
    }

    /**
     * Attaches avatarAdapter, so the adapter must already exist; the row stays empty until
     * setupView passes the preview member ids.
     */
    public void setupRecyclerView() {
        avatarRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        avatarRecycler.addItemDecoration(new SpaceItemDecoration(PixelUtils.dp2px(5.0F)));
        avatarRecycler.setAdapter(avatarAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getGroupById();
    }


    public void processAlreadyJoinGroup() {
        // A joined community that is in the local database opens directly; otherwise the local
        // list is refreshed first, and updateAllGroupInfo then opens it.
        if (RealmCommunityHelper.exists(communityInfo.id)) {
            AppMainActivity.startCommunity(this, communityInfo.id);
        } else {
            updateAllGroupInfo();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes a null communityInfo as JSON null, and restoring that yields null again, so
        // the field survives recreation in either state.
        outState.putString("im.mixbox.magnet.community", JsonUtils.getGson().toJson(communityInfo));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        communityInfo = JsonUtils.getGson().fromJson(savedInstanceState.getString("im.mixbox.magnet.community"), Community.class);
    }

    /**
     * Shared finish of both join paths. It shows a toast on failure and leaves the screen open.
     */
    public void updateAllGroupInfo() {
        showProgressDialog(R.string.please_wait);
        CommunityManager.updateAllCommunity(new CommunityManager.CommunityUpdateCallback() {
            @Override
            public void onFailure() {
                ToastUtils.shortT(R.string.data_error);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(List<Community> groups) {
                dismissProgressDialog();
                // Skips navigation and setResult if the screen is already closing by the time the
                // refresh returns.
                if (isFinishing()) {
                    return;
                }
                // For JOIN_CHAT the community screen is not opened; either way the caller gets
                // RESULT_OK and this screen closes.
                if (!needJoinConversation()) {
                    AppMainActivity.startCommunity(mContext, communityInfo.id);
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, including a cancelled join page.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 19) {
            // getStringExtra returns null for any missing extra, so each of the three values may
            // be null when it reaches joinCommunity.
            String inviteCode = data.getStringExtra("im.mixbox.magnet.code");
            String passagesId = data.getStringExtra("im.mixbox.magnet.passages_id");
            String orderId = data.getStringExtra("im.mixbox.magnet.order_id");
            joinCommunity(inviteCode, passagesId, orderId);
        } else if (requestCode == 45) {
            // Code 45 matches the join page started from setupJoinBtn; its OK result is passed on
            // to this screen's caller.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Needs communityInfo for its id. Success refreshes the local list, which then opens the
     * community or returns a result; failure shows the API error and keeps the screen open.
     */
    public void joinCommunity(String inviteCode, String passagesId, String orderId) {
        showProgressDialog(R.string.please_wait);
        ApiHelper.getCommunityService()
                .joinCommunity(communityInfo.id,
                        UserHelper.getUserToken(),
                        inviteCode,
                        passagesId,
                        orderId,
                        new ApiV3Callback<Community>() {
                            @Override
                            public void onFailure(@NonNull ApiError e) {
                                dismissProgressDialog();
                                ApiHelper.displayApiError(e);
                            }

                            @Override
                            public void onSuccess(Community response, @NonNull Response res) {
                                dismissProgressDialog();
                                updateAllGroupInfo();
                            }
                        });
    }

    @Override
    public void onSuccess(String orderId, String passageId) {
        //支付回调
        joinCommunity(null, passageId, orderId);
    }

    /**
     * A cancelled payment changes nothing and leaves the page as it is.
     */
    @Override
    public void onCancel() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the refer id that getGroupById stored, so it does not outlive this screen.
        UserHelper.setReferUserId("");
    }
}
