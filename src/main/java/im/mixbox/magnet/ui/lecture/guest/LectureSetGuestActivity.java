/*
 * Shows the guests of one lecture in a list under a count line, and lets the user open a picker to
 * add more. The lecture id arrives as an intent extra. It is read in initVariables and handed to a
 * GuestAdapterPresenter that owns the list adapter. initViews inflates the layout and connects the
 * RecyclerView to that adapter, and loadData fetches the guests and pushes them into the
 * presenter. A RESULT_OK from the picker triggers a fresh fetch, while a delete reported by the
 * presenter only rewrites the count text.
 */
package im.mixbox.magnet.ui.lecture.guest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.lecture.LectureMember;
import im.mixbox.magnet.data.net.LectureMemberApiHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.LoadView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LectureSetGuestActivity extends BaseActivity {
    /**
     * Matched in onActivityResult so that only the picker's result causes a reload.
     */
    private static final int REQUEST_CODE_ADD_GUEST = 0;
    private GuestAdapterPresenter guestAdapterPresenter;
    private String lectureId;

    @BindView(R.id.guest_list)
    RecyclerView guestList;

    @BindView(R.id.guest_list_count)
    TextView count;

    @BindView(R.id.load_view)
    LoadView loadView;

    /**
     * Built from the application context rather than a caller's context. The extra key must match
     * the one initVariables reads back, or lectureId arrives as null.
     */
    public static Intent getStartIntent(String lectureId) {
        Intent intent = new Intent(MagnetApplicationContext.context, LectureSetGuestActivity.class);
        intent.putExtra("im.mixbox.magnet.lecture_id", lectureId);
        return intent;
    }

    private void setupRecyclerView() {
        guestList.setLayoutManager(new LinearLayoutManager(this));
        guestList.setAdapter(guestAdapterPresenter.getAdapter());
        guestAdapterPresenter.setOnActionCallback(new GuestAdapterPresenter.OnActionCallback() {
            @Override
            public void onAddGuest() {
                // Hands the picker the lecture id and the ids of the guests already shown.
                startActivityForResult(LectureSelectGuestActivity.getStartIntent(lectureId, guestAdapterPresenter.getGuestIdList()), REQUEST_CODE_ADD_GUEST);
            }

            @Override
            public void onDeleteSuccess() {
                // After a delete the count comes from the presenter instead of a refetch, with 5
                // as the second format argument of guest_count.
                count.setText(
                        getString(R.string.guest_count,
                                guestAdapterPresenter.getGuestCount(),
                                5
                        )
                );
            }
        });
    }

    /**
     * Must run before initViews, because setupRecyclerView reads guestAdapterPresenter and would
     * fail if it were still null.
     */
    @Override
    protected void initVariables() {
        lectureId = getIntent().getStringExtra("im.mixbox.magnet.lecture_id");
        guestAdapterPresenter = new GuestAdapterPresenter(this, lectureId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lecture_set_guest);
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        // On success the loading view closes, the count is set from data.size() with 5 as the
        // second argument, and the whole list replaces the presenter's data.
        LectureMemberApiHelper.getLectureGuestMemberList(lectureId, new APICallback<List<LectureMember>>() {
            @Override
            public void success(@NonNull Call<List<LectureMember>> call, @Nullable List<LectureMember> data, @NonNull Response<List<LectureMember>> rawResponse) {
                loadView.close();
                count.setText(
                    getString(R.string.guest_count,
                            data.size(),
                            5
                    )
                );
                guestAdapterPresenter.setData(data);
            }

            @Override
            public void failure(@NonNull Call<List<LectureMember>> call, @NonNull APIError error) {
                ToastUtils.shortT(error.getErrorMessage());
                // On failure the server message is toasted and the load view shows its error
                // state. Tapping it returns the view to loading and calls loadData again, so the
                // user can retry as often as needed.
                loadView.error(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadView.loading();
                        loadData();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker refetches; a cancelled picker leaves the list
        // untouched.
        if (requestCode == REQUEST_CODE_ADD_GUEST && resultCode == RESULT_OK) {
            loadData();
        }
    }
}
