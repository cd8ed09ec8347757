/*
 * Shows a group document's share URL in a web view. The app bar's right button opens a menu to
 * share it, notify group members, delete or rename it, switch it between read-only and read-write,
 * and pin or unpin it. Started with a full Document (COMMON), the activity renders at once;
 * started with ids only (ONLY_ID), it fetches the document first. In both cases afterGetData wires
 * the app bar and web view only once document is set. Which actions appear depends on Realm group
 * and community roles and on authorship. Deletion and pinning report back through setResult with
 * the document id, and permission changes are posted on the event bus.
 */
package im.mixbox.magnet.ui.group.file;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.event.DocumentPermissionUpdateEvent;
import im.mixbox.magnet.data.model.Document;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.FileResponse;
import im.mixbox.magnet.data.model.share.ActionDeleteMenu;
import im.mixbox.magnet.data.model.share.ActionEditTitleMenu;
import im.mixbox.magnet.data.model.share.ActionTopMenu;
import im.mixbox.magnet.data.model.share.ActionUnTopMenu;
import im.mixbox.magnet.data.model.share.ShareMomentMenu;
import im.mixbox.magnet.data.model.share.ShareMyFriendMenu;
import im.mixbox.magnet.data.model.share.URLShareData;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.GroupFileUpdateHelper;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.Share;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.MoreMenuDialog;
import im.mixbox.magnet.view.webview.MagnetWebView;

import retrofit.client.Response;

import retrofit2.Call;

import androidx.annotation.Nullable;

public class DocumentEditActivity extends BaseActivity {

    /**
     * Custom result codes. 2 and 3 differ from RESULT_OK (-1) and RESULT_CANCELED (0), so callers
     * can tell a deletion from a pin change. Both results carry the document id extra.
     */
    public static final int RESULT_CODE_DELETE = 2;
    public static final int RESULT_CODE_TOP_UNTOP = 3;

    /**
     * Request code for the title editor, matched in onActivityResult.
     */
    private final int REQUEST_CODE_EDIT_TITLE = 0;

    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.webview_document)
    MagnetWebView documentWebView;

    /**
     * Null until loaded in ONLY_ID mode. The menu that reads it can only be opened after
     * afterGetData sets the app bar listener, which happens once document is set.
     */
    private Document document;
    private String groupId;
    private String documentId;
    private StartType startType;
    /**
     * Kept so onConfigurationChanged can dismiss an open menu.
     */
    private MoreMenuDialog moreMenuDialog;

    /**
     * With COMMON the Document travels in the intent. With ONLY_ID only the group and document ids
     * do, and the document is fetched by id.
     */
    public enum StartType {
        COMMON,
        ONLY_ID
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_edit);
        // Lets the web view offer a context menu; onDestroy undoes this.
        registerForContextMenu(documentWebView);
        DocumentEditActivity.StartType documentStartType = (DocumentEditActivity.StartType) getIntent().getSerializableExtra("im.mixbox.magnet.type");
        startType = documentStartType;
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        documentId = getIntent().getStringExtra("im.mixbox.magnet.document_id");
        // Any type but COMMON, including a missing extra, takes the fetch path. documentId is read
        // in both modes because the menu actions use it.
        if (startType == DocumentEditActivity.StartType.COMMON) {
            document = (Document) getIntent().getSerializableExtra("im.mixbox.magnet.document");
            afterGetData();
        } else {
            getDocumentInfoById(documentId);
        }
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the context menu, then removes the web view's children and destroys it so it
        // stops loading and releases its resources.
        unregisterForContextMenu(documentWebView);
        documentWebView.removeAllViews();
        documentWebView.destroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onCreate, so a saved document replaces whatever onCreate read
        // from the intent. In ONLY_ID mode, onCreate has still issued a new fetch.
        document = (Document) savedInstanceState.getSerializable("im.mixbox.magnet.document");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("im.mixbox.magnet.document", document);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The menu's style is chosen from the orientation when it is built, so an open menu is
        // closed rather than left in the old style. Reopening builds it for the new orientation.
        if (moreMenuDialog != null && moreMenuDialog.isShowing()) {
            moreMenuDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the title-edit result is handled. The new title is applied locally to document and
        // the app bar without refetching.
        if (requestCode == REQUEST_CODE_EDIT_TITLE && resultCode == RESULT_OK) {
            document.title = data.getStringExtra("im.mixbox.magnet.document_title");
            appbar.setTitle(document.title);
        }
    }

    private void afterGetData() {
        setupAppbar();
        setupWebView();
    }

    private void getDocumentInfoById(String documentId) {
        // The progress dialog is dismissed on both outcomes. On failure the activity closes
        // because there is no document to show.
        showProgressDialog();
        API.INSTANCE.getGroupService().getFileInfo(groupId, documentId).enqueue(new APICallback<Document>() {
            @Override
            public void success(@NonNull Call<Document> call, @Nullable Document data, @NonNull retrofit2.Response<Document> response) {
                dismissProgressDialog();
                document = data;
                afterGetData();
            }

            @Override
            public void failure(@NonNull Call<Document> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
                finish();
            }
        });
    }

    private void setupAppbar() {
        appbar.showRightView(true);
        appbar.setTitle(document.title);
        appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                showMoreMenu();
            }
        });
    }

    private boolean canEdit(RealmGroup realmGroup) {
        // Editing is allowed for group owners or admins, the document's author, or owners or
        // admins of the group's community. Example: an ordinary member who wrote the document gets
        // the edit actions. If the group is not in Realm, authorship is the only test.
        return (realmGroup != null && realmGroup.isOwnerOrAdmin())
                || (document.author.id.equals(UserHelper.getUserId()))
                || (realmGroup != null && RealmCommunityHelper.isCommunityOwnerOrAdmin(getRealm(), realmGroup.getCommunityId()));
    }

    private boolean canTop(RealmGroup realmGroup) {
        // Unlike canEdit, pinning has no author rule, so a group missing from Realm means no pin
        // actions.
        if (realmGroup == null) {
            return false;
        }
        return realmGroup.isOwnerOrAdmin() || RealmCommunityHelper.isCommunityOwnerOrAdmin(getRealm(), realmGroup.getCommunityId());
    }

    private void setupWebView() {
        WebSettings s = documentWebView.getSettings();
        // Turns on DOM storage and uses the default cache mode; the page loaded is the document's
        // share URL.
        s.setDomStorageEnabled(true);
        s.setCacheMode(WebSettings.LOAD_DEFAULT);
        documentWebView.loadUrl(document.getShareUrl());
    }

    private void showMoreMenu() {
        // The notify-members item is always added. The moment and friend share items depend on the
        // moment plugin and on a current community existing.
        final MoreMenuDialog.Builder builder = new MoreMenuDialog.Builder(mContext)
                .addShareItem(R.drawable.share_notice_member, R.string.share_notice_member, v -> sendNoticeToGroupMember());
        if (RealmCommunityHelper.isHasMomentPlugin(CommunityContext.getCurrentCommunityId())) {
            builder.addShareItem(new ShareMomentMenu(v -> CreateMomentActivity.startWithLink(mContext, document.getShareUrl())));
        }
        if (RealmCommunityHelper.currentCommunityExists()) {
            builder.addShareItem(new ShareMyFriendMenu(v -> Share.builder(mContext).linkData(new URLShareData(document.getShareUrl(), document.title)).toMagnetFriend()));
        }
        // The group is looked up each time the menu opens, so role changes stored in Realm apply
        // on the next opening.
        RealmGroup realmGroup = RealmGroupHelper.findById(getRealm(), groupId);
        if (canEdit(realmGroup)) {
            builder.addActionItem(new ActionDeleteMenu(v -> showDeleteConfirmDialog()))
                    .addActionItem(new ActionEditTitleMenu(v -> startActivityForResult(DocumentTitleEditActivity.getStartIntent(groupId, documentId, document.title), REQUEST_CODE_EDIT_TITLE)));
            // The permission item offers the opposite of the current state: a read-only document
            // shows "set read-write", which sends "rw".
            if (document.isReadOnly()) {
                builder.addActionItem(R.drawable.share_read_write, R.string.set_read_write, (v) -> changeFilePermission("rw"));
            } else {
                builder.addActionItem(R.drawable.share_only_read, R.string.set_read_only, (v) -> changeFilePermission("ro"));
            }
        }
        if (canTop(realmGroup)) {
            // Both branches pass the negation of is_topped as it stands when the item is tapped;
            // only the icon and label differ.
            if (document.is_topped) {
                builder.addActionItem(new ActionUnTopMenu(v -> topDocument(documentId, !document.is_topped)));
            } else {
                builder.addActionItem(new ActionTopMenu(v -> topDocument(documentId, !document.is_topped)));
            }
        }
        // In landscape the sheet opens expanded and uses the landscape style.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            builder.setStateExpanded();
            builder.setLandscapeStyle(true);
        }
        moreMenuDialog = builder.show();
    }

    private void sendNoticeToGroupMember() {
        showProgressDialog();
        // Uses the ApiHelper service with the user token and an ApiV3Callback. It changes no local
        // state and only toasts the outcome.
        ApiHelper.getChatroomService().shareDocument(groupId, documentId, UserHelper.getUserToken(), new ApiV3Callback<EmptyData>() {

            @Override
            public void onSuccess(EmptyData emptyData, @NonNull Response response) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.success);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    private void changeFilePermission(String linkStatus) {
        showProgressDialog();
        GroupFileUpdateHelper.updateFilePermission(groupId, documentId, linkStatus, new APICallback<FileResponse>() {
            @Override
            public void success(@NonNull Call<FileResponse> call, @Nullable FileResponse data, @NonNull retrofit2.Response<FileResponse> response) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.success);
                // link_status is updated locally so the next menu offers the opposite setting. The
                // event carries the read-only flag from the file the server returns, not one
                // derived from linkStatus.
                document.link_status = linkStatus;
                BusProvider.getInstance().post(new DocumentPermissionUpdateEvent(documentId, data.file.isReadOnly()));
            }

            @Override
            public void failure(@NonNull Call<FileResponse> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    private void topDocument(String id, boolean isTop) {
        showProgressDialog();
        GroupFileUpdateHelper.updateFileTop(groupId, id, isTop, new APICallback<FileResponse>() {
            @Override
            public void success(@NonNull Call<FileResponse> call, @Nullable FileResponse data, @NonNull retrofit2.Response<FileResponse> response) {
                dismissProgressDialog();
                // The result is set but the activity stays open. A later toggle overwrites it, so
                // the caller only sees the last pin state.
                ToastUtils.shortT(isTop ? R.string.top_success : R.string.conversation_top_cancel_toast);
                // Updates the local flag so the next menu shows the matching toggle.
                document.is_topped = isTop;
                Intent intent = new Intent();
                intent.putExtra("im.mixbox.magnet.document_id", id);
                intent.putExtra("im.mixbox.magnet.is_top", isTop);
                setResult(RESULT_CODE_TOP_UNTOP, intent);
            }

            @Override
            public void failure(@NonNull Call<FileResponse> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    private void showDeleteConfirmDialog() {
        new MaterialDialog.Builder(this)
                .content(R.string.delete_document_prompt)
                .negativeText(R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Deletion runs only after the user confirms in this dialog.
                        deleteDocument();
                    }
                }).show();
    }

    private void deleteDocument() {
        showProgressDialog();
        API.INSTANCE.getGroupService().deleteFile(groupId, documentId).enqueue(new APICallback<EmptyData>() {
            @Override
            public void success(@NonNull Call<EmptyData> call, @Nullable EmptyData data, @NonNull retrofit2.Response<EmptyData> response) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.delete_success);
                Intent intent = new Intent();
                intent.putExtra("im.mixbox.magnet.document_id", documentId);
                // Finishes right after setting the result so the caller can drop the document by
                // its id.
                setResult(RESULT_CODE_DELETE, intent);
                finish();
            }

            @Override
            public void failure(@NonNull Call<EmptyData> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    /**
     * Starts in ONLY_ID mode, so the activity fetches the document itself. The application context
     * only names the component; the caller starts the intent.
     */
    public static Intent getStartIntent(String groupId, String documentId) {
        Intent intent = new Intent(MagnetApplicationContext.context, DocumentEditActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putExtra("im.mixbox.magnet.document_id", documentId);
        intent.putExtra("im.mixbox.magnet.type", StartType.ONLY_ID);
        return intent;
    }

    /**
     * Starts in COMMON mode: the Document is passed serialized and shown without a fetch. Its id
     * is also put in the extras because the menu actions use documentId.
     */
    public static Intent getStartIntent(String groupId, Document document) {
        Intent intent = new Intent(MagnetApplicationContext.context, DocumentEditActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putExtra("im.mixbox.magnet.document_id", document.id);
        intent.putExtra("im.mixbox.magnet.document", document);
        intent.putExtra("im.mixbox.magnet.type", StartType.COMMON);
        return intent;
    }
}
