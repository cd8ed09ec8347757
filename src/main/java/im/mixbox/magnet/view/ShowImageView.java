/*
 * Turns image URLs into grid cells for a three-column GridLayoutManager. setImages or
 * setMultiImageData fills urls (and images, from which the single-image size is read). setData
 * then derives cells, adding one blank cell after the second of four images. The adapter picks the
 * single, multi or blank layout per cell, and bindImage loads the URL and wires the optional tap.
 * A tap unwraps the context to its Activity and starts ImageActivity with the full URL list and
 * the tapped index.
 */
package im.mixbox.magnet.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.model.file.Image;
import im.mixbox.magnet.databinding.ShowImageItemBlankBinding;
import im.mixbox.magnet.databinding.ShowImageItemMultiImageBinding;
import im.mixbox.magnet.databinding.ShowImageItemSingleImageBinding;
import im.mixbox.magnet.ui.ImageActivity;
import im.mixbox.magnet.ui.fragment.ImageFragment;
import im.mixbox.magnet.util.PixelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of a post: one image alone at its own proportions, four as two rows of two, any
 * other number in rows of three squares. With registerDefaultClickListener a tap opens the
 * images full screen at the tapped one.
 */
public class ShowImageView extends RecyclerView {
    private static final int SPAN_COUNT = 3;
    private static final int TYPE_SINGLE = 0;
    private static final int TYPE_MULTI = 1;
    private static final int TYPE_BLANK = 2;

    /**
     * urls is the list handed to ImageActivity. images is filled only by setImages and is read
     * only for the single image's size.
     */
    private final ArrayList<String> urls = new ArrayList<>();
    private final List<Image> images = new ArrayList<>();
    // Grid cells: an index into urls, or -1 for the empty cell that ends a row of two.
    private final List<Integer> cells = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    /**
     * Read at bind time, so registerDefaultClickListener affects only cells bound after the call.
     */
    private boolean openOnClick;

    public ShowImageView(@NonNull Context context) {
        this(context, null);
    }

    public ShowImageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        GridLayoutManager layoutManager = new GridLayoutManager(context, SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A single image takes the whole row of three; every other cell takes one span.
                // With four images, cells [0, 1, -1, 2, 3] fill rows "0 1 blank" and "2 3".
                return urls.size() == 1 ? SPAN_COUNT : 1;
            }
        });
        setLayoutManager(layoutManager);
        setNestedScrollingEnabled(false);
        // Keeps the grid from taking focus inside the surrounding layout.
        setFocusable(false);
        setAdapter(adapter);
    }

    public void setImages(List<Image> imageList) {
        images.clear();
        List<String> list = new ArrayList<>();
        // A null list shows nothing rather than failing.
        if (imageList != null) {
            images.addAll(imageList);
            for (Image image : imageList) {
                list.add(image.url);
            }
        }
        setData(list);
    }

    public void setMultiImageData(List<String> imageUrls) {
        // Without Image objects, a single URL falls back to the square size in sizeSingle.
        images.clear();
        setData(imageUrls);
    }

    public void registerDefaultClickListener() {
        openOnClick = true;
    }

    private void setData(List<String> imageUrls) {
        urls.clear();
        cells.clear();
        if (imageUrls != null) {
            urls.addAll(imageUrls);
        }
        // Every URL gets a cell in order; only a list of exactly four gets the blank cell after
        // index 1.
        for (int i = 0; i < urls.size(); i++) {
            cells.add(i);
            if (urls.size() == 4 && i == 1) {
                cells.add(-1);
            }
        }
        // The whole grid is rebound, since the cell count and layout types may both change.
        adapter.notifyDataSetChanged();
    }

    private void open(int index) {
        Context context = getContext();
        // Walks down through ContextWrapper layers, such as a theme wrapper, until it reaches an
        // Activity; if none is found, a tap does nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ImageActivity.start((Activity) context, urls, index, new ImageFragment.MenuOptions(true, true, true));
        }
    }

    private void bindImage(ImageView imageView, int index) {
        GlideHelper.loadImage(imageView, urls.get(index));
        // Holders are reused, so both the listener and the clickable flag are set on every bind,
        // on and off alike.
        imageView.setOnClickListener(openOnClick ? v -> open(index) : null);
        imageView.setClickable(openOnClick);
    }

    /**
     * A single image keeps its proportions within a square of two thirds of the width.
     */
    private void sizeSingle(ImageView imageView) {
        // Before layout the width is 0, so a fixed 200 dp bound stands in; a 600 px wide view
        // gives 400 px.
        int max = getWidth() > 0 ? getWidth() * 2 / 3 : PixelUtils.dp2px(200);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Proportions are used only when exactly one Image with positive width and height is
        // known; otherwise the image gets a square.
        if (images.size() == 1 && images.get(0).width > 0 && images.get(0).height > 0) {
            Image image = images.get(0);
            // The longer side gets max: with max 400, an 800x400 image becomes 400x200 and a
            // 300x600 one 200x400.
            if (image.width >= image.height) {
                params.width = max;
                params.height = max * image.height / image.width;
            } else {
                params.height = max;
                params.width = max * image.width / image.height;
            }
        } else {
            params.width = max;
            params.height = max;
        }
        imageView.setLayoutParams(params);
    }

    /**
     * image is null for the blank cell, which has nothing to load.
     */
    private static class Holder extends ViewHolder {
        final ImageView image;

        Holder(View itemView, ImageView image) {
            super(itemView);
            this.image = image;
        }
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {

        @Override
        public int getItemViewType(int position) {
            if (urls.size() == 1) {
                return TYPE_SINGLE;
            }
            // The -1 entry in cells marks the blank cell.
            return cells.get(position) < 0 ? TYPE_BLANK : TYPE_MULTI;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_SINGLE:
                    ShowImageItemSingleImageBinding single = ShowImageItemSingleImageBinding.inflate(inflater, parent, false);
                    return new Holder(single.getRoot(), single.image);
                case TYPE_MULTI:
                    ShowImageItemMultiImageBinding multi = ShowImageItemMultiImageBinding.inflate(inflater, parent, false);
                    // Makes each multi cell square.
                    multi.image.setAspectRatio(1f);
                    return new Holder(multi.getRoot(), multi.image);
                default:
                    return new Holder(ShowImageItemBlankBinding.inflate(inflater, parent, false).getRoot(), null);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The blank cell only fills the space after the second of four images.
            if (holder.image == null) {
                return;
            }
            if (getItemViewType(position) == TYPE_SINGLE) {
                sizeSingle(holder.image);
            }
            // Maps the grid position to a URL index: with four images, position 3 shows urls index
            // 2.
            bindImage(holder.image, cells.get(position));
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }
}
