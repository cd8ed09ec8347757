package im.mixbox.magnet.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.common.im.LectureManager;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.LectureListHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;
import im.mixbox.magnet.view.lecture.LectureItemShowType;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the lectures in one community that carry a tag, paged 15 at a time. The page size of 15
 * here must match the one given to PageHelper.
 */
public class TagLectureActivity extends BaseActivity {
    @BindView(R.id.app_bar)
    AppBar appBar;
    @BindView(R.id.load_view)
    LoadView loadView;
    @BindView(R.id.m_d_recycler_view)
    DRecyclerView mDRecyclerView;
    @BindView(R.id.prompt_view)
    PromptView promptView;
    private LectureAdapter lectureAdapter;
    private PageHelper mPageHelper;
    private String lectureTag;
    private String communityId;

    // type: 0 = initial load, 1 = refresh, 2 = load more
    private void getLectures(final int type) {
        // PageHelper maps the load type to the page number, so a refresh and an initial load
        // request the first page again.
        LectureListHelper.getCommunityLecturesByTag(communityId, lectureTag, mPageHelper.getPage(type), 15, new APICallback<List<Lecture>>() {
            @Override
            public void success(@NonNull Call<List<Lecture>> call, @Nullable final List<Lecture> lectures, @NonNull Response<List<Lecture>> response) {
                // PageHelper chooses between appending the results for load more and replacing the
                // list for initial load or refresh.
                mPageHelper.updateList(lectures, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onAddData() {
                        lectureAdapter.addData(lectures);
                    }

                    @Override
                    public void onSetData() {
                        loadView.close();
                        lectureAdapter.setData(lectures);
                    }
                });
            }

            @Override
            public void failure(@NonNull Call<List<Lecture>> call, @NonNull APIError error) {
                // When the first page fails, a full-screen error is shown whose retry repeats the
                // same type. A failed load more shows a toast and lets PageHelper roll its page
                // back.
                if (type == 0 || type == 1) {
                    loadView.error(view -> {
                        loadView.loading();
                        getLectures(type);
                    });
                } else {
                    ToastUtils.shortT(R.string.net_failure);
                    mPageHelper.failure(type);
                }
            }
        });
    }

    public static void start(Context context, @NonNull String communityId, String tag) {
        // The application context builds the intent, and the caller's context starts it.
        Intent intent = new Intent(MagnetApplicationContext.context, TagLectureActivity.class);
        intent.putExtra("im.mixbox.magnet.tag", tag);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        lectureTag = getIntent().getStringExtra("im.mixbox.magnet.tag");
        communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
        lectureAdapter = new LectureAdapter(this, false, LectureItemShowType.COMMUNITY);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_lecture);
        // A missing or empty tag falls back to a generic title.
        if (TextUtils.isEmpty(lectureTag)) {
            appBar.setTitle(R.string.lecture);
        } else {
            appBar.setTitle(String.format("# %s", lectureTag));
        }
        setupPromptView();
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        getLectures(0);
    }

    public void setupPromptView() {
        promptView.setIcon(R.drawable.tab_lecture_icon_large);
        promptView.setTitle(R.string.lecture_empty_title);
        // Only onChanged is watched, so the empty prompt updates on setData or addData only if the
        // adapter calls notifyDataSetChanged.
        lectureAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                promptView.setVisibility(lectureAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void setupRecyclerView() {
        // The helper must exist before loadData calls getLectures, and it does because initViews
        // runs first.
        mPageHelper = new PageHelper(15);
        mPageHelper.setDRecyclerView(mDRecyclerView);

        mDRecyclerView.setAdapter(lectureAdapter);
        lectureAdapter.setOnItemClickListener((view, position) -> LectureManager.startLecture(mContext, lectureAdapter.getItem(position)));
        mDRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                getLectures(2);
            }

            @Override
            public void onRefresh() {
                getLectures(1);
            }
        });
    }
}
