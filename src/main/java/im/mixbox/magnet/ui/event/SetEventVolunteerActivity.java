/*
 * Loads in two steps. First the current volunteers are added to the selection repository; then the
 * member list is fetched and shown without the creator, so existing volunteers appear already
 * checked. The adapter and this activity use one SelectMemberRepository: its change listener keeps
 * the count label current, and save reads its user ids as the new volunteer set.
 */
package im.mixbox.magnet.ui.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.event.Member;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.SetVolunteerApiHelper;
import im.mixbox.magnet.databinding.ActivitySetEventVolunteerBinding;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

/**
 * The creator picks an event's volunteers among its members (at most 50); the current volunteers
 * start checked, and saving replaces the whole set.
 */
public class SetEventVolunteerActivity extends BaseActivity {

    private ActivitySetEventVolunteerBinding binding;
    private String eventId;
    /**
     * Final, so it outlives reloads: a retry adds to what is already selected instead of starting
     * over.
     */
    private final SelectMemberRepository selectMemberRepository = new SelectMemberRepository();
    private MemberMultipleChoiceAdapter adapter;

    /**
     * The intent is built on the application context and then started from the given context.
     */
    public static void start(Context context, String eventId) {
        Intent intent = new Intent(MagnetApplicationContext.context, SetEventVolunteerActivity.class);
        intent.putExtra("im.mixbox.magnet.event_id", eventId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        eventId = getIntent().getStringExtra("im.mixbox.magnet.event_id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivitySetEventVolunteerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appbar.setTitle(R.string.set_event_volunteer);
        binding.appbar.setRightText(R.string.save);
        binding.appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onRightClick(View view) {
                save();
            }
        });
        // Starts empty; loadMembers fills it once both requests have succeeded.
        adapter = new MemberMultipleChoiceAdapter(selectMemberRepository, new ArrayList<>());
        binding.volunteerList.setLayoutManager(new LinearLayoutManager(this));
        binding.volunteerList.setAdapter(adapter);
        // Both add and remove simply recount, so the label always shows the repository's current
        // size.
        selectMemberRepository.setOnDataChangeListener(new SelectMemberRepository.OnDataChangeListener() {
            @Override
            public void onAdd(Member member) {
                updateCount();
            }

            @Override
            public void onRemove(String userId) {
                updateCount();
            }
        });
    }

    private void updateCount() {
        // Counts the selected user ids, including volunteers preselected from the server.
        binding.count.setText(getString(R.string.event_volunteer_count, selectMemberRepository.getSelectUserIdList().size()));
    }

    @Override
    protected void loadData() {
        binding.load.loading();
        ApiHelper.getEventService().getEventVolunteerList(eventId, new ApiV3Callback<List<Member>>() {
            @Override
            public void onSuccess(List<Member> volunteers, @NonNull Response response) {
                // Skips volunteers who are already selected, so a retry does not add them twice;
                // with volunteers A and B where A is already selected, only B is added.
                List<String> selected = selectMemberRepository.getSelectUserIdList();
                for (Member volunteer : volunteers) {
                    if (!selected.contains(volunteer.user_id)) {
                        selectMemberRepository.addMember(volunteer);
                    }
                }
                // The count shows the preselected volunteers even before the member list arrives.
                updateCount();
                // Members are requested only after the volunteers are in the repository, so rows
                // bind with their checks already set.
                loadMembers();
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                // Retrying starts again from the volunteer list.
                binding.load.error(v -> loadData());
            }
        });
    }

    private void loadMembers() {
        // Fetches members in a single call; any member this call does not return is not offered as
        // a candidate.
        ApiHelper.getEventService().getEventMemberList(eventId, 500, 1, null, new ApiV3Callback<List<Member>>() {
            @Override
            public void onSuccess(List<Member> members, @NonNull Response response) {
                binding.load.close();
                List<Member> candidates = new ArrayList<>();
                for (Member member : members) {
                    // The creator is never added as a candidate, so the creator cannot be picked
                    // as a volunteer here.
                    if (member.getRole() != Member.Role.CREATOR) {
                        candidates.add(member);
                    }
                }
                adapter.setData(candidates);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                // Retrying calls loadData rather than loadMembers, so the volunteers are fetched
                // again; the duplicate check keeps the selection from growing.
                binding.load.error(v -> loadData());
            }
        });
    }

    private void save() {
        SetVolunteerApiHelper.EventVolunteerRequestBody body = new SetVolunteerApiHelper.EventVolunteerRequestBody();
        // Sends every selected id as the full set; an empty selection sends an empty list.
        body.user_ids = selectMemberRepository.getSelectUserIdList();
        showProgressDialog(R.string.please_wait, false);
        ApiHelper.getEventService().resetVolunteers(eventId, body, new ApiV3Callback<EmptyData>() {
            @Override
            public void onSuccess(EmptyData data, @NonNull Response response) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.save_success);
                // The screen closes only on success; on failure it stays open with the selection
                // intact, so the user can save again.
                finish();
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }
}
