/*
 * Lists the lectures of one group with pull-to-refresh and load-more paging, and lets owners or
 * admins start creating a new lecture. The group id arrives as an intent extra, the group is read
 * from Realm, and the adapter is built in initVariables. initViews then wires the app bar, the
 * empty-state prompt and the recycler, and loadData fetches the first page. getData is the single
 * fetch path for all three load types. A PageHelper built with page size 15 supplies the page
 * number for each type and, through its callbacks, chooses whether results replace or extend the
 * list.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.LectureListHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.lecture.create.SelectLectureStyleActivity;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;
import im.mixbox.magnet.view.lecture.LectureItemShowType;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GroupInnerLectureActivity extends BaseActivity {
    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.load_view)
    LoadView loadView;
    @BindView(R.id.m_drecycler_view)
    DRecyclerView mDRecyclerView;
    @BindView(R.id.prompt_view)
    PromptView promptView;
    private LectureAdapter lectureAdapter;
    private String groupId;
    private PageHelper mPageHelper;
    private RealmGroup realmGroup;

    /**
     * Certified groups go straight to choosing a lecture style. Uncertified ones get only an
     * informational dialog with a single acknowledge button, and nothing else happens.
     */
    private void createLecture() {
        if (realmGroup.isCertified()) {
            SelectLectureStyleActivity.startGroupInner(mContext, groupId);
        } else {
            new MaterialDialog.Builder(mContext)
                    .title(R.string.tips)
                    .content(R.string.group_not_certified_lecture_plugin_hint)
                    .positiveText(R.string.get_it)
                    .show();
        }
    }

    // type: 0 = initial load, 1 = refresh, 2 = load more
    private void getData(final int type) {
        // This is the same 15 given to PageHelper in setupRecyclerView; keep the two equal when
        // changing the page length.
        LectureListHelper.getGroupInnerLectures(groupId, mPageHelper.getPage(type), 15, new APICallback<List<Lecture>>() {

            @Override
            public void success(@NonNull Call<List<Lecture>> call, @Nullable final List<Lecture> entity, @NonNull Response<List<Lecture>> response) {
                // updateList answers through onSetData, which closes the loading overlay and
                // replaces the adapter contents, or through onAddData, which appends; entity is
                // passed through as received, even when null.
                mPageHelper.updateList(entity, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onSetData() {
                        loadView.close();
                        lectureAdapter.setData(entity);
                    }

                    @Override
                    public void onAddData() {
                        lectureAdapter.addData(entity);
                    }
                });
            }

            @Override
            public void failure(@NonNull Call<List<Lecture>> call, @NonNull APIError error) {
                // Initial and refresh failures switch the load view to an error state, and tapping
                // it shows loading and retries with the same type. A failed load-more only shows a
                // toast and hands the type to mPageHelper.failure.
                if (type == 0 || type == 1) {
                    loadView.error(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadView.loading();
                            getData(type);
                        }
                    });
                } else {
                    ToastUtils.shortT(R.string.net_failure);
                    mPageHelper.failure(type);
                }
            }
        });
    }

    private void setupAppbar() {
        appbar.setTitle(R.string.lecture);
        appbar.setRightIcon(R.drawable.lecture_btn_create);
        // The create icon is set for everyone but shown only to group owners or admins.
        appbar.showRightView(realmGroup.isOwnerOrAdmin());
        appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                GroupInnerLectureActivity.this.finish();
            }

            @Override
            public void onRightClick(View view) {
                createLecture();
            }
        });
    }

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupInnerLectureActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        // The key matches the one written by start and must be read before the Realm lookup below.
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        realmGroup = RealmGroupHelper.findById(getRealm(), groupId);
        // false is the show-community flag and COMMUNITY the item style, both passed to every
        // bound row.
        lectureAdapter = new LectureAdapter(this, false, LectureItemShowType.COMMUNITY);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_inner_lecture);
        setupAppbar();
        setupPromptView();
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        // getData reads mPageHelper immediately, so this relies on setupRecyclerView in initViews
        // having already created it.
        getData(0);
    }

    @Override
    protected boolean needSetupRealm() {
        // true asks the base activity for a Realm, which getRealm in initVariables uses for the
        // group lookup.
        return true;
    }

    public void setupPromptView() {
        promptView.setIcon(R.drawable.tab_lecture_icon_large);
        promptView.setTitle(R.string.lecture_empty_title);
        // Only onChanged is overridden, so the prompt toggles just on full data-set change
        // notifications. It becomes visible when the list is empty, for example after a first page
        // of zero lectures.
        lectureAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                promptView.setVisibility(lectureAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void setupRecyclerView() {
        mPageHelper = new PageHelper(15);
        mPageHelper.setDRecyclerView(mDRecyclerView);
        mDRecyclerView.setAdapter(lectureAdapter);
        // Refresh requests type 1 and load-more type 2, so both reuse getData's paging and error
        // handling.
        mDRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                getData(2);
            }

            @Override
            public void onRefresh() {
                getData(1);
            }
        });
        lectureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter's click handler has already rejected NO_POSITION, so this lookup
                // gets a live index.
                Lecture item = lectureAdapter.getItem(position);
                String id = item.id;
                startActivity(LectureDetailActivity.getStartIntentById(id));
            }
        });
    }
}
