/*
 * Drives joining a community from an activity. A JoinCommunityParam, made with its Builder,
 * carries the activity, the community id, an optional invite code, passage id and order id, a
 * listener, and flags for what to do afterwards. joinCommunity shows a progress dialog and calls
 * the community service with the user token. On success it notifies the listener and then
 * refreshes every community through CommunityManager, and only after that refresh succeeds does it
 * open the community and/or finish the activity. showInputInviteCodeDialog collects a code into
 * the param before joining, while showJoinDialog only sends the user to CommunityDetailActivity's
 * join intent.
 */
package im.mixbox.magnet.common;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.qrcode.CommunityDetailActivity;
import im.mixbox.magnet.util.ToastUtils;

import java.util.List;

import retrofit.client.Response;

public class JoinCommunityHelper {

    /**
     * Its private fields are read directly by the enclosing class's static methods. setCode is the
     * only way to change a value after build.
     */
    public static class JoinCommunityParam {
        private boolean canFinish;
        @Nullable
        private String code;
        private String communityId;
        @Nullable
        private String passageId;
        @Nullable
        private String orderId;
        private boolean startCommunity;
        private BaseActivity baseActivity;
        private JoinCommunityListener joinCommunityListener;

        public void setCode(@Nullable String code) {
            this.code = code;
        }

        public static class Builder {
            private boolean canFinish;
            @Nullable
            private String code;
            private String communityId;
            @Nullable
            private String passageId;
            @Nullable
            private String orderId;
            private boolean startCommunity;
            private BaseActivity baseActivity;
            private JoinCommunityListener joinCommunityListener;

            /**
             * The activity and community id are required. The two flags start false, and code,
             * passageId, orderId and the listener start null until set.
             */
            public Builder(BaseActivity baseActivity,
                           String communityId) {
                this.baseActivity = baseActivity;
                this.communityId = communityId;
            }

            public JoinCommunityParam build() {
                return new JoinCommunityParam(this);
            }

            public Builder canFinish(boolean canFinish) {
                this.canFinish = canFinish;
                return this;
            }

            public Builder code(String code) {
                this.code = code;
                return this;
            }

            public Builder joinCommunityListener(JoinCommunityListener joinCommunityListener) {
                this.joinCommunityListener = joinCommunityListener;
                return this;
            }

            public Builder orderId(String orderId) {
                this.orderId = orderId;
                return this;
            }

            public Builder passageId(String passageId) {
                this.passageId = passageId;
                return this;
            }

            public Builder startCommunity(boolean startCommunity) {
                this.startCommunity = startCommunity;
                return this;
            }
        }

        /**
         * Copies each builder field once, so later calls on the same Builder do not affect a param
         * that has already been built.
         */
        public JoinCommunityParam(Builder builder) {
            baseActivity = builder.baseActivity;
            communityId = builder.communityId;
            startCommunity = builder.startCommunity;
            code = builder.code;
            passageId = builder.passageId;
            orderId = builder.orderId;
            canFinish = builder.canFinish;
            joinCommunityListener = builder.joinCommunityListener;
        }
    }

    public interface JoinCommunityListener {
        void onJoinSuccess();
    }

    public static void joinCommunity(JoinCommunityParam joinCommunityParam) {
        // This dialog is dismissed in both callbacks below. On success updateAllGroupInfo
        // immediately shows another one while it refreshes.
        joinCommunityParam.baseActivity.showProgressDialog(R.string.please_wait);
        // code, passageId and orderId may be null and are passed to the service as they are.
        ApiHelper.getCommunityService().joinCommunity(joinCommunityParam.communityId, UserHelper.getUserToken(),
                joinCommunityParam.code, joinCommunityParam.passageId, joinCommunityParam.orderId, new ApiV3Callback<Community>() {
                    @Override
                    public void onFailure(@NonNull ApiError apiError) {
                        joinCommunityParam.baseActivity.dismissProgressDialog();
                        ApiHelper.displayApiError(apiError);
                    }

                    @Override
                    public void onSuccess(Community community, @NonNull Response response) {
                        joinCommunityParam.baseActivity.dismissProgressDialog();
                        // The listener is optional and runs before the community refresh, so it
                        // fires even if that refresh later fails.
                        if (joinCommunityParam.joinCommunityListener != null) {
                            joinCommunityParam.joinCommunityListener.onJoinSuccess();
                        }
                        // Navigation and finishing are deferred to the refresh callback, so they
                        // happen only once the community list has been reloaded.
                        updateAllGroupInfo(joinCommunityParam);
                    }
                });
    }

    public static void showInputInviteCodeDialog(JoinCommunityParam joinCommunityParam) {
        // Numeric keyboard, with inputRange(0, 12) allowing 0 to 12 characters, so an empty entry
        // can also be confirmed.
        new MaterialDialog.Builder(joinCommunityParam.baseActivity)
                .title(R.string.input_invite_code)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .inputRange(0, 12)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .positiveColor(ContextCompat.getColor(joinCommunityParam.baseActivity, R.color.primary))
                .input("", "", (dialog1, input) -> {
                    // Writes the typed code into the shared param object, so any later
                    // joinCommunity with this same param also sends it.
                    joinCommunityParam.setCode(input.toString());
                    joinCommunity(joinCommunityParam);
                }).show();
    }

    public static void showJoinDialog(Context context,
                                      @StringRes int message, String communityId) {
        // Resolves the string resource and delegates to the String overload.
        showJoinDialog(context, context.getString(message), communityId);
    }

    private static void updateAllGroupInfo(JoinCommunityParam joinCommunityParam) {
        joinCommunityParam.baseActivity.showProgressDialog(R.string.please_wait);
        CommunityManager.updateAllCommunity(new CommunityManager.CommunityUpdateCallback() {
            @Override
            public void onFailure() {
                // On a refresh failure the user gets a toast, and neither startCommunity nor
                // canFinish is acted on.
                ToastUtils.shortT(R.string.data_error);
                joinCommunityParam.baseActivity.dismissProgressDialog();
            }

            @Override
            public void onSuccess(List<Community> communityList) {
                joinCommunityParam.baseActivity.dismissProgressDialog();
                // Both flags may be set. The community screen is then started first and the
                // current activity finishes with RESULT_OK.
                if (joinCommunityParam.startCommunity) {
                    AppMainActivity.startCommunity(joinCommunityParam.baseActivity, joinCommunityParam.communityId);
                }
                if (joinCommunityParam.canFinish) {
                    joinCommunityParam.baseActivity.setResult(Activity.RESULT_OK);
                    joinCommunityParam.baseActivity.finish();
                }
            }
        });
    }

    public static void showJoinDialog(Context context, String message, String communityId) {
        // The negative button only closes the dialog. The positive one opens the join screen
        // rather than calling joinCommunity here.
        new MaterialDialog.Builder(context)
                .content(message)
                .negativeText(R.string.get_it)
                .positiveText(R.string.join_community)
                .onPositive((dialog1, which) -> context.startActivity(CommunityDetailActivity.getJoinIntent(communityId)))
                .show();
    }
}
