/*
 * Shows every stored download in a list with live progress, and lets the user pause or resume all
 * of them, or select and delete some. The Realm query result mData feeds the adapter, and a Realm
 * change listener on it refreshes the top-left summary while the screen is visible. Progress
 * events from the Otto bus are matched to rows by id and pushed straight into the visible view
 * holders. The right-hand label switches between "edit" and "delete" modes, and deletion runs on a
 * background task that removes each selected entry from the task manager and the database before
 * the list is reloaded.
 */
package im.mixbox.magnet.ui.video;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.DownloadTaskManager;
import im.mixbox.magnet.data.db.DownloadHelper;
import im.mixbox.magnet.data.db.model.Download;
import im.mixbox.magnet.data.event.DownloadProgressEvent;
import im.mixbox.magnet.data.model.DownloadInfo;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.DownloadAdapter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AppBarClickHelper;
import im.mixbox.magnet.view.LoadView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MyDownloadActivity extends BaseActivity {

    @BindView(R.id.app_bar)
    AppBar appBar;
    @BindView(R.id.list_view)
    RecyclerView listView;
    @BindView(R.id.load_view)
    LoadView loadView;
    @BindView(R.id.all_select_checkbok)
    AppCompatCheckBox allSelectCheckbox;     //是否选择全部
    @BindView(R.id.all_pause)
    TextView allPause;
    @BindView(R.id.right)
    TextView rightTextView;
    @BindView(R.id.cancel)
    TextView cancelTextView;
    @BindView(R.id.left_info)
    TextView leftInfoTextView;

    /**
     * Live Realm results for all downloads; setupListView replaces this reference each time the
     * list is reloaded.
     */
    private RealmResults<Download> mData;
    private DownloadAdapter adapter;
    /**
     * Unmanaged snapshots of the selected rows, filled on the main thread by delete() and read by
     * DeleteTask on a background thread.
     */
    private List<Download> deleteList;

    public static Intent getStartIntent() {
        return new Intent(MagnetApplicationContext.context, MyDownloadActivity.class);
    }

    /**
     * Fires when the Realm results change, so the "all downloaded" summary stays correct as
     * downloads finish or are removed.
     */
    private RealmChangeListener mChangeListener = new RealmChangeListener<RealmResults<Download>>() {
        @Override
        public void onChange(RealmResults<Download> results) {
            updateLeftTopView();
        }
    };

    /**
     * Collects the selected rows as detached copies, because Realm-managed objects cannot be read
     * on the background thread where DeleteTask runs.
     */
    public void delete() {
        showProgressDialog(R.string.deleting, false);
        deleteList.clear();
        for (Download download : adapter.getData()) {
            if (download.isSelect()) {
                deleteList.add(getDownload(download));
            }
        }
        new DeleteTask().execute();
    }

    /**
     * Deletes each entry in deleteList with its own Realm instance, then reloads the list and
     * returns to browsing mode on the main thread.
     */
    class DeleteTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            showProgressDialog(R.string.deleting, false);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // try-with-resources closes this thread's Realm instance even if a delete throws.
            try (Realm realm = Realm.getDefaultInstance()) {
                for (Download download : deleteList) {
                    // The download task is removed by URL, and the database row by id.
                    DownloadTaskManager.INSTANCE.delete(download.getUrl());
                    DownloadHelper.delete(realm, download.getId());
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean s) {
            // Only reloads when something was queued; with nothing selected the list and mode are
            // left as they are.
            if (s && deleteList.size() > 0) {
                setupListView();
                setupView();
            }
            dismissProgressDialog();
        }

        @Override
        protected void onProgressUpdate(Integer... value) {
            Timber.d("Video is deleting--" + value);
        }
    }

    /**
     * Copies every field into a new, unmanaged Download, so the copy does not depend on the Realm
     * instance or thread that loaded the original.
     */
    public Download getDownload(Download download) {
        Download download1 = new Download();
        download1.setId(download.getId());
        download1.setName(download.getName());
        download1.setSelect(download.isSelect());
        download1.setDuration(download.getDuration());
        download1.setDownloaded(download.isDownloaded());
        download1.setSofarBytes(download.getSofarBytes());
        download1.setPath(download.getPath());
        download1.setThumbnailUrl(download.getThumbnailUrl());
        download1.setUrl(download.getUrl());
        download1.setTotalBytes(download.getTotalBytes());
        return download1;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        adapter = new DownloadAdapter(mContext);
        deleteList = new ArrayList<>();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                AppBarClickHelper.onRightClick(this, view);
            }
        });
        setupListView();
        allSelectCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies the checkbox state to every row at once.
                setAllDataCheck(allSelectCheckbox.isChecked());
            }
        });
        setupView();
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mData.addChangeListener(mChangeListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onDownloadProgressListener(DownloadProgressEvent event) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            Download download = adapter.getData().get(i);
            if (download.isValid() && download.getId() == event.task.getId()) {
                updateViewHolder(event, i);
            }

        }
    }

    /**
     * Updates just one row in place rather than rebinding the whole list.
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so off-screen
     * rows are skipped.
     */
    public void updateViewHolder(DownloadProgressEvent event, int i) {
        DownloadAdapter.ViewHolder viewHolder
                = (DownloadAdapter.ViewHolder) listView.findViewHolderForAdapterPosition(i);
        if (viewHolder == null) return;
        // -1 error, -2 paused, 1..3 in progress, -3 completed
        switch (event.status) {
            case -1:
            case -2:
                viewHolder.updateNotDownloaded(event.status, event.soFarBytes, event.totalBytes,
                        event.speed);
                break;
            case 1:
            case 2:
            case 3:
                viewHolder.updateDownloading(event.status, event.soFarBytes, event.totalBytes,
                        event.speed);
                break;
            case -3:
                // A finished download is redrawn from the adapter item, not from the event's byte
                // counts.
                viewHolder.updateDownloaded(adapter.getItem(i));
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.all_pause)
    public void onAllPauseOrStart(View view) {
        if (allPause.getText().equals(getString(R.string.download_all_pause))) {
            allPause.setText(R.string.download_all_start);
            DownloadTaskManager.INSTANCE.pauseAll();
        } else if (allPause.getText().equals(getString(R.string.download_all_start))) {
            allPause.setText(R.string.download_all_pause);
            for (Download download : adapter.getData()) {
                DownloadTaskManager.INSTANCE.download(mContext, new DownloadInfo(download));
            }
        }
    }

    @OnClick(R.id.right)
    public void onRightClick(View view) {
        if (rightTextView.getText().equals(getString(R.string.edit))) {
            rightTextView.setText(R.string.delete);
            cancelTextView.setVisibility(View.VISIBLE);
            allSelectCheckbox.setVisibility(View.VISIBLE);
            leftInfoTextView.setVisibility(View.VISIBLE);
            leftInfoTextView.setText(R.string.download_all_select);
            allPause.setVisibility(View.GONE);
            setAllDataCheck(false);
            adapter.showCheckbox(true);
        } else if (rightTextView.getText().equals(getString(R.string.delete))) {
            new MaterialDialog.Builder(MyDownloadActivity.this)
                    .content(R.string.delete_confirm_prompt)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.confirm)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog,
                                            @NonNull DialogAction which) {
                            delete();
                        }
                    })
                    .show();
        }

    }

    @OnClick(R.id.cancel)
    public void onCancel(View view) {
        setupView();
    }

    /**
     * Returns to browsing mode: clears every selection, hides the edit controls, and shows either
     * the list or the empty-state message.
     */
    public void setupView() {
        setAllDataCheck(false);
        rightTextView.setText(R.string.edit);
        cancelTextView.setVisibility(View.GONE);
        allSelectCheckbox.setChecked(false);
        allSelectCheckbox.setVisibility(View.GONE);
        adapter.showCheckbox(false);
        updateLeftTopView();
        if (mData.size() > 0) {
            loadView.close();
        } else {
            loadView.noData(R.string.no_download);
        }
    }

    /**
     * Re-queries all downloads and attaches a fresh layout manager and the adapter; it is also
     * called after deletion to pick up the removed rows.
     */
    public void setupListView() {
        mData = DownloadHelper.findAll(getRealm());
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setData(mData);
        listView.setAdapter(adapter);
    }

    /**
     * Returns true only if every entry is downloaded and its file still exists; an empty list also
     * returns true, since the loop never runs.
     */
    public boolean isAllDownloaded() {
        for (Download download : mData) {
            if (!download.isDownloadedAndExist()) {
                return false;
            }
        }
        return true;
    }

    /**
     * If everything is downloaded, shows the file count instead of the pause button; for example,
     * three finished downloads produce the count text for 3. Otherwise it shows the pause button
     * and hides the info label, resetting that label's text for later use in edit mode.
     */
    public void updateLeftTopView() {
        if (isAllDownloaded()) {
            leftInfoTextView.setVisibility(View.VISIBLE);
            allPause.setVisibility(View.GONE);
            leftInfoTextView.setText(String.format(getString(R.string.download_file_num),
                    adapter.getItemCount()));
        } else {
            allPause.setVisibility(View.VISIBLE);
            leftInfoTextView.setVisibility(View.GONE);
            leftInfoTextView.setText(R.string.download_all_select);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mData.removeChangeListener(mChangeListener);
    }


    /**
     * Sets the select flag on every row, then redraws the whole list so the checkboxes match.
     */
    public void setAllDataCheck(boolean b) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelect(b);
        }
        adapter.notifyDataSetChanged();
    }
}
