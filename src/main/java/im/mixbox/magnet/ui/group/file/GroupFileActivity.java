/*
 * Lists a group's files one folder per screen. Each folder opens a new instance of this activity
 * with that folder's id and title, and the root screen has no folder id. Pages of PER_PAGE files
 * come from GroupFileListHelper and pass through PageHelper, which decides whether a response
 * replaces or extends the list that FileListPresenter holds. Pinning and deleting go to the server
 * first and then patch the presenter's list in place rather than reloading it. Results from the
 * document and move screens, and GroupFileAddEvent posts, patch the list the same way.
 */
package im.mixbox.magnet.ui.group.file;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.event.group.GroupFileAddEvent;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.FileResponse;
import im.mixbox.magnet.data.model.Files;
import im.mixbox.magnet.data.model.GroupFile;
import im.mixbox.magnet.data.model.im.message.FileMessageBody;
import im.mixbox.magnet.data.net.GroupFileListHelper;
import im.mixbox.magnet.data.net.GroupFileUpdateHelper;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.databinding.ActivityGroupFileBinding;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.FileDetailActivity;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The files of a group, one folder at a time (the root first). Tapping a folder opens it, a
 * document opens the document screen and any other file its detail. A long press on a file offers
 * what the group's owner, admins or the file's author may do with it.
 */
public class GroupFileActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult tells apart.
     */
    private static final int REQUEST_CODE_DOCUMENT = 1;
    private static final int REQUEST_CODE_MOVE = 2;
    /**
     * Shared by the request and by PageHelper, so both use the same page size.
     */
    private static final int PER_PAGE = 20;

    private ActivityGroupFileBinding binding;
    private String groupId;
    @Nullable
    private String folderId;
    private final FileListPresenter presenter = new FileListPresenter();
    private final PageHelper pageHelper = new PageHelper(PER_PAGE);

    public static void start(Context context, String groupId) {
        // Opens the root screen: with no folder id and no title, the default group-file title
        // shows.
        context.startActivity(getStartIntent(context, groupId, null, null));
    }

    /**
     * Private: subfolders open only through openFile, which supplies the folder id and title.
     */
    private static Intent getStartIntent(Context context, String groupId, @Nullable String folderId, @Nullable String title) {
        Intent intent = new Intent(context, GroupFileActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putExtra("im.mixbox.magnet.folder_id", folderId);
        intent.putExtra("im.mixbox.magnet.title", title);
        return intent;
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        folderId = getIntent().getStringExtra("im.mixbox.magnet.folder_id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = ActivityGroupFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("im.mixbox.magnet.title");
        // A missing or empty title falls back to the generic group-file title.
        binding.toolbar.setTitle(TextUtils.isEmpty(title) ? getString(R.string.group_file) : title);
        binding.toolbar.setNavigationIcon(R.drawable.ic_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // The presenter creates the adapter here, so this must run before the recycler view is
        // given that adapter below.
        presenter.initAdapter(new FileViewBinder.OnItemClickListener() {
            @Override
            public void onClick(FileViewModel data) {
                openFile(data.getFile());
            }

            @Override
            public void onLongClick(FileViewModel data) {
                showFileActions(data);
            }
        });
        pageHelper.setDRecyclerView(binding.drecyclerview);
        pageHelper.setEmptyHintRes(R.string.group_file_empty);
        binding.drecyclerview.setAdapter(presenter.getAdapter());
        binding.drecyclerview.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getData(PageHelper.TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                getData(PageHelper.TYPE_MORE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        // The full-screen loading view is shown only for the first load. Refresh and load-more do
        // not call it.
        binding.load.loading();
        getData(PageHelper.TYPE_FIRST);
    }

    private void getData(int type) {
        // The page number comes from pageHelper for this load type. folderId is null on the root
        // screen.
        GroupFileListHelper.getAllFile(groupId, pageHelper.getPage(type), PER_PAGE, folderId, new APICallback<Files>() {
            @Override
            public void success(@NonNull Call<Files> call, @Nullable Files data, @NonNull Response<Files> response) {
                binding.load.close();
                // A null body or a null file list becomes an empty list, so pageHelper still gets
                // a page to judge.
                List<GroupFile> files = data == null || data.files == null ? new ArrayList<>() : data.files;
                // Whichever callback pageHelper calls decides whether the page replaces the
                // presenter's list (setData, which also takes the group id) or extends it
                // (addData).
                pageHelper.updateList(files, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onSetData() {
                        presenter.setData(groupId, files);
                    }

                    @Override
                    public void onAddData() {
                        presenter.addData(files);
                    }
                });
            }

            @Override
            public void failure(@NonNull Call<Files> call, @NonNull APIError error) {
                // A failed load-more keeps the list and only shows a toast. A failed first load or
                // refresh shows an error view whose retry repeats the same load type.
                if (type == PageHelper.TYPE_MORE) {
                    ToastUtils.shortT(R.string.net_failure);
                    pageHelper.failure(type);
                } else {
                    binding.load.error(v -> {
                        binding.load.loading();
                        getData(type);
                    });
                }
            }
        });
    }

    private void openFile(GroupFile file) {
        // A folder opens a nested instance of this screen, so back returns to the parent folder.
        if (GroupFile.FILE_TYPE_FOLDER.equals(file.file_type)) {
            startActivity(getStartIntent(this, groupId, file.id, file.title));
        } else if (GroupFile.FILE_TYPE_DOCUMENT.equals(file.file_type)) {
            // Documents open for a result, so a delete or pin change made there is applied here
            // without a reload.
            startActivityForResult(DocumentEditActivity.getStartIntent(groupId, file.id), REQUEST_CODE_DOCUMENT);
        } else {
            // Any other file is shown as a chat file message: its fields are copied into a
            // FileMessageBody for FileDetailActivity.
            FileMessageBody body = new FileMessageBody();
            body.file_id = file.file_id;
            body.name = file.title;
            body.url = file.url;
            body.type = file.mime_type;
            body.file_length = file.fsize;
            startActivity(FileDetailActivity.getStartIntent(body, groupId));
        }
    }

    /**
     * The owner and admins may change any file, others only their own ones.
     */
    private void showFileActions(FileViewModel data) {
        GroupFile file = data.getFile();
        RealmGroup group = RealmGroupHelper.findById(getRealm(), groupId);
        // Roles come from the stored group. With no stored group, the user is not counted as a
        // manager and only authorship decides.
        boolean manager = group != null && group.isOwnerOrAdmin();
        boolean author = file.author != null && UserHelper.getUserId().equals(file.author.id);
        // A user with neither right gets no menu, so the long press does nothing.
        if (!manager && !author) {
            return;
        }
        new MaterialDialog.Builder(this)
                .items(getString(data.isTop() ? R.string.file_cancel_top : R.string.file_top),
                        getString(R.string.file_move), getString(R.string.delete))
                .itemsCallback((dialog, itemView, position, text) -> {
                    if (position == 0) {
                        updateTop(file.id, !data.isTop());
                    } else if (position == 1) {
                        // The move screen gets the file and the id of the folder shown here.
                        startActivityForResult(TargetFolderSelectActivity.getStartIntent(groupId, file, folderId), REQUEST_CODE_MOVE);
                    } else {
                        confirmDelete(file.id);
                    }
                }).show();
    }

    private void updateTop(String fileId, boolean isTop) {
        showProgressDialog();
        GroupFileUpdateHelper.updateFileTop(groupId, fileId, isTop, new APICallback<FileResponse>() {
            @Override
            public void success(@NonNull Call<FileResponse> call, @Nullable FileResponse data, @NonNull Response<FileResponse> response) {
                dismissProgressDialog();
                // The list is patched by file id, and only after the server agrees.
                if (isTop) {
                    presenter.topFile(fileId);
                } else {
                    presenter.cancelTopFile(fileId);
                }
            }

            @Override
            public void failure(@NonNull Call<FileResponse> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    private void confirmDelete(String fileId) {
        new MaterialDialog.Builder(this)
                .content(R.string.delete_document_prompt)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> delete(fileId))
                .show();
    }

    private void delete(String fileId) {
        showProgressDialog();
        API.INSTANCE.getGroupService().deleteFile(groupId, fileId).enqueue(new APICallback<EmptyData>() {
            @Override
            public void success(@NonNull Call<EmptyData> call, @Nullable EmptyData data, @NonNull Response<EmptyData> response) {
                dismissProgressDialog();
                // Removed from the shown list by id, without a reload.
                presenter.deleteFile(fileId);
            }

            @Override
            public void failure(@NonNull Call<EmptyData> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data changes nothing.
        if (data == null) {
            return;
        }
        // Read once and used by both document results. The move result uses its own key.
        String documentId = data.getStringExtra("im.mixbox.magnet.document_id");
        if (requestCode == REQUEST_CODE_DOCUMENT) {
            // Document results are told apart by result code, not by RESULT_OK. A deleted document
            // leaves the list, and a pin change reads the is_top extra, which defaults to false.
            if (resultCode == DocumentEditActivity.RESULT_CODE_DELETE) {
                presenter.deleteFile(documentId);
            } else if (resultCode == DocumentEditActivity.RESULT_CODE_TOP_UNTOP) {
                if (data.getBooleanExtra("im.mixbox.magnet.is_top", false)) {
                    presenter.topFile(documentId);
                } else {
                    presenter.cancelTopFile(documentId);
                }
            }
        } else if (requestCode == REQUEST_CODE_MOVE && resultCode == RESULT_OK) {
            // A file moved away is dropped from this folder's list, using its move_file_id.
            presenter.deleteFile(data.getStringExtra("im.mixbox.magnet.move_file_id"));
        }
    }

    /**
     * A file moved into the folder shown here joins its list.
     */
    @Subscribe
    public void onFileAdd(GroupFileAddEvent event) {
        // For example, an event whose target is ROOT_FOLDER_ID adds the file on the root screen
        // (folderId null) but not on a subfolder's screen.
        String shown = folderId == null ? GroupFile.ROOT_FOLDER_ID : folderId;
        if (shown.equals(event.targetFolderId)) {
            presenter.addItem(event.file);
        }
    }
}
