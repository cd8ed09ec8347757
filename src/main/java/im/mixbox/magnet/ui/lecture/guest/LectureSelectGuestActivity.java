/*
 * Lets the user pick more members of a lecture to add as guests. The lecture id and the current
 * guest ids come from the intent built by getStartIntent. Member pages are fetched, with an
 * optional search key, into a multiple-choice list. Selections live in a shared repository that
 * also feeds the strip of selected guests and the count on the confirm button. Confirming sends
 * the union of old and new guest ids to the server and, on success, finishes with RESULT_OK.
 * getData reads pageHelper, which only setupRecyclerView creates.
 */
package im.mixbox.magnet.ui.lecture.guest;

import android.annotation.SuppressLint;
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
import im.mixbox.magnet.data.model.lecture.LectureApiRequestBuilder;
import im.mixbox.magnet.data.model.lecture.LectureMember;
import im.mixbox.magnet.data.net.LectureMemberApiHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LectureSelectedGuestRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LectureSelectGuestActivity extends BaseActivity {
    @BindView(R.id.app_bar)
    AppBar appBar;
    @BindView(R.id.member_recycler)
    DRecyclerView memberRecycler;
    @BindView(R.id.selected_recycler)
    LectureSelectedGuestRecyclerView selectedGuestRecyclerView;
    @BindView(R.id.search)
    EditText search;

    private String lectureId;
    /**
     * Ids of guests already on the lecture; never null after initVariables.
     */
    private ArrayList<String> guestList;
    private SelectedGuestAdapter selectedGuestAdapter;
    private MemberMultipleChoiceAdapter memberAdapter;
    private SelectMemberRepository selectMemberRepository;
    private PageHelper pageHelper;


    @Override
    protected void initVariables() {
        lectureId = getIntent().getStringExtra("im.mixbox.magnet.lecture_id");
        ArrayList<String> guestIdList = getIntent().getStringArrayListExtra("im.mixbox.magnet.lecture_guest_list");
        // A missing or empty extra becomes a new empty list, so later code can read it without a
        // null check.
        if (ListUtils.isEmpty(guestIdList)) {
            guestIdList = new ArrayList<>();
        }
        guestList = guestIdList;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lecture_select_guest);
        setupAppBar();
        setupSearchView();
        setupRecyclerView();
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void loadData() {
        getData(0, getSearchKey());
    }

    /**
     * Page codes used here are 0 for the first load and for each search change, 1 for
     * pull-to-refresh, and 2 for load more. PageHelper turns the code into a page number and, on
     * success, picks whether the rows replace the list or extend it.
     */
    private void getData(int page, String searchKey) {
        LectureMemberApiHelper.getLectureMemberListWithSearch(lectureId, searchKey, pageHelper.getPerPage(), pageHelper.getPage(page),
                new APICallback<List<LectureMember>>() {
                    @Override
                    public void failure(@NonNull Call<List<LectureMember>> call, @NonNull APIError error) {
                        ToastUtils.shortT(error.getErrorMessage());
                        pageHelper.failure(page);
                    }

                    @Override
                    public void success(@NonNull Call<List<LectureMember>> call, @Nullable final List<LectureMember> lectureMembers, @NonNull Response<List<LectureMember>> response) {
                        pageHelper.updateList(lectureMembers, page, new PageHelper.OnResponseListener() {
                            @Override
                            public void onAddData() {
                                memberAdapter.addData(lectureMembers);
                            }

                            @Override
                            public void onSetData() {
                                memberAdapter.setData(lectureMembers);
                            }
                        });
                    }
                });
    }

    private String getSearchKey() {
        // Surrounding spaces are trimmed and a blank box yields null, so whitespace alone never
        // counts as a search.
        String searchKey = search.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            searchKey = null;
        }
        return searchKey;
    }

    /**
     * The extras keys here must match the ones read in initVariables.
     */
    public static Intent getStartIntent(String lectureId, ArrayList<String> guestIdList) {
        Intent intent = new Intent(MagnetApplicationContext.context, LectureSelectGuestActivity.class);
        intent.putExtra("im.mixbox.magnet.lecture_id", lectureId);
        intent.putStringArrayListExtra("im.mixbox.magnet.lecture_guest_list", guestIdList);
        return intent;
    }

    @SuppressLint("CheckResult")
    private void setLectureGuest(List<String> guestIdList) {
        showProgressDialog();
        // Both callers in this package send the complete desired guest list, which is why the
        // confirm handler merges old and new ids before calling.
        new LectureApiRequestBuilder()
                .setGuest(guestIdList)
                .requestUpdateLectureInfo(lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lecture -> {
                    dismissProgressDialog();
                    // On success the caller learns of it through RESULT_OK. On failure the screen
                    // stays open with a toast, so the user can confirm again.
                    setResult(RESULT_OK);
                    finish();
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError e) {
                        dismissProgressDialog();
                        ToastUtils.shortT(e.getErrorMessage());
                    }
                });
    }


    private void setupAppBar() {
        // Confirm starts disabled and is enabled only once something is selected.
        appBar.setRightEnabled(false);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                Set<String> guestIdSet = new HashSet<>();
                // A set merges old guests with new picks so that an id in both is sent once; for
                // guests [a, b] and picks [b, c] the request carries a, b and c in no fixed order.
                guestIdSet.addAll(guestList);
                guestIdSet.addAll(selectMemberRepository.getSelectUserIdList());
                setLectureGuest(new ArrayList<>(guestIdSet));
            }
        });
    }

    private void setupRecyclerView() {
        selectMemberRepository = new SelectMemberRepository();
        selectMemberRepository.setOnDataChangeListener(new SelectMemberRepository.OnDataChangeListener() {
            @Override
            public void onAdd(LectureMember lectureMember) {
                selectedGuestAdapter.add(lectureMember);
                // The count shown is the repository's size after the add, so the first pick shows
                // 1 and enables confirm.
                int num = selectMemberRepository.getSelectUserIdList().size();
                appBar.setRightText(getString(R.string.confirm_with_num, num));
                appBar.setRightEnabled(true);
            }

            @Override
            public void onRemove(String userId) {
                selectedGuestAdapter.remove(userId);
                int num = selectMemberRepository.getSelectUserIdList().size();
                appBar.setRightText(getString(R.string.confirm_with_num, num));
                // Confirm is disabled only when the last pick is removed; other removals keep it
                // enabled.
                if (num < 1) {
                    appBar.setRightEnabled(false);
                }
            }
        });

        selectedGuestAdapter = new SelectedGuestAdapter(selectMemberRepository);
        selectedGuestRecyclerView.setAdapter(selectedGuestAdapter);

        // 20 rows per page; this is the size passed to every member request.
        pageHelper = new PageHelper(20);
        pageHelper.setDRecyclerView(memberRecycler);

        // The member list receives the existing guest ids along with the shared selection
        // repository.
        memberAdapter = new MemberMultipleChoiceAdapter(selectMemberRepository, guestList);

        memberRecycler.setAdapter(memberAdapter);

        memberRecycler.addDividerItemDecoration();
        memberRecycler.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                getData(2, getSearchKey());
            }

            @Override
            public void onRefresh() {
                getData(1, getSearchKey());
            }
        });
    }

    private void setupSearchView() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change starts a new first-page fetch with the current key.
                getData(0, getSearchKey());
            }
        });
    }
}
