/*
 * Lets the user pick tags from the current community's lecture, group or event tag list and hands
 * the chosen names back. The intent factories store the list type and the names already chosen,
 * and initVariables reads them along with the community id. loadData fetches the matching list off
 * the main thread, and getTag refills tagDataList for the adapter and re-marks the earlier
 * choices. The right app-bar button turns the selected positions back into names and returns them
 * with RESULT_OK.
 */
package im.mixbox.magnet.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.zhy.view.flowlayout.TagFlowLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.net.api.Tag;
import im.mixbox.magnet.ui.adapter.CommonTagAdapter;
import im.mixbox.magnet.ui.main.community.home.tag.TagApiHelper;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TagSelectActivity extends BaseActivity {

    public static final int MAX_TAG_COUNT = 1;

    @BindView(R.id.app_bar)
    AppBar appBar;
    @BindView(R.id.tag_layout)
    TagFlowLayout tagLayout;
    @BindView(R.id.load_view)
    LoadView loadView;

    private String communityId;
    private List<Tag> tagDataList;
    private CommonTagAdapter tagAdapter;
    private List<String> initSelectTagList;
    private StartType type;

    public static Intent getLectureStartIntent(ArrayList<String> selectedList) {
        return getCommonIntent(StartType.TYPE_LECTURE, selectedList);
    }

    public static Intent getGroupStartIntent(ArrayList<String> selectedList) {
        return getCommonIntent(StartType.TYPE_GROUP, selectedList);
    }

    public static Intent getEventStartIntent(ArrayList<String> selectedList) {
        return getCommonIntent(StartType.TYPE_EVENT, selectedList);
    }

    /**
     * The type travels as a Serializable enum extra and the preselected names as a string list; a
     * null list just means nothing is preselected.
     */
    public static Intent getCommonIntent(StartType type, ArrayList<String> selectedList) {
        Intent intent = new Intent(MagnetApplicationContext.context, TagSelectActivity.class);
        intent.putExtra("im.mixbox.magnet.type", type);
        intent.putStringArrayListExtra("im.mixbox.magnet.tags", selectedList);
        return intent;
    }

    /**
     * Must run before loadData, which reads the type and communityId set here.
     */
    @Override
    protected void initVariables() {
        tagDataList = new ArrayList<>();
        tagAdapter = new CommonTagAdapter(tagDataList);
        type = (StartType) getIntent().getSerializableExtra("im.mixbox.magnet.type");
        initSelectTagList = getIntent().getStringArrayListExtra("im.mixbox.magnet.tags");
        communityId = CommunityContext.getCurrentCommunityId();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tag_select);
        setupAppbar();
        setupTagLayout();
    }

    @Override
    protected void loadData() {
        // Any type other than lecture or group, including a null one from a missing extra, loads
        // the event tag list.
        if (type == StartType.TYPE_LECTURE) {
            Observable<List<Tag>> tagList = TagApiHelper.INSTANCE.getLectureTag(communityId);
            getTag(tagList);
        } else if (type == StartType.TYPE_GROUP) {
            Observable<List<Tag>> tagList = TagApiHelper.INSTANCE.getGroupTag(communityId);
            getTag(tagList);
        } else {
            Observable<List<Tag>> tagList = TagApiHelper.INSTANCE.getEventTag(communityId);
            getTag(tagList);
        }
    }

    @SuppressLint("CheckResult")
    private void getTag(Observable<List<Tag>> data) {
        // The request runs on an io thread, and both callbacks run on the main thread where the
        // views are touched.
        data
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    loadView.close();
                    // Clearing before adding keeps a retried load from duplicating tags.
                    tagDataList.clear();
                    tagDataList.addAll(tags);
                    tagAdapter.notifyDataChanged();
                    // Selection is re-applied after every load because positions depend on the
                    // freshly fetched order.
                    initSelectedTag();
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError apiError) {
                        // On an API error the load view offers a retry that shows loading again
                        // and repeats the whole fetch through loadData.
                        loadView.error(v -> {
                            loadView.loading();
                            loadData();
                        });
                    }
                });
    }

    /**
     * Maps preselected names to positions in the fetched list. For example, names [A, C] against
     * tags [A, B, C] give {0, 2}. Names absent from the list are dropped, and a name listed twice
     * selects both positions.
     */
    private void initSelectedTag() {
        if (initSelectTagList == null || initSelectTagList.isEmpty()) {
            return;
        }
        Set<Integer> selected = new HashSet<>();
        for (int i = 0; i < tagDataList.size(); i++) {
            if (initSelectTagList.contains(tagDataList.get(i).getName())) {
                selected.add(i);
            }
        }
        tagAdapter.setSelectedList(selected);
    }

    private void setupAppbar() {
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            // Closing here sets no result, so the caller gets a cancelled result.
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // Positions index into tagDataList, and the result order follows the selected
                // set's iteration order; an empty selection still returns RESULT_OK with an empty
                // list.
                Set<Integer> list = tagLayout.getSelectedList();
                ArrayList<String> result = new ArrayList<>();
                for (Integer i : list) {
                    result.add(tagDataList.get(i).getName());
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("im.mixbox.magnet.tags", result));
                finish();
            }
        });
    }

    private void setupTagLayout() {
        tagLayout.setAdapter(tagAdapter);
    }

    private enum StartType {
        TYPE_LECTURE,
        TYPE_GROUP,
        TYPE_EVENT,
    }
}
