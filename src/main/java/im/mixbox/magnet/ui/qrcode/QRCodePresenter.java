/*
 * Decides what to do with the text of a scanned QR code and reports completion through a callback.
 * process first separates app codes from other content. Other content becomes a LinkHelper link, a
 * WeChat notice dialog or a plain-text screen. App codes go to the Router and, if it does not open
 * them, to a server lookup whose result type picks a lecture, community, group chat or login
 * screen. Each constructor sets only one of the context or fragment, and every launch prefers the
 * context, using the fragment only while it is added.
 */
package im.mixbox.magnet.ui.qrcode;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.common.router.Router;
import im.mixbox.magnet.data.event.QRCodeData;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.lecture.LectureDetailActivity;
import im.mixbox.magnet.util.HttpUrlHelper;
import im.mixbox.magnet.util.UriUtil;

import retrofit.client.Response;

public class QRCodePresenter  {
    /**
     * Set only by the context constructor; when it is null, the fragment supplies the context and
     * starts activities.
     */
    private Context mContext;
    private Fragment mFragment;
    private String mQRCodeContent;

    /**
     * The content must be non-null, since stripping hidden characters calls startsWith on it.
     */
    public QRCodePresenter(Context context, String mQRCodeContent) {
        this.mContext = context;
        this.mQRCodeContent = mQRCodeContent;
        // Runs before any check so the app-code test and all later steps see the cleaned text.
        deleteHideChars();
    }

    public QRCodePresenter(Fragment fragment, String mQRCodeContent) {
        this.mFragment = fragment;
        this.mQRCodeContent = mQRCodeContent;
        deleteHideChars();
    }

    private void deleteHideChars() {
        // 尝试删除部分二维码头部不可见字符
        if (mQRCodeContent.startsWith("\ufeff")) {
            // replace removes every U+FEFF in the string, not just the leading one.
            mQRCodeContent = mQRCodeContent.replace("\ufeff", "");
        }
    }

    private boolean isMagnetQRCode() {
        // App-scheme links count as app codes without parsing; otherwise the URI's authority (host
        // and any port, as the API host setting is written) must end with the API host, so
        // subdomains also match.
        if (mQRCodeContent.startsWith(BuildHelper.getAppScheme())) {
            return true;
        }

        Uri uri = Uri.parse(mQRCodeContent);
        String host = uri.getAuthority();
        return host != null && host.endsWith(BuildHelper.getApiServerHost());
    }

    /**
     * For network URIs, a WeChat link shows a notice dialog and reports success only once that
     * dialog is dismissed; any other link opens through LinkHelper. Non-network text opens the
     * plain-text screen. If the context is null and the fragment is not added, no branch runs and
     * the callback is not called.
     */
    private void processNotMagnetQRCode(ProcessCallBack callBack) {
        boolean isNetworkUri = UriUtil.isNetworkUri(mQRCodeContent);
        if (mContext != null) {
            if (isNetworkUri) {
                if (HttpUrlHelper.INSTANCE.isWechatUrl(mQRCodeContent)) {
                    showWeChatUrlDialog(mContext, dialog -> callBack.onSuccess());
                } else {
                    LinkHelper.startLink(mContext, mQRCodeContent);
                    callBack.onSuccess();
                }
            } else {                // 非 HTTP 二维码，仅展示
                mContext.startActivity(QRCodeContentActivity.getStartIntent(mQRCodeContent));
                callBack.onSuccess();
            }
        } else if (mFragment != null && mFragment.isAdded()) {
            if (isNetworkUri) {
                if (HttpUrlHelper.INSTANCE.isWechatUrl(mQRCodeContent)) {
                    showWeChatUrlDialog(mFragment.getContext(), dialog -> callBack.onSuccess());
                } else {
                    LinkHelper.startLink(mFragment.getContext(), mQRCodeContent);
                    callBack.onSuccess();
                }
            } else {// 非 HTTP 二维码，仅展示
                mFragment.startActivity(QRCodeContentActivity.getStartIntent(mQRCodeContent));
                callBack.onSuccess();
            }
        }
    }

    /**
     * The dismiss listener fires however the dialog closes, including through the positive button,
     * so the caller's success step waits for the user.
     */
    private void showWeChatUrlDialog(Context context, DialogInterface.OnDismissListener dismissListener) {
        new MaterialDialog.Builder(context)
                .content("识别出微信链接，请去微信中扫码或者保存图片去微信打开")
                .positiveText(R.string.get_it)
                .dismissListener(dismissListener)
                .show();
    }

    /**
     * Success is reported even when neither a context nor an added fragment was available to start
     * the screen; the two helpers below behave the same way.
     */
    private void startCommunity(String communityId, ProcessCallBack callBack) {
        if (mContext != null) {
            mContext.startActivity(CommunityDetailActivity.getJoinIntent(communityId));
        } else if (mFragment != null && mFragment.isAdded()) {
            mFragment.startActivity(CommunityDetailActivity.getJoinIntent(communityId));
        }
        callBack.onSuccess();
    }

    private void startConversation(String conversationId, ProcessCallBack callBack) {
        if (mContext != null) {
            mContext.startActivity(GroupDetailActivity.getStartIntent(conversationId));
        } else if (mFragment != null && mFragment.isAdded()) {
            mFragment.startActivity(GroupDetailActivity.getStartIntent(conversationId));
        }
        callBack.onSuccess();
    }

    /**
     * Passes the login code and its source from the server data to the authorization screen.
     */
    private void startLogin(QRCodeData.Data data, ProcessCallBack callBack) {
        if (mContext != null) {
            mContext.startActivity(AuthorizeActivity.getStartIntent(data.code, data.from));
        } else if (mFragment != null && mFragment.isAdded()) {
            mFragment.startActivity(AuthorizeActivity.getStartIntent(data.code, data.from));
        }
        callBack.onSuccess();
    }

    /**
     * Order matters here. Content that is not an app code never reaches the Router or the network,
     * and app codes the Router can open skip the server call. For a presenter built with a
     * fragment, the Router gets the fragment's context.
     */
    public void process(ProcessCallBack callBack) {
        if (!isMagnetQRCode()) {
            processNotMagnetQRCode(callBack);
        } else if (Router.INSTANCE.open(mContext == null ? mFragment.getContext() : mContext, mQRCodeContent)) {
            callBack.onSuccess();
        } else {
            // The lookup sends the current user's token along with the raw content. Its callback
            // runs later, so each launch below checks again that the fragment is still added.
            ApiHelper.getQrCodeService()
                    .getQRCodeData(UserHelper.getUserToken(),
                            mQRCodeContent,
                            new ApiV3Callback<QRCodeData>() {
                                @Override
                                public void onFailure(@NonNull ApiError err) {
                                    // 仅视为非 Magnet 二维码处理
                                    processNotMagnetQRCode(callBack);
                                }

                                @Override
                                public void onSuccess(QRCodeData result, @NonNull Response response) {
                                    final String type = result.type;
                                    // Each known type opens its screen and reports success. An
                                    // unknown type falls back to the non-app handling, just as a
                                    // failed lookup does.
                                    switch (type) {
                                        case "lecture_info":
                                            if (mContext != null) {
                                                mContext.startActivity(LectureDetailActivity.getStartIntentById(result.data.id));
                                            } else if (mFragment != null && mFragment.isAdded()) {
                                                mFragment.startActivity(LectureDetailActivity.getStartIntentById(result.data.id));
                                            }
                                            callBack.onSuccess();
                                            break;
                                        case "group_info":
                                            startCommunity(result.data.id, callBack);
                                            break;
                                        case "chatroom_info":
                                            startConversation(result.data.id, callBack);
                                            break;
                                        case "qrcode_login":
                                            startLogin(result.data, callBack);
                                            break;
                                        default:
                                            processNotMagnetQRCode(callBack);
                                            break;
                                    }
                                }

                            });
        }
    }

    public interface ProcessCallBack {
        void onSuccess();

        void onFailure(ApiError error);
    }
}
