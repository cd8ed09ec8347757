/*
 * Shows an ImageContent moment's images in a ShowImageView inflated from item_moment_image.
 * Besides the pool handed to the base provider, it keeps a second RecycledViewPool that each
 * holder it creates gives to its ShowImageView in the constructor, so all image views built by
 * this provider use that same pool. Binding only swaps the image list.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.moment.ImageContent;
import im.mixbox.magnet.view.ShowImageView;

public class ImageViewProvider extends MomentFrameProvider<ImageContent, ImageViewProvider.ViewHolder> {
    /**
     * Given to the ShowImageView of each holder this provider creates; kept apart from the pool
     * passed to super.
     */
    private RecyclerView.RecycledViewPool imageRecycledViewPool;

    public ImageViewProvider(RecyclerView.RecycledViewPool recycledViewPool,
                                RecyclerView.RecycledViewPool imageRecycledViewPool,
                                ShowOptions options) {
        super(recycledViewPool, options);
        this.imageRecycledViewPool = imageRecycledViewPool;
    }

    @Override
    protected ContentHolder onCreateContentViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_moment_image, parent, false), imageRecycledViewPool);
    }

    @Override
    protected void onBindContentViewHolder(@NonNull ViewHolder contentHolder, @NonNull ImageContent item) {
        // Only the images are rebound; the pool and the default click listener were set once when
        // the holder was built.
        contentHolder.showImageView.setImages(item.images);
    }

    public static class ViewHolder extends ContentHolder {
        @BindView(R.id.show_image_view)
        ShowImageView showImageView;

        public ViewHolder(View itemView, RecyclerView.RecycledViewPool imageRecycledViewPool) {
            super(itemView);
            // Must run first: showImageView stays null until bind assigns it, and the next two
            // lines use it.
            ButterKnife.bind(this, itemView);
            showImageView.setRecycledViewPool(imageRecycledViewPool);
            showImageView.registerDefaultClickListener();
        }
    }
}
