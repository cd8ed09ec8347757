/*
 * Shows a lecture's members in one of two modes chosen by the intent: browsing all members, or
 * choosing a new speaker. The mode picks the presenter that handles taps, while the activity
 * itself owns loading. It fetches the lecture first, hands it to both adapters and the presenter,
 * and only then loads the first page of members. A search box swaps between a paged list of all
 * members and a second paged list of search results. Each list has its own adapter and PageHelper,
 * and both send taps to the same presenter.
 */
package im.mixbox.magnet.ui.lecture.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.model.lecture.LectureMember;
import im.mixbox.magnet.data.net.LectureMemberApiHelper;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.StartActivityUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LectureMemberActivity extends BaseActivity implements LectureMemberContract.View{

    /**
     * Chooses the presenter in initVariables. It travels through the intent as a Serializable
     * extra.
     */
    public enum Type {
        ALL_MEMBERS, CHANGE_SPEAKER
    }
    private static final String INTENT_EXTRA_TYPE = "im.mixbox.magnet.type";
    private static final String INTENT_EXTRA_ID = "im.mixbox.magnet.lecture_id";

    /**
     * The two factories differ only in the mode they store. Both build the intent on the
     * application context.
     */
    public static Intent setupAllMemberIntent(String lectureId) {
        Intent intent = new Intent(MagnetApplicationContext.context, LectureMemberActivity.class);
        intent.putExtra(INTENT_EXTRA_TYPE, Type.ALL_MEMBERS);
        intent.putExtra(INTENT_EXTRA_ID, lectureId);

        return intent;
    }

    public static Intent setupChangeSpeakerIntent(String lectureId) {
        Intent intent = new Intent(MagnetApplicationContext.context, LectureMemberActivity.class);
        intent.putExtra(INTENT_EXTRA_TYPE, Type.CHANGE_SPEAKER);
        intent.putExtra(INTENT_EXTRA_ID, lectureId);

        return intent;
    }


    /**
     * Stays null until loadData's request succeeds. updateAppbar, both adapters and the presenter
     * read it after that.
     */
    private Lecture lecture;
    private LectureMemberContract.Presenter presenter;
    private LectureMemberRepository lectureMemberRepository;
    /**
     * Paging state for the full list and for search results, each with 20 items per page. Being
     * separate objects, a search does not move the full list's page position.
     */
    private PageHelper pageHelper;
    private PageHelper searchPageHelper;
    private String lectureId;
    private Type type;
    private LectureMemberAdapter allAdapter;
    private LectureMemberAdapter searchAdapter;
    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.all_recycler)
    DRecyclerView allRecyclerView;
    @BindView(R.id.search_recycler)
    DRecyclerView searchRecyclerView;

    @Override
    protected void initVariables() {
        super.initVariables();

        lectureId = getIntent().getStringExtra(INTENT_EXTRA_ID);
        // An intent without the type extra leaves type null. Switching on a null enum then throws
        // NullPointerException instead of reaching default.
        type = (Type) getIntent().getSerializableExtra(INTENT_EXTRA_TYPE);


        switch (type) {
            case ALL_MEMBERS:
                presenter = new AllMembersPresenter(this);
                break;
            case CHANGE_SPEAKER:
                presenter = new ChangeSpeakerPresenter(this);
                break;
            default:
                throw new IllegalArgumentException("unsupported type: " + type);
        }

        // Only search goes through the repository. The full list calls LectureMemberApiHelper
        // directly in getLectureMember.
        lectureMemberRepository = new LectureMemberRepository(lectureId);
    }

    /**
     * ChangeSpeakerPresenter writes the updated lecture through this activity's getRealm().
     */
    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setContentView(R.layout.activity_lecture_member);

        // The recycler setups create allAdapter and searchAdapter, which loadData and the search
        // watcher later use.
        setupAppbar();
        setupSearchView();
        setupAllRecycleView();
        setupSearchRecyclerView();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void loadData() {
        // The lecture is fetched before any members: the adapters need presenter_id and owner_id
        // to label roles, and the presenter needs it for taps. On failure only a toast is shown
        // and no member page is ever requested.
        API.INSTANCE.getLectureService().getLecture(lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((lecture) -> {
            LectureMemberActivity.this.lecture = lecture;

            updateAppbar();
            allAdapter.setLecture(lecture);
            searchAdapter.setLecture(lecture);
            presenter.setLecture(lecture);
            // 0 is the value used for the first load. Refresh passes 1 and load-more passes 2, and
            // PageHelper maps each to a page and to either replacing or appending.
            getLectureMember(0);
        }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError e) {
                        ToastUtils.shortT(e.getErrorMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for request code 10002 reloads the list, by the same path as a pull to
        // refresh.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            getLectureMember(1);
        }
    }

    private void setupAppbar() {
        // The right action opens the invite screen. It stays hidden until the lecture loads and
        // updateAppbar decides.
        appbar.showRightView(false);
        appbar.setListener(new AppBar.OnAppBarClickListener() {

            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                StartActivityUtils.startLectureInviteActivity(mContext, lectureId);
            }
        });
    }

    private void updateAppbar() {
        // Shown only in all-members mode, only to the lecture owner, and only for lectures that
        // are not group-internal.
        appbar.showRightView(type == Type.ALL_MEMBERS && lecture.isOwner() &&
                !lecture.isGroupInnerLecture());
    }

    private void setupSearchView() {
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty, which returns to the full
                // list.
                String keyword = s.toString().trim();

                if (TextUtils.isEmpty(keyword)) {
                    switchAllMembers();
                } else {
                    // Every edit with a non-empty keyword starts a fresh search from the first
                    // page.
                    switchSearchMember(keyword);
                }
            }
        });
    }

    /**
     * The full list keeps its loaded items while hidden, so going back to it needs no reload.
     */
    private void switchAllMembers() {
        allRecyclerView.setVisibility(View.VISIBLE);
        searchRecyclerView.setVisibility(View.GONE);
    }

    private void switchSearchMember(String keyword) {
        allRecyclerView.setVisibility(View.GONE);
        // Old results are cleared first, so the previous keyword's items are not shown while the
        // new first page loads.
        searchAdapter.clearData();
        searchRecyclerView.setVisibility(View.VISIBLE);
        searchMember(keyword, 0);
    }

    public void setupAllRecycleView() {
        allRecyclerView.setVisibility(View.VISIBLE);
        pageHelper = new PageHelper(20);
        pageHelper.setDRecyclerView(allRecyclerView);
        allAdapter = new LectureMemberAdapter(mContext);
        // The position is resolved against allAdapter, so a tap maps to the full list's item and
        // not a search result.
        allAdapter.setOnItemClickListener((view, position) -> presenter.onMemberClick(allAdapter.getItem(position)));
        allRecyclerView.setAdapter(allAdapter);
        allRecyclerView.addDividerItemDecoration();
        allRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                getLectureMember(2);
            }

            @Override
            public void onRefresh() {
                getLectureMember(1);
            }
        });
    }

    public void setupSearchRecyclerView() {
        searchRecyclerView.setVisibility(View.GONE);
        searchPageHelper = new PageHelper(20);
        searchPageHelper.setDRecyclerView(searchRecyclerView);
        searchAdapter = new LectureMemberAdapter(mContext);
        searchAdapter.setOnItemClickListener((view, position) -> presenter.onMemberClick(searchAdapter.getItem(position)));
        searchRecyclerView.setAdapter(searchAdapter);
        searchRecyclerView.addDividerItemDecoration();
        // Search results cannot be pulled to refresh. Load-more re-reads the current text of the
        // search box as its keyword.
        searchRecyclerView.setRefreshEnable(false);
        searchRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                searchMember(searchEdit.getText().toString().trim(), 2);
            }

            @Override
            public void onRefresh() {

            }
        });
    }

    /**
     * The parameter shadows the activity's type field: it is the paging mode, not the screen mode.
     * On success PageHelper gets the page and calls onSetData to replace the list or onAddData to
     * append. On failure PageHelper is told the mode, and no toast is shown.
     */
    private void getLectureMember(int type) {
        LectureMemberApiHelper.getLectureMemberList(lectureId, pageHelper.getPerPage(),
                pageHelper.getPage(type), new APICallback<List<LectureMember>>() {
            @Override
            public void failure(@NonNull Call<List<LectureMember>> call, @NonNull APIError error) {
                pageHelper.failure(type);
            }

            @Override
            public void success(@NonNull Call<List<LectureMember>> call, @Nullable final List<LectureMember> lectureMembers, @NonNull Response<List<LectureMember>> response) {
                pageHelper.updateList(lectureMembers, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onAddData() {
                        allAdapter.addData(lectureMembers);
                    }

                    @Override
                    public void onSetData() {
                        allAdapter.setData(lectureMembers);
                    }
                });
            }
        });
    }

    /**
     * Follows the same paging flow as getLectureMember, but against searchAdapter and
     * searchPageHelper. Failures here also toast the server message.
     */
    private void searchMember(String keyword, int type) {
        lectureMemberRepository.searchMembers(keyword, searchPageHelper.getPerPage(),
                searchPageHelper.getPage(type), new LectureMemberRepository.Callback() {
                    @Override
                    public void onFailure(APIError error) {
                        searchPageHelper.failure(type);
                        ToastUtils.shortT(error.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(List<LectureMember> members) {
                        searchPageHelper.updateList(members, type, new PageHelper.OnResponseListener() {
                            @Override
                            public void onAddData() {
                                searchAdapter.addData(members);
                            }

                            @Override
                            public void onSetData() {
                                searchAdapter.setData(members);
                            }
                        });
                    }
                });
    }
}
