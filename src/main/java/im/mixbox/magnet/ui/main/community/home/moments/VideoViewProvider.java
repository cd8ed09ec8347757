/*
 * Moment list provider for video content. The content area is a MomentVideoView created in code,
 * and each bind fills it from a VideoContent item and wires its default click handling.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.data.model.moment.VideoContent;

public class VideoViewProvider extends MomentFrameProvider<VideoContent, VideoViewProvider.ViewHolder> {
    public VideoViewProvider(RecyclerView.RecycledViewPool pool, ShowOptions options) {
        super(pool, options);
    }

    @Override
    protected ContentHolder onCreateContentViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // No layout is inflated; the MomentVideoView itself becomes the holder's item view.
        return new ViewHolder(new MomentVideoView(parent.getContext()));
    }

    @Override
    protected void onBindContentViewHolder(@NonNull ViewHolder holder, @NonNull VideoContent item) {
        // Both calls run on every bind, so a recycled view shows and responds to the current item,
        // not the one it held before.
        holder.momentVideoView.setupView(item);
        holder.momentVideoView.registerDefaultClickListener(item);
    }

    public static class ViewHolder extends ContentHolder {

        private MomentVideoView momentVideoView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateContentViewHolder always passes a MomentVideoView.
            momentVideoView = (MomentVideoView) itemView;
        }
    }

}
