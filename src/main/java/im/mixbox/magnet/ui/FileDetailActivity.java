/*
 * Shows one file with three states: a download button with the file's size, a progress row while
 * downloading, and an open button once the file is on disk. The file's description comes only from
 * intent extras, rebuilt into a FileMessageBody in initVariables. Its local path and download id
 * are derived from its url and name, so a download started earlier, even from another screen, is
 * recognized. Progress arrives as bus events for all downloads and is filtered by that id. With a
 * group id in the intent, the app bar also offers adding the file to the group's files.
 */
package im.mixbox.magnet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.LoadTaskManager;
import im.mixbox.magnet.common.StorageManager;
import im.mixbox.magnet.data.event.DownloadProgressEvent;
import im.mixbox.magnet.data.model.FileResponse;
import im.mixbox.magnet.data.model.im.message.FileMessageBody;
import im.mixbox.magnet.data.model.moment.FileContent;
import im.mixbox.magnet.data.net.GroupFileCreateHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.databinding.ActivityFileDetailBinding;
import im.mixbox.magnet.util.FileUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.OpenFileUtil;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One file sent in a chat, a moment or a favourite: downloads it to the files folder and opens it
 * with another app. Opened from a group chat, it can also be added to the group's files.
 */
public class FileDetailActivity extends BaseActivity {

    /**
     * Set in initViews; both event handling and showState() use it.
     */
    private ActivityFileDetailBinding binding;
    private FileMessageBody body;
    /**
     * Null unless the screen was opened from a group chat; then the add-to-group button shows.
     */
    private String groupId;
    /**
     * The file's place in the files folder, derived in initVariables.
     */
    private String path;
    /**
     * The downloader's id for this url and path; incoming events are matched against it.
     */
    private int downloadId;

    /**
     * Copies the body into extras, which initVariables reads back under the same keys.
     */
    public static Intent getStartIntent(FileMessageBody body) {
        Intent intent = new Intent(MagnetApplicationContext.context, FileDetailActivity.class);
        intent.putExtra("im.mixbox.magnet.name", body.name);
        intent.putExtra("im.mixbox.magnet.url", body.url);
        intent.putExtra("im.mixbox.magnet.type", body.type);
        intent.putExtra("im.mixbox.magnet.file_length", body.file_length);
        return intent;
    }

    public static Intent getStartIntent(FileMessageBody body, String groupId) {
        Intent intent = getStartIntent(body);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        return intent;
    }

    /**
     * Maps a moment's file onto a message body so that moments open the same screen.
     */
    public static Intent getStartIntent(FileContent content) {
        FileMessageBody body = new FileMessageBody();
        body.name = content.getTitle();
        body.url = content.url;
        body.type = content.mime_type;
        body.file_length = content.fsize;
        return getStartIntent(body);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        body = new FileMessageBody();
        body.name = getIntent().getStringExtra("im.mixbox.magnet.name");
        body.url = getIntent().getStringExtra("im.mixbox.magnet.url");
        body.type = getIntent().getStringExtra("im.mixbox.magnet.type");
        // A missing length reads as 0, and the button then shows the size formatted from 0.
        body.file_length = getIntent().getIntExtra("im.mixbox.magnet.file_length", 0);
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        // Keeps only the last segment of the name, e.g. "docs/a.pdf" is saved as a.pdf directly in
        // the files folder.
        path = new File(StorageManager.INSTANCE.getFileDir(), new File(body.name).getName()).getAbsolutePath();
        // The same url and path always give the same id, so a task started before this screen
        // opened has this id too.
        downloadId = FileDownloadUtils.generateId(body.url, path);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = ActivityFileDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appbar.setTitle(body.name);
        // The right button exists only for a file opened from a group chat.
        binding.appbar.showRightView(!TextUtils.isEmpty(groupId));
        if (!TextUtils.isEmpty(groupId)) {
            binding.appbar.setRightText(R.string.add_to_group_file);
        }
        binding.appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                addToGroupFile();
            }
        });
        binding.fileName.setText(body.name);
        binding.fileIcon.setImageResource(FileUtils.getFileIconRes(body.type));
        binding.progressbarDownload.setMax(100);
        // Starts again from 0 even after a pause.
        binding.beganDownload.setOnClickListener(v -> startDownload());
        binding.cancelDownload.setOnClickListener(v -> {
            // Pauses by id and changes the view at once, without waiting for the paused event.
            FileDownloader.getImpl().pause(downloadId);
            showState(false, false);
        });
        binding.btnOpen.setOnClickListener(v -> {
            // A false result means no app could open the file.
            if (!OpenFileUtil.INSTANCE.openFileByIntent(this, path)) {
                ToastUtils.shortT(R.string.no_app_open_file);
            }
        });
        // Shows the open button only when the download is recorded as done and the file is still
        // on disk; otherwise the download button shows.
        showState(false, LoadTaskManager.INSTANCE.isDownloaded(LoadTaskManager.INSTANCE.getStatus(downloadId, path))
                && new File(path).exists());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so initViews has run and binding is set before any
        // event arrives.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base class tears down, so no event reaches a destroyed screen.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    private void startDownload() {
        // The progress is reset before the row shows, so the last download's value never appears.
        binding.progressPrompt.setText(getString(R.string.file_download_progress, 0));
        binding.progressbarDownload.setProgress(0);
        showState(true, false);
        // Progress is reported back through onDownloadProgress.
        LoadTaskManager.INSTANCE.startDownload(body.url, path);
    }

    /**
     * The download row while a download runs, the open row once the file is here, else the
     * download button with the file's size.
     */
    private void showState(boolean downloading, boolean downloaded) {
        binding.layoutDownload.setVisibility(downloading ? View.VISIBLE : View.GONE);
        binding.progressbarDownload.setVisibility(downloading ? View.VISIBLE : View.GONE);
        binding.cancelDownload.setVisibility(downloading ? View.VISIBLE : View.GONE);
        binding.progressPrompt.setVisibility(downloading ? View.VISIBLE : View.GONE);
        binding.beganDownload.setVisibility(!downloading && !downloaded ? View.VISIBLE : View.GONE);
        // The size text is set on every call, even while the button is hidden.
        binding.beganDownload.setText(getString(R.string.file_download, FileUtils.formatFileLength(body.file_length)));
        binding.layoutOpen.setVisibility(downloaded ? View.VISIBLE : View.GONE);
        binding.btnOpen.setVisibility(downloaded ? View.VISIBLE : View.GONE);
    }

    // status: 1, 2, 3 downloading; -3 completed; -2 paused; -1 error
    @Subscribe
    public void onDownloadProgress(DownloadProgressEvent event) {
        // The bus carries events of every download; only this file's are handled.
        if (event.task.getId() != downloadId) {
            return;
        }
        switch (event.status) {
            case 1:
            case 2:
            case 3:
                // 3 MB of 4 MB gives 75; a total of 0 or less gives 0.
                int progress = event.totalBytes > 0 ? (int) ((float) event.soFarBytes / event.totalBytes * 100) : 0;
                binding.progressbarDownload.setProgress(progress);
                binding.progressPrompt.setText(getString(R.string.file_download_progress, progress));
                break;
            case -3:
                // Completed, so the open row shows.
                showState(false, true);
                break;
            case -2:
                // Paused, so the download button shows again.
                showState(false, false);
                break;
            case -1:
                showState(false, false);
                // A failure also shows the download button, plus a network error toast.
                ToastUtils.shortT(R.string.net_failure);
                break;
        }
    }

    private void addToGroupFile() {
        showProgressDialog();
        // Sends the file's existing url and name; nothing is uploaded from the device.
        GroupFileCreateHelper.createFile(groupId, null, body.url, body.name, new APICallback<FileResponse>() {
            @Override
            public void success(@NonNull Call<FileResponse> call, @Nullable FileResponse data, @NonNull Response<FileResponse> response) {
                dismissProgressDialog();
                // Only a toast on success; the screen stays open.
                ToastUtils.shortT(R.string.add_to_document_success_prompt);
            }

            @Override
            public void failure(@NonNull Call<FileResponse> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }
}
