/*
 * A form widget that lets the user pick either up to nine images or one video, showing images in a
 * three-column grid with a trailing add tile and the video in a separate view. The add tile or
 * addImage asks for storage permission, then opens a gallery picker with request code 3; the host
 * must forward onActivityResult so results reach the adapter's list or selectedVideoUri. Images
 * and video are exclusive: accepting a video empties the list and hides the grid, and starting a
 * new pick drops the video. Full data changes report canSelect() to the listener, and the list and
 * video URI survive state saving through SavedState.
 */
package im.mixbox.magnet.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.common.pictureselector.LocalMediaHelper;
import im.mixbox.magnet.common.pictureselector.PictureSelectorHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.ImageActivity;
import im.mixbox.magnet.ui.fragment.ImageFragment;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.LocalVideo;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.util.UriUtil;
import im.mixbox.magnet.util.VideoUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectImageGridView extends FrameLayout {

    /**
     * Set when a picked video passes the checks or state is restored, and cleared by the delete
     * button, a new pick, or an image result; canSelect treats non-null as full.
     */
    @Nullable
    private Uri selectedVideoUri; // 已选择的视频地址

    /**
     * Code-only constructor: parseAttrs is skipped, so both flags stay false and itemSpace stays
     * 0.
     */
    public SelectImageGridView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Filled by ButterKnife.bind in init and null before it.
     */
    @BindView(R.id.select_image_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.select_video_view)
    SelectedVideoView selectedVideoView;

    /**
     * onChange receives canSelect(), which is false once a video is set or nine images are listed.
     */
    public interface OnImageListChangeListener {
        void onChange(boolean selectable);
    }

    private OnImageListChangeListener mOnImageListChangeListener;
    private SelectImageAdapter adapter;

    /**
     * When true the add tile shows even with no images and the observer never hides the grid; when
     * false an empty list hides it.
     */
    private boolean emptyImageListShowAddPic;
    private int itemSpace; // 横竖间隔
    private boolean canSelectVideo; // 是否可选视频

    /**
     * The grid returns only if it has something to show, e.g. with the flag false and no images it
     * stays gone; the listener then learns canSelect may be true again.
     */
    private void clearSelectedVideo() {
        selectedVideoUri = null;
        selectedVideoView.setVisibility(View.GONE);
        if (emptyImageListShowAddPic || !adapter.getData().isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        dataChange();
    }

    private void dataChange() {
        if (mOnImageListChangeListener != null) {
            mOnImageListChangeListener.onChange(canSelect());
        }
    }

    private void setupSelectVideoView() {
        selectedVideoView.setDeleteBtnClickListener(view -> clearSelectedVideo());
    }

    public SelectImageGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(attrs);
        init();
    }

    public void addImage() {
        // The context must be a BaseActivity for this cast, and the picker result returns through
        // the host activity.
        PermissionHelper.requestStoragePermission((BaseActivity) getContext(), permitted -> {
            if (permitted) {
                // Guards direct calls on a full list, since the add tile is absent at nine.
                if (adapter.getData().size() >= 9) {
                    ToastUtils.shortT(R.string.topic_pic_count_max_limit_prompt, 9);
                    return;
                }
                // A new pick replaces any chosen video, so it is discarded before the picker
                // opens.
                clearSelectedVideo();

                // Video is offered only when allowed and no images exist, keeping images and video
                // exclusive.
                int pictureSelectionConfigMimeType = canSelectVideo && ListUtils.isEmpty(adapter.getData()) ?
                        SelectMimeType.ofAll() : SelectMimeType.ofImage();

                // Limits the pick to free slots, e.g. four listed images allows five more; 3 is
                // the request code handled in onActivityResult.
                PictureSelectorHelper.INSTANCE.getGalleryCommonSelector(getContext(), pictureSelectionConfigMimeType)
                        .setMaxSelectNum(9 - adapter.getData().size())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .forResult(3);
            } else {
                PermissionHelper.showPermissionAlertDialog(
                        (Activity) getContext(),
                        ResourceHelper.getString(R.string.pick_pic_need_storage_permission)
                );
            }
        });
    }

    public void addNetworkImageList(List<String> networkImageUrls) {
        // Null or empty input changes nothing and sends no notify.
        if (ListUtils.isEmpty(networkImageUrls)) {
            return;
        }
        for (String url : networkImageUrls) {
            adapter.addItem(url);
        }
        // One notify after the loop triggers a single onChanged, which updates visibility and the
        // listener.
        adapter.notifyDataSetChanged();
    }

    public boolean canSelect() {
        // Example: three images and no video gives true; nine images or any video gives false.
        return selectedVideoUri == null && adapter.getData().size() < 9;
    }

    // 获取列表中所有图片地址
    public List<String> getAllImageUriList() {
        // Returns the adapter's own list object, so caller changes affect the grid.
        return adapter.getData();
    }

    // 获取列表中需要上传的图片地址，本地地址的uri
    public List<Uri> getLocalImageUriList() {
        List<Uri> localImageUriList = new ArrayList<>();
        for (String imageUri : adapter.getData()) {
            // Local and network lists split the same data by UriUtil.isNetworkUri, each keeping
            // grid order.
            if (!UriUtil.isNetworkUri(imageUri)) {
                localImageUriList.add(Uri.parse(imageUri));
            }
        }
        return localImageUriList;
    }

    // 获取列表中的网络图片地址
    public List<String> getNetworkImageUriList() {
        List<String> networkImageUriList = new ArrayList<>();
        for (String imageUri : adapter.getData()) {
            if (UriUtil.isNetworkUri(imageUri)) {
                networkImageUriList.add(imageUri);
            }
        }
        return networkImageUriList;
    }

    /**
     * 获取已选视频的地址
     */
    @Nullable
    public Uri getVideoUri() {
        return selectedVideoUri;
    }

    public void init() {
        // Inflating must precede bind, because ButterKnife looks the fields up in the inflated
        // layout; the adapter must exist before setupRecyclerView attaches it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_select_image_gridview, this);
        ButterKnife.bind(this, this);
        adapter = new SelectImageAdapter(getContext());
        setupRecyclerView();
        setupSelectVideoView();
    }

    public boolean isSelectedDataEmpty() {
        // True only with no video and no images.
        return selectedVideoUri == null && ListUtils.isEmpty(adapter.getData());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks leave the list and video unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    List<LocalMedia> selectedImageList = PictureSelector.obtainSelectorList(data);
                    // For a video result only the first picked item is used.
                    if (VideoUtil.INSTANCE.isVideo(selectedImageList)) {
                        selectedVideoUri = LocalMediaHelper.INSTANCE.getUri(selectedImageList.get(0));
                        LocalVideo localVideoInfo = VideoUtil.INSTANCE.getLocalVideoInfo(getContext(), selectedVideoUri);
                        // Unreadable metadata or a duration above 1200 rejects the video and
                        // resets the URI; existing images stay.
                        if (localVideoInfo == null) {
                            ToastUtils.shortT(ResourceHelper.getString(R.string.video_select_error_prompt));
                            selectedVideoUri = null;
                            return;
                        }
                        if (localVideoInfo.getDuration() > 1200L) { // 视频大于20分钟不给用
                            ToastUtils.shortT(getContext().getString(R.string.max_video_duration_tip, 20));
                            selectedVideoUri = null;
                            return;
                        }
                        // dataChange runs before the list is cleared, but canSelect is already
                        // false because selectedVideoUri is set.
                        selectedVideoView.setupView(selectedVideoUri);
                        selectedVideoView.setVisibility(View.VISIBLE);
                        dataChange();
                        recyclerView.setVisibility(View.GONE);
                        adapter.getData().clear();
                    } else {
                        // Picked images are appended to the existing ones, and
                        // notifyDataSetChanged makes the observer report to the listener.
                        for (LocalMedia localMedia : selectedImageList) {
                            adapter.addItem(LocalMediaHelper.INSTANCE.getUri(localMedia).toString());
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        selectedVideoUri = null;
                        selectedVideoView.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // States not built by onSaveInstanceState go straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The adapter takes the restored list object itself; grid and video views switch only when
        // a video was saved.
        adapter.setData(savedState.picUriList);
        if (savedState.videoUri != null) {
            selectedVideoUri = savedState.videoUri;
            selectedVideoView.setupView(selectedVideoUri);
            selectedVideoView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            dataChange();
        }
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        // Stores the adapter's list reference and the video URI, parcelled as strings and a
        // Parcelable.
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.picUriList = adapter.picUriList;
        savedState.videoUri = selectedVideoUri;
        return savedState;
    }

    /**
     * Saved state carrying the image URI strings and the chosen video URI through a Parcel.
     */
    static class SavedState extends BaseSavedState {
        /**
         * Image URI strings in grid order.
         */
        List<String> picUriList;
        /**
         * Null when no video was chosen.
         */
        Uri videoUri;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeStringList(picUriList);
            out.writeParcelable(videoUri, flags);
        }

        /**
         * Android rebuilds SavedState through this public static CREATOR field, which calls the
         * Parcel constructor.
         */
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        /**
         * Reading order must match writeToParcel: superclass state first, then the string list,
         * then the video URI.
         */
        public SavedState(Parcel in) {
            super(in);
            picUriList = new ArrayList<>();
            in.readStringList(picUriList);
            // Uri's class loader lets readParcelable resolve the Uri class.
            videoUri = in.readParcelable(Uri.class.getClassLoader());
        }
    }

    public void parseAttrs(AttributeSet attrs) {
        // Defaults are false, 6dp and false; recycling in finally frees the TypedArray even if a
        // read throws.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SelectImageGridView);
        try {
            emptyImageListShowAddPic = typedArray.getBoolean(R.styleable.SelectImageGridView_empty_image_show_add_pic, false);
            itemSpace = typedArray.getDimensionPixelSize(R.styleable.SelectImageGridView_item_space, PixelUtils.dp2px(6));
            canSelectVideo = typedArray.getBoolean(R.styleable.SelectImageGridView_can_select_video, false);
        } finally {
            typedArray.recycle();
        }
    }

    public void setOnImageListChangeListener(OnImageListChangeListener onImageListChangeListener) {
        this.mOnImageListChangeListener = onImageListChangeListener;
    }

    public void setupRecyclerView() {
        // Each column loses the same horizontal total, keeping widths equal: itemSpace 12 gives
        // column 0 right 8, column 1 left and right 4, column 2 left 8; integer division keeps
        // sums equal, e.g. 10 gives 6, 3+3, 6. Every item gets itemSpace below.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // An unplaced view yields -1, and -1 % 3 is -1 in Java, so it takes the middle
                // branch.
                int position = parent.getChildAdapterPosition(view);
                if (position % 3 == 0) {
                    outRect.set(0, 0, itemSpace / 3 * 2, itemSpace);
                } else if (position % 3 == 2) {
                    outRect.set(itemSpace / 3 * 2, 0, 0, itemSpace);
                } else {
                    outRect.set(itemSpace / 3, 0, itemSpace / 3, itemSpace);
                }
            }
        });
        // Three columns, matching the modulo 3 in the decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Only onChanged reports to the listener; the range callbacks just toggle visibility.
        // Every mutation here calls notifyDataSetChanged, which fires onChanged.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dataChange();
                // Without the empty-list add tile, an empty grid is hidden.
                if (!emptyImageListShowAddPic) {
                    if (!adapter.getData().isEmpty()) {
                        recyclerView.setVisibility(VISIBLE);
                    } else {
                        recyclerView.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (!emptyImageListShowAddPic) {
                    if (!adapter.getData().isEmpty()) {
                        recyclerView.setVisibility(VISIBLE);
                    } else {
                        recyclerView.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (!emptyImageListShowAddPic) {
                    if (!adapter.getData().isEmpty()) {
                        recyclerView.setVisibility(VISIBLE);
                    } else {
                        recyclerView.setVisibility(GONE);
                    }
                }
            }
        });
    }

    public class SelectImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Image URI strings, local or network; positions below its size are image tiles.
         */
        private List<String> picUriList;
        private Context context;

        /**
         * The add tile, when present, is always the last position.
         */
        public final int VIEW_TYPE_PIC = 0;
        public final int VIEW_TYPE_ADD_PIC = 1;

        public SelectImageAdapter(Context context) {
            this.context = context;
            picUriList = new ArrayList<>();
        }

        public class PicViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.topic_pic)
            ImageView topicPic;
            @BindView(R.id.delete_pic)
            ImageView deletePic;

            public PicViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The delete button is made visible on every image tile.
                deletePic.setVisibility(View.VISIBLE);
            }
        }

        public class AddPicViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.add)
            ImageView add;

            public AddPicViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // With three images, positions 0 to 2 are images and 3 is the add tile; at nine images
            // there is no add tile.
            if (picUriList.size() < 9) {
                if (position == picUriList.size()) {
                    return VIEW_TYPE_ADD_PIC;
                }
            }
            return VIEW_TYPE_PIC;
        }

        @Override
        public int getItemCount() {
            // With the flag set, zero images gives one tile and nine gives nine; without it, zero
            // gives none, four gives five, nine gives nine.
            if (emptyImageListShowAddPic) {
                if (picUriList.size() < 9) {
                    return picUriList.size() + 1;
                }
                return picUriList.size();
            } else {
                if (picUriList.size() > 0 && picUriList.size() < 9) {
                    return picUriList.size() + 1;
                }
                return picUriList.size();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type picks between the image tile layout and the add tile layout.
            if (viewType == VIEW_TYPE_PIC) {
                return new PicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_pic, parent, false));
            } else {
                return new AddPicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_add_pic, parent, false));
            }
        }

        /**
         * Appends without notifying; callers notify once after batching.
         */
        public void addItem(String data) {
            picUriList.add(data);
        }

        public void removeItem(int position) {
            // Rejects stale positions such as NO_POSITION (-1); the full notify refreshes the add
            // tile and the listener.
            if (position < 0 || position >= picUriList.size()) {
                return;
            }
            picUriList.remove(position);
            notifyDataSetChanged();
        }

        public List<String> getData() {
            return picUriList;
        }

        public void setData(List<String> picUriList) {
            // Replaces the list object and sends no notify.
            this.picUriList = picUriList;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == VIEW_TYPE_PIC) {
                PicViewHolder picHolder = (PicViewHolder) holder;
                GlideHelper.loadImage(
                        picHolder.topicPic,
                        Uri.parse(picUriList.get(position)),
                        R.drawable.ic_placeholder_radius4,
                        new RectRoundTransformation(4)
                );
                // getAdapterPosition is read at click time, so earlier removals that shift
                // positions still hit the right item.
                picHolder.deletePic.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeItem(holder.getAdapterPosition());
                    }
                });
                picHolder.topicPic.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the list so the viewer gets its own ArrayList, opened at the
                        // tapped image with MenuOptions all false.
                        ArrayList<String> uris = new ArrayList<>(picUriList);
                        ImageActivity.start((Activity) context, uris, holder.getAdapterPosition(), new ImageFragment.MenuOptions(false, false, false));
                    }
                });
            } else {
                // The whole add tile starts the pick flow through the outer view's addImage.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addImage();
                    }
                });
            }
        }
    }
}
