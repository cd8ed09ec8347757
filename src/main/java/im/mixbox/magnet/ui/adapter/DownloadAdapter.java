/*
 * Binds the user's Download records to rows and routes row taps by mode and download state. The
 * list is held by reference, and each Download's select flag is flipped in place in edit mode, so
 * the caller's list shows the ticks. Rows show one of three states: finished, downloading, or not
 * downloaded (failed or paused). The update methods on ViewHolder set the matching views and can
 * be called from outside for a live row, between full binds.
 */
package im.mixbox.magnet.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.DownloadTaskManager;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.db.model.Download;
import im.mixbox.magnet.data.model.DownloadInfo;
import im.mixbox.magnet.databinding.ViewMyDownloadItemBinding;
import im.mixbox.magnet.ui.video.VideoPlayerActivity;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's video downloads. A finished one plays from its file when tapped; an unfinished one
 * is started again. In edit mode (showCheckbox) a tap ticks the row instead. Progress of a
 * visible row is updated through its ViewHolder as download events come in.
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {
    private final Context context;
    /**
     * Never null: setData swaps a null argument for an empty list, so getItemCount and data.get
     * need no null check.
     */
    private List<Download> data = new ArrayList<>();
    /**
     * Edit mode flag; it changes both what the checkbox shows and what a tap does.
     */
    private boolean showCheckbox;

    public DownloadAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is shown as it is (a live Realm result stays live).
     */
    public void setData(List<Download> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // A full refresh, because the new list has no relation to the old one.
        notifyDataSetChanged();
    }

    public List<Download> getData() {
        // Returns the held list itself, with the select flags that edit-mode taps have changed.
        return data;
    }

    public Download getItem(int position) {
        // Throws for a position outside the list, as List.get does.
        return data.get(position);
    }

    public void showCheckbox(boolean show) {
        showCheckbox = show;
        // Every row is rebound so that all checkboxes appear or disappear together.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewMyDownloadItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Download download = data.get(position);
        ViewMyDownloadItemBinding b = holder.binding;
        b.name.setText(download.getName());
        b.time.setText(DateTimeUtils.generateVideoTime(download.getDuration()));
        GlideHelper.loadImage(b.thumbnail, download.getThumbnailUrl());
        b.checkbox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        b.checkbox.setChecked(download.isSelect());
        // The checkbox does not take touches, so the row's click listener handles every tap and
        // keeps the item flag and the box in step.
        b.checkbox.setClickable(false);
        // A finished download shows its size only if the file still exists; otherwise it falls
        // back to the not-downloaded look with its stored byte counts.
        if (download.isDownloadedAndExist()) {
            holder.updateDownloaded(download);
        } else {
            // At bind time an unfinished download is drawn as paused (-2) or failed (-1), never as
            // downloading; speed is 0.
            holder.updateNotDownloaded(download.isPausedStatus() ? -2 : -1,
                    download.getSofarBytes(), download.getTotalBytes(), 0);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is looked up at tap time, not taken from the bind argument, so a row
            // that moved since binding still acts on its current item. A row being removed reports
            // NO_POSITION and the tap is ignored.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            Download item = data.get(index);
            if (showCheckbox) {
                // Only the flag and this row's checkbox change; no rebind is requested.
                item.setSelect(!item.isSelect());
                b.checkbox.setChecked(item.isSelect());
            } else if (item.isDownloadedAndExist()) {
                // Playing needs an Activity to start from; with any other context, tapping a
                // finished download does nothing.
                if (context instanceof Activity) {
                    VideoPlayerActivity.start((Activity) context, item.getPath());
                }
            } else {
                // An unfinished download, failed or paused, is handed to the task manager to start
                // again.
                DownloadTaskManager.INSTANCE.download(context, new DownloadInfo(item));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewMyDownloadItemBinding binding;

        ViewHolder(ViewMyDownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void showProgress(long soFarBytes, long totalBytes) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setMax(100);
            // Percent in long arithmetic before the cast. For example, 25,000,000 of 100,000,000
            // bytes gives 25; a total of 0 or less shows 0 instead of dividing by zero.
            binding.progressBar.setProgress(totalBytes > 0 ? (int) (100 * soFarBytes / totalBytes) : 0);
            binding.progressTv.setVisibility(View.VISIBLE);
            // Shows both sizes through FileUtils.formatFileLength, joined by a slash.
            binding.progressTv.setText(FileUtils.formatFileLength(soFarBytes) + "/" + FileUtils.formatFileLength(totalBytes));
        }

        /**
         * status -1 failed, -2 paused.
         */
        public void updateNotDownloaded(int status, long soFarBytes, long totalBytes, int speed) {
            showProgress(soFarBytes, totalBytes);
            // No speed is shown while not downloading, and the status icon appears.
            binding.speedTv.setVisibility(View.GONE);
            binding.imageStatus.setVisibility(View.VISIBLE);
            binding.downloadStatus.setVisibility(View.VISIBLE);
            // Any status other than -2 is shown as failed.
            binding.downloadStatus.setText(status == -2 ? R.string.download_state_paused : R.string.download_state_failed);
        }

        /**
         * Speed is shown as given, followed by "KB/s"; status is not read.
         */
        public void updateDownloading(int status, long soFarBytes, long totalBytes, int speed) {
            showProgress(soFarBytes, totalBytes);
            binding.imageStatus.setVisibility(View.GONE);
            binding.speedTv.setVisibility(View.VISIBLE);
            binding.speedTv.setText(speed + "KB/s");
            binding.downloadStatus.setVisibility(View.VISIBLE);
            binding.downloadStatus.setText(R.string.download_state_downloading);
        }

        public void updateDownloaded(Download download) {
            // A finished row hides the bar and the speed and shows the total size only.
            binding.progressBar.setVisibility(View.GONE);
            binding.progressTv.setVisibility(View.VISIBLE);
            binding.progressTv.setText(FileUtils.formatFileLength(download.getTotalBytes()));
            binding.speedTv.setVisibility(View.GONE);
            binding.imageStatus.setVisibility(View.GONE);
            binding.downloadStatus.setVisibility(View.GONE);
        }
    }
}
