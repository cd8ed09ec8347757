/*
 * Lets the user pick a destination folder within a group and moves one file there. getStartIntent
 * packs the group, the file being moved, its parent folder and the folder to list into extras, and
 * initVariables reads them back. initViews must run before loadData, because getData relies on the
 * mPageHelper that setupRecyclerView creates. Each page of folders from GroupFileListHelper
 * becomes row models. A tap on a row calls GroupFileUpdateHelper.moveFile, and on success the
 * activity returns the moved file's id with RESULT_OK and finishes.
 */
package im.mixbox.magnet.ui.group.file;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.data.event.group.GroupFileAddEvent;
import im.mixbox.magnet.data.model.FileResponse;
import im.mixbox.magnet.data.model.Files;
import im.mixbox.magnet.data.model.GroupFile;
import im.mixbox.magnet.data.net.GroupFileListHelper;
import im.mixbox.magnet.data.net.GroupFileUpdateHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 选择目标文件夹
 *
 */
public class TargetFolderSelectActivity extends BaseActivity {

    @BindView(R.id.appBar)
    AppBar appBar;
    @BindView(R.id.drecyclerview)
    DRecyclerView dRecyclerView;
    @BindView(R.id.loadview)
    LoadView loadView;

    /**
     * Group whose folders are listed and in which the move happens.
     */
    private String groupId;
    /**
     * Id of the file being moved; processData leaves it out of the list so it cannot be chosen as
     * its own destination.
     */
    private String moveFileId;
    /**
     * Destination used when the parent row is tapped, resolved once in getStartIntent.
     */
    private String parentFolderId;
    /**
     * Folder whose subfolders are listed; when it is null no parent row is shown.
     */
    private String folderId;

    private PageHelper mPageHelper;
    /**
     * Same list the adapter holds, so it is changed in place and the adapter is notified instead
     * of being given a new list.
     */
    private Items dataItems;
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * The parent folder defaults to "root" and is replaced by the first entry of
     * current_folder.parent_folders when that exists. For example, parents [A, B] give A's id,
     * while a null current_folder or an empty list leaves "root".
     */
    public static Intent getStartIntent(String groupId, GroupFile groupFile, String folderId) {
        String parentFolderId = "root";
        if (groupFile.current_folder != null) {
            if (!groupFile.current_folder.parent_folders.isEmpty()) {
                parentFolderId = groupFile.current_folder.parent_folders.get(0).id;
            }
        }
        Intent fragment = new Intent(MagnetApplicationContext.context, TargetFolderSelectActivity.class);
        fragment.putExtra("im.mixbox.magnet.group_id", groupId);
        fragment.putExtra("im.mixbox.magnet.move_file_id", groupFile.id);
        fragment.putExtra("im.mixbox.magnet.parent_folder_id", parentFolderId);
        fragment.putExtra("im.mixbox.magnet.folder_id", folderId);
        return fragment;
    }

    @Override
    protected void initVariables() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("im.mixbox.magnet.group_id");
        moveFileId = intent.getStringExtra("im.mixbox.magnet.move_file_id");
        parentFolderId = intent.getStringExtra("im.mixbox.magnet.parent_folder_id");
        folderId = intent.getStringExtra("im.mixbox.magnet.folder_id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_target_folder_select);
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        getData(0);
    }

    /**
     * type is 0 for the first load (loadData), 1 for pull-to-refresh and 2 for load-more (the
     * OnLoadListener). mPageHelper maps it to a page number, and 10 per page matches the size
     * given to PageHelper.
     */
    private void getData(int type) {
        GroupFileListHelper.getAllFolder(groupId, mPageHelper.getPage(type), 10, folderId, new APICallback<Files>() {
            @Override
            public void failure(@NonNull Call<Files> call, @NonNull APIError error) {
                // On a first load or refresh the whole view shows an error whose retry repeats the
                // same type. A load-more failure keeps the rows on screen, shows a toast and
                // reports the failure to mPageHelper.
                if (type == 0 || type == 1) {
                    loadView.error(v -> {
                        loadView.loading();
                        getData(type);
                    });
                } else {
                    ToastUtils.shortT(R.string.net_failure);
                    mPageHelper.failure(type);
                }
            }

            @Override
            public void success(@NonNull Call<Files> call, @Nullable Files data, @NonNull Response<Files> response) {
                loadView.close();
                final Items data_ = processData(data.files, type);
                // mPageHelper chooses, from the type, whether to append the page (onAddData) or
                // replace the list (onSetData).
                mPageHelper.updateList(data_, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onAddData() {
                        // The old size is taken before addAll so the notified range starts at the
                        // first new row. For example, 10 existing rows plus 9 new ones gives an
                        // insert at 10 with a count of 9.
                        int start_ = dataItems.size();
                        dataItems.addAll(data_);
                        multiTypeAdapter.notifyItemRangeInserted(start_, data_.size());
                    }

                    @Override
                    public void onSetData() {
                        dataItems.clear();
                        dataItems.addAll(data_);
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

    /**
     * The parent row is added only on a first load or refresh, never on load-more, so it appears
     * once at the top, and only when a folder is being listed. For example, on type 0 inside a
     * folder, a page of 10 that contains the moved file yields 1 parent row and 9 folder rows.
     */
    private Items processData(List<GroupFile> files, int type) {
        Items dataItems = new Items();
        if (type != 2 && folderId != null) {
            dataItems.add(new ParentFolderViewModel());
        }

        for (GroupFile file : files) {
            if (moveFileId.equals(file.id)) {
                continue;
            }
            dataItems.add(new TargetFolderViewModel(file));
        }
        return dataItems;
    }

    private void setupRecyclerView() {
        // Page size 10 must match the count requested in getData.
        mPageHelper = new PageHelper(10);
        mPageHelper.setEmptyHintRes(R.string.not_have_folder_prompt);
        dataItems = new Items();
        multiTypeAdapter = new MultiTypeAdapter();
        mPageHelper.setDRecyclerView(dRecyclerView);
        dRecyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.setItems(dataItems);
        dRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getData(1);
            }

            @Override
            public void onLoadMore() {
                getData(2);
            }
        });
        multiTypeAdapter.register(TargetFolderViewModel.class, new TargetFolderViewBinder(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the adapter and could be the parent row, so the type is
                // checked before casting.
                Object object = dataItems.get(position);
                if (object instanceof TargetFolderViewModel) {
                    moveFile(moveFileId, ((TargetFolderViewModel) object).getFileId(), false);
                }
            }
        }));
        multiTypeAdapter.register(ParentFolderViewModel.class, new ParentFolderViewBinder(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The parent row always targets parentFolderId, and passing true makes moveFile
                // post a GroupFileAddEvent.
                moveFile(moveFileId, parentFolderId, true);
            }
        }));
    }

    /**
     * Shows a progress dialog that is dismissed on both success and failure.
     */
    private void moveFile(String fileId, String targetFolderId, boolean isMoveToParent) {
        showProgressDialog();
        GroupFileUpdateHelper.moveFile(groupId, fileId, targetFolderId, new APICallback<FileResponse>() {
            @Override
            public void failure(@NonNull Call<FileResponse> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void success(@NonNull Call<FileResponse> call, @Nullable FileResponse data, @NonNull Response<FileResponse> response) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.move_success);
                // Only a move to the parent posts GroupFileAddEvent, carrying the returned file
                // and the target folder id.
                if (isMoveToParent) {
                    BusProvider.getInstance().post(new GroupFileAddEvent(data.file, targetFolderId));
                }
                Intent result = new Intent();
                // The result reuses the launch extra's key for the moved file's id.
                result.putExtra("im.mixbox.magnet.move_file_id", fileId);
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
    }
}
