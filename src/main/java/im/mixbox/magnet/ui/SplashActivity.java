/*
 * Routes each launch to the right screen, but only after the one-time terms consent. onCreate
 * either shows the terms dialog or calls setup directly. The dialog's agree button records
 * consent, initializes JMLinkHelper, UmengHelper and IMHelper, and then calls setup. setup clears
 * old downloads once. For a logged-in user it then tries a push link, a share intent, a
 * conversation extra and a url extra, in that order. After that it opens any view link, and
 * finally the recent community or the main screen, finishing this activity on each route.
 */
package im.mixbox.magnet.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.utils.JCollectionAuth;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.PageManager;
import im.mixbox.magnet.common.JMLinkHelper;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.common.MagnetClickableSpan;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.UmengHelper;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.db.DownloadHelper;
import im.mixbox.magnet.data.pref.Prompter;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.im.message.PushNotification;
import im.mixbox.magnet.im.model.HuaWeiPushData;
import im.mixbox.magnet.im.model.RCData;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.app.terms.CheckProtocolManager;
import im.mixbox.magnet.ui.app.terms.TermsRepository;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.Utils;

import java.util.Date;

import com.binaryfork.spanny.Spanny;

import timber.log.Timber;

public class SplashActivity extends BaseActivity {

    public static Intent getStartIntent() {
        return new Intent(MagnetApplicationContext.context, SplashActivity.class);
    }

    /**
     * The conversation id extra is read only for a logged-in user; a logged-out user lands on the
     * main screen instead.
     */
    public static Intent getStartChatIntent(String conversationId) {
        Intent intent = new Intent(MagnetApplicationContext.context, SplashActivity.class);
        intent.putExtra("im.mixbox.magnet.conversation_id", conversationId);
        return intent;
    }

    /**
     * The url extra is parsed with Uri.parse and opened only for a logged-in user, and only when
     * no share action or conversation extra came first.
     */
    public static Intent getStarterByUrl(String url) {
        Intent intent = new Intent(MagnetApplicationContext.context, SplashActivity.class);
        intent.putExtra("im.mixbox.magnet.url", url);
        return intent;
    }

    /**
     * Suppresses the closing animation for every finish call, so the splash leaves without a
     * transition on any route.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // While first-time terms are pending, setup is deferred until the user agrees in the
        // dialog; otherwise routing starts at once.
        if (TermsRepository.INSTANCE.isShowFirstTerms()) {
            // JCollectionAuth authorization is switched off before any consent is given.
            JCollectionAuth.setAuth(getApplication(), false);
            showTermsDialog();
        } else {
            setup();
        }
    }

    /**
     * Each bracketed agreement title in the terms text becomes a clickable span that opens its
     * terms page without a share option. Disagree exits the app without recording anything, and
     * agree continues to setup.
     */
    private void showTermsDialog() {
        Spanny title = new Spanny(ResourceHelper.getString(R.string.terms_title));
        Spanny content = new Spanny(ResourceHelper.getString(R.string.terms_desc))
                .findAndSpan("《用户协议》", () -> new MagnetClickableSpan(view -> {
                    LinkHelper.startLinkWithNoShare(SplashActivity.this, "https://terms.example/terms/5d89816bcadf33002eae77dd");
                    return null;
                }))
                .findAndSpan("《隐私协议》", () -> new MagnetClickableSpan(view -> {
                    LinkHelper.startLinkWithNoShare(SplashActivity.this, "https://terms.example/terms/5be10cbca6b0611ee1f91e1b");
                    return null;
                }));
        new MaterialDialog.Builder(SplashActivity.this)
                .title(title)
                .content(content)
                .negativeText(R.string.disagree_terms_button_text)
                .onNegative((dialog, which) -> PageManager.INSTANCE.exit())
                .positiveText(R.string.agree)
                .onPositive((dialog, which) -> {
                    // Consent and both acceptance times are stored, and the helpers initialized,
                    // before setup runs, so the routed screens start with consent recorded.
                    TermsRepository.INSTANCE.agreeFirstTerms();
                    TermsRepository.INSTANCE.updateUserTime(new Date());
                    TermsRepository.INSTANCE.updatePrivacyTime(new Date());
                    JMLinkHelper.INSTANCE.init(getApplication());
                    UmengHelper.init();
                    IMHelper.init(getApplication());
                    setup();
                }).show();
    }

    @Deprecated
    private void requestSetupPermission() {
        PermissionHelper.requestStorageAndPhoneStatePermission(mContext, granted -> setup());
    }

    private void setup() {
        // The download deletion is guarded by a Prompter key that is marked right after it, so
        // later launches skip it.
        if (Prompter.needPrompt("need_delete_deprecated_file")) {
            DownloadHelper.deleteAllDownload();
            Prompter.setPrompted("need_delete_deprecated_file");
        }
        // Push links, share intents and the conversation and url extras are honoured only for a
        // logged-in user.
        if (UserHelper.isLogin()) {
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                final Uri uri = getIntent().getData();
                // Only a rong-scheme view link with an isFromPush parameter is tried as a push
                // payload. If parsing returns false, routing goes on and the generic view-link
                // branch below opens the same link.
                if (uri != null && Utils.safeEquals(uri.getScheme(), "rong")) {
                    if (uri.getQueryParameter("isFromPush") != null) {
                        if (parseHuaWeiPush(uri)) {
                            return;
                        }
                    }
                }
            }
            if (Intent.ACTION_SEND.equals(getIntent().getAction())) {
                startActivity(ChooseCommunityActivity.setupSendIntent(getIntent()));
                overridePendingTransition(0, 0);
                finish();
                return;
            } else if (getIntent().hasExtra("im.mixbox.magnet.conversation_id")) {
                AppMainActivity.startChat(this, getIntent().getStringExtra("im.mixbox.magnet.conversation_id"));
                overridePendingTransition(0, 0);
                finish();
                return;
            } else if (getIntent().hasExtra("im.mixbox.magnet.url")) {
                String url = getIntent().getStringExtra("im.mixbox.magnet.url");
                AppMainActivity.startLink(mContext, Uri.parse(url));
                overridePendingTransition(0, 0);
                finish();
                return;
            }
        }
        // Any view intent with data is opened as a link whatever the login state, which also
        // catches push links that could not be parsed.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            final Uri uri = getIntent().getData();
            if (uri != null) {
                AppMainActivity.startLink(mContext, uri);
                overridePendingTransition(0, 0);
                finish();
                return;
            }
        }
        // Default route: a logged-in user with a recent community reopens it; everyone else gets
        // the main screen.
        if (UserHelper.isLogin()) {
            if (UserHelper.hasRecentCommunityId()) {
                AppMainActivity.startCommunity(mContext, UserHelper.getRecentCommunityId());
            } else {
                AppMainActivity.start(mContext);
            }
        } else {
            AppMainActivity.start(mContext);
        }
        // finish only schedules the close, so CheckProtocolManager.init still runs; the
        // early-return routes above never reach it.
        finish();
        CheckProtocolManager.INSTANCE.init();
    }

    /**
     * Returns true only after launching a chat, link or community screen and finishing; a false
     * result lets setup keep routing. The JSON options extra is read only when isFromPush equals
     * "true", so a value like "false" is skipped.
     */
    private boolean parseHuaWeiPush(Uri uri) {
        if (Utils.safeEquals(uri.getQueryParameter("isFromPush"), "true")) {
            String options = getIntent().getStringExtra("options");
            Timber.d("options:%s", options);
            if (TextUtils.isEmpty(options)) {
                return false;
            }
            try {
                Gson gson = JsonUtils.getGson();
                HuaWeiPushData pushData = gson.fromJson(options, HuaWeiPushData.class);
                if (pushData == null) {
                    return false;
                }
                RCData rcData;
                // A null conversation type throws inside the switch and is caught below as a parse
                // failure.
                switch (pushData.getConversationType()) {
                    // Private and group pushes need a non-empty target id to open the chat;
                    // without one the method returns false.
                    case PRIVATE:
                    case GROUP:
                        rcData = pushData.getRCData();
                        if (rcData == null || TextUtils.isEmpty(rcData.getTargetId())) {
                            return false;
                        }
                        AppMainActivity.startChat(this, rcData.getTargetId());
                        overridePendingTransition(0, 0);
                        finish();
                        return true;
                    // System pushes prefer the redirect url, and the community id is used only
                    // when that url is missing. With neither, the switch breaks and the method
                    // returns false.
                    case SYSTEM:
                        PushNotification.PushData pushServerData = pushData.getPushData();
                        if (pushServerData != null && !TextUtils.isEmpty(pushServerData.getRedirect_url())) {
                            AppMainActivity.startLink(mContext, Uri.parse(pushServerData.getRedirect_url()));
                            overridePendingTransition(0, 0);
                            finish();
                            return true;
                        }
                        rcData = pushData.getRCData();
                        if (rcData != null && rcData.getCommunityId() != null) {
                            AppMainActivity.startCommunity(SplashActivity.this, rcData.getCommunityId());
                            overridePendingTransition(0, 0);
                            finish();
                            return true;
                        }
                        break;
                }
            } catch (Exception e) {
                // Malformed JSON or a failure while launching is logged and ends in false, so
                // setup falls back to its other routes.
                Timber.e(e, "parse huawei push data fail");
            }
        }
        return false;
    }
}
