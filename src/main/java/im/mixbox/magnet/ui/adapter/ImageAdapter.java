/*
 * Shows a list of image URLs in a RecyclerView, with one ImageView per URL loaded through
 * GlideHelper. setData copies the caller's list into the adapter's own list, so later changes to
 * the caller's list show only after setData is called again.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.databinding.ViewGeneratePicRecyclerItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of a generated share picture, one under the other at full width.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private final Context context;
    private final List<String> data = new ArrayList<>();

    public ImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list empties the adapter instead of failing.
     */
    public void setData(List<String> imageUrls) {
        data.clear();
        if (imageUrls != null) {
            data.addAll(imageUrls);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item view is the binding's image view itself, and RecyclerView keeps it as itemView.
        return new ViewHolder(ViewGeneratePicRecyclerItemBinding.inflate(LayoutInflater.from(context), parent, false).image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding runs again for every reused holder, so each image view gets the URL of its
        // current position.
        GlideHelper.loadImage(holder.image, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
