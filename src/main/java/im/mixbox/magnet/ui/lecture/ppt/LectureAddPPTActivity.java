/*
 * Screen for building an ordered list of slide images, with a fixed tip row at position 0 and
 * image rows after it. A presenter chosen from the intent's type seeds the list. Images picked
 * through Matisse are appended, and rows can be dragged to reorder or deleted by their binder. The
 * right app bar button hands the rows after the tip to the presenter's saveImage. initVariables
 * creates the presenter, adapter, item list and touch helper that initViews then wires together.
 */
package im.mixbox.magnet.ui.lecture.ppt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.image.GlideEngine;
import im.mixbox.magnet.data.model.lecture.AddPPTContent;
import im.mixbox.magnet.data.model.lecture.AddPPTTip;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class LectureAddPPTActivity extends BaseActivity {

    /**
     * Upper bound passed to the picker for each selection; repeated picks append, so the list
     * itself can grow past it.
     */
    public static final int IMAGE_SELECTABLE_MAX = 20;


    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.ppt_recyclerview)
    RecyclerView pptRecyclerview;
    @BindView(R.id.add_ppt_btn)
    Button addPPTBtn;

    /**
     * Drag handling for the list; the dragged row is tinted with the pressed color and reset to
     * back_gray once released.
     */
    private ItemTouchHelper.Callback itemTouchCallback = new ItemTouchHelper.Callback() {
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.back_gray));
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only dragging is enabled. onSwiped is empty, so a swipe would remove nothing from
            // adapterItems.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Rows of different view types never swap, which keeps the tip row pinned at position
            // 0 and the content rows after it.
            if (viewHolder.getItemViewType() != target.getItemViewType()) {
                return false;
            }
            // 交换
            Collections.swap(adapterItems, viewHolder.getAdapterPosition(), target.getAdapterPosition());
            // Both rows are rebound after the move so their order numbers, which come from the
            // adapter position, show the new order.
            adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            adapter.notifyItemChanged(viewHolder.getAdapterPosition());
            adapter.notifyItemChanged(target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pressed));
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }
    };


    private MultiTypeAdapter adapter;
    /**
     * Shared list behind the adapter: index 0 is the AddPPTTip, and every later index is an
     * AddPPTContent.
     */
    private Items adapterItems;
    private LectureAddPPTContract.Presenter presenter;
    private ItemTouchHelper itemTouchHelper;
    private Type type;

    /**
     * Intent for creating: the image paths go to CreateLecturePPTPresenter, which lists them after
     * the tip row.
     */
    public static Intent getCreateIntent(ArrayList<String> imagePathList) {
        Intent intent = new Intent(MagnetApplicationContext.context, LectureAddPPTActivity.class);
        intent.putExtra("im.mixbox.magnet.type", Type.CREATE);
        intent.putStringArrayListExtra("im.mixbox.magnet.ppt_image_list", imagePathList);
        return intent;
    }

    /**
     * Intent for updating an existing lecture, identified by its id rather than by paths.
     */
    public static Intent getUpdateIntent(String lectureId) {
        Intent intent = new Intent(MagnetApplicationContext.context, LectureAddPPTActivity.class);
        intent.putExtra("im.mixbox.magnet.type", Type.UPDATE);
        intent.putExtra("im.mixbox.magnet.lecture_id", lectureId);
        return intent;
    }

    /**
     * Asks for storage permission first; when it is denied, an alert is shown instead of the
     * picker.
     */
    private void selectImage() {
        PermissionHelper.requestStoragePermission(mContext, granted -> {
            if (granted) {
                // request code 3 is handled in onActivityResult
                Matisse.from(mContext)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .countable(true)
                        .theme(R.style.image_selector)
                        .maxSelectable(IMAGE_SELECTABLE_MAX)
                        .imageEngine(new GlideEngine())
                        .restrictOrientation(1)
                        .forResult(3);
            } else {
                PermissionHelper.showPermissionAlertDialog(mContext,
                        ResourceHelper.getString(R.string.pick_pic_need_storage_permission));
            }
        });
    }

    public List<AddPPTContent> getImageItems() {
        final List<AddPPTContent> result = new ArrayList<>();
        // Starts at 1 to skip the tip row, so [tip, A, B] returns [A, B]; the cast holds because
        // only content rows follow the tip.
        for (int i = 1; i < adapterItems.size(); i++) {
            result.add((AddPPTContent) adapterItems.get(i));
        }
        return result;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        type = (Type) getIntent().getSerializableExtra("im.mixbox.magnet.type");
        // Any type other than CREATE, including a missing extra, goes to the update presenter.
        if (type == Type.CREATE) {
            presenter = new CreateLecturePPTPresenter(this);
        } else {
            presenter = new UpdateLecturePPTPresenter(this);
        }
        // The presenter reads its own extras here, before setupRecyclerView asks it for the
        // initial items.
        presenter.initVariables(getIntent());
        adapter = new MultiTypeAdapter();
        adapterItems = new Items();
        itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_lecture_add_ppt);
        setupAppbar();
        setupRecyclerView();
        addPPTBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images arrive as content Uris; each becomes an AddPPTContent appended after the
        // existing rows, and the list then scrolls to the last one.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                List<Uri> contentUris = Matisse.obtainResult(data);
                Items items = new Items();
                for (Uri uri : contentUris) {
                    items.add(new AddPPTContent(uri));
                }
                adapterItems.addAll(items);
                adapter.notifyDataSetChanged();
                pptRecyclerview.scrollToPosition(adapterItems.size() - 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void setupAppbar() {
        // Starts disabled; only the data observer in setupRecyclerView turns it on once the list
        // changes.
        appbar.setRightEnabled(false);
        appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // Saves what the rows after the tip hold now, in their current display order.
                presenter.saveImage(getImageItems());
            }
        });
    }

    public void setupRecyclerView() {
        itemTouchHelper.attachToRecyclerView(pptRecyclerview);
        adapter.register(AddPPTTip.class, new PPTTipViewBinder());
        adapter.register(AddPPTContent.class, new PPTContentViewBinder());
        pptRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        pptRecyclerview.setAdapter(adapter);
        // The items are added after setItems and then the adapter is notified, so the adapter is
        // expected to read adapterItems itself, as the later swaps and appends also assume.
        adapter.setItems(adapterItems);
        adapterItems.add(new AddPPTTip());
        adapterItems.addAll(presenter.getItems());
        adapter.notifyDataSetChanged();

        // Registered only after the initial fill and notify, so seeding the list leaves the save
        // button disabled. A later full change, such as an append or a delete, or a drag move
        // enables it, even if no image remains.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                appbar.setRightEnabled(true);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                appbar.setRightEnabled(true);
            }
        });
    }

    /**
     * Selects which presenter handles the list; passed as a serializable intent extra.
     */
    public enum Type {
        CREATE,
        UPDATE,
    }
}
