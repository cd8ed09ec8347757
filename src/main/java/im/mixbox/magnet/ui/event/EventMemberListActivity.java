/*
 * Lists an event's members in pages with a search box, and lets the creator open the volunteer
 * setup screen. The event id, role and community id arrive as intent extras. The role picks which
 * show presenter the row binder gets, and the community id goes into every row view model.
 * getMemberList is the only fetch path: the first load, each search edit, refresh and load-more
 * all call it with a load code that PageHelper turns into a page and an append-or-replace
 * decision. Results from the sign-in screen update a single row in place.
 */
package im.mixbox.magnet.ui.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.model.event.Member;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.binaryfork.spanny.Spanny;

import retrofit.client.Response;

public class EventMemberListActivity extends BaseActivity {

  @BindView(R.id.set_volunteer) TextView setVolunteer;
  @BindView(R.id.search) EditText search;
  @BindView(R.id.member_recycler) DRecyclerView memberRecyclerView;

  private BaseTypeAdapter adapter;
  private PageHelper pageHelper;
  private Member.Role role;
  private String eventId;
  private String communityId;

  /**
   * Scans the adapter's data in order, skipping items that are not member rows. It returns -1 when
   * no row has this user id, and the first match wins if ids repeat.
   */
  private int findIndexByUserId(String userId) {
    for (int i = 0; i < adapter.getData().size(); i++) {
      Object o = adapter.getData().get(i);
      if (!(o instanceof EventMemberViewModel)) {
        continue;
      }

      EventMemberViewModel model = (EventMemberViewModel) o;
      if (model.getUserId().equals(userId)) {
        return i;
      }
    }
    return -1;
  }

  private List<EventMemberViewModel> getMemberViewModelList(List<Member> memberList) {
    final List<EventMemberViewModel> memberViewModelList = new ArrayList<>();
    for (Member member : memberList) {
      memberViewModelList.add(new EventMemberViewModel(member, communityId));
    }
    return memberViewModelList;
  }

  private void setupRecyclerView() {
    adapter = new BaseTypeAdapter();

    // CREATOR and Volunteer get their own show presenters; every other role falls back to the
    // common one.
    EventMemberViewBinder viewBinder = new EventMemberViewBinder(eventId);
    EventMemberPresenter.MemberShowPresenter showPresenter;
    switch (role) {
      case CREATOR:
        showPresenter = new EventMemberPresenter.CreatorShowPresenter();
        break;

      case Volunteer:
        showPresenter = new EventMemberPresenter.VolunteerShowPresenter();
        break;

      default:
        showPresenter = new EventMemberPresenter.CommonShowPresenter();
        break;
    }
    viewBinder.setMemberShowPresenter(showPresenter);
    adapter.register(EventMemberViewModel.class, viewBinder);
    memberRecyclerView.setAdapter(adapter);

    // pageHelper is created here, so this method has to run before any getMemberList call,
    // including the one from the search watcher.
    pageHelper = new PageHelper(15);
    pageHelper.setDRecyclerView(memberRecyclerView);

    memberRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
      @Override
      public void onLoadMore() {
        getMemberList(2);
      }

      @Override
      public void onRefresh() {
        getMemberList(1);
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
        getMemberList(0);
      }
    });
  }

  private void setupVolunteerView() {
    // Only the creator sees the volunteer link.
    setVolunteer.setVisibility(role == Member.Role.CREATOR ? View.VISIBLE : View.GONE);
    // Only the leading text is clickable and underlined in the primary color; the suffix appended
    // below stays plain.
    Spanny urlBuilder = new Spanny(getString(R.string.set_event_volunteer), new ClickableSpan() {
      @Override
      public void onClick(View v) {
        SetEventVolunteerActivity.start(EventMemberListActivity.this, eventId);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(ResourceHelper.getColor(R.color.text_color_primary));
        ds.setUnderlineText(true);
      }
    });
    urlBuilder.append(getString(R.string.set_event_volunteer_suffix));
    setVolunteer.setText(urlBuilder);
    // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so the
    // link would do nothing.
    setVolunteer.setMovementMethod(LinkMovementMethod.getInstance());
  }

  public static void start(Context context, Event event) {
    Intent intent = new Intent(MagnetApplicationContext.context, EventMemberListActivity.class);
    intent.putExtra("im.mixbox.magnet.event_id", event.id);
    // The role is sent as its string value and rebuilt with Member.Role.fromValue in
    // initVariables.
    intent.putExtra("im.mixbox.magnet.role", event.getUserEventRole().getValue());
    intent.putExtra("im.mixbox.magnet.community_id", event.community.id);
    intent.putExtra("im.mixbox.magnet.creator_user_id", event.creator.user_id);
    context.startActivity(intent);
  }

  private void updateMemberSignInState(String userId, boolean isSignIn) {
    int memberIndex = findIndexByUserId(userId);
    // A user who is not in the loaded pages is ignored.
    if (memberIndex < 0) {
      return;
    }

    EventMemberViewModel viewModel = (EventMemberViewModel) adapter.getData().get(memberIndex);
    viewModel.setSignIn(isSignIn);
    // Only this row is rebound, not the whole list.
    adapter.notifyItemChanged(memberIndex);
  }

  public void getMemberList(int load) {
    // A blank or all-space keyword is sent as null rather than as an empty string.
    final String keyword = search.getText().toString().trim();
    ApiHelper.getEventService()
        .getEventMemberList(eventId, pageHelper.getPerPage(), pageHelper.getPage(load),
            TextUtils.isEmpty(keyword) ? null : keyword, new ApiV3Callback<List<Member>>() {
              @Override
              public void onFailure(@NonNull ApiError error) {
                // Failures only show a toast; the list and paging state are left as they are here.
                ToastUtils.shortT(error.getErrorMessage());
              }

              @Override
              public void onSuccess(List<Member> members, @NonNull Response response) {
                // Members are wrapped before paging, so PageHelper and the adapter both work on
                // view models.
                final List<EventMemberViewModel> viewModels = getMemberViewModelList(members);
                pageHelper.updateList(viewModels, load, new PageHelper.OnResponseListener() {
                  @Override
                  public void onAddData() {
                    adapter.addData(viewModels);
                  }

                  @Override
                  public void onSetData() {
                    adapter.setData(viewModels);
                  }
                });
              }
            });
  }

  @Override
  protected void initVariables() {
    eventId = getIntent().getStringExtra("im.mixbox.magnet.event_id");
    role = Member.Role.fromValue(getIntent().getStringExtra("im.mixbox.magnet.role"));
    communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_event_member_list);
    setupVolunteerView();
    setupRecyclerView();
    setupSearchView();
  }

  @Override
  protected void loadData() {
    super.loadData();
    // Initial load with code 0, after the base class work.
    getMemberList(0);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    // Only request code 30 is handled. It carries the member's user id and a sign-in flag, which
    // defaults to false when absent.
    if (requestCode == 30) {
      updateMemberSignInState(data.getStringExtra("im.mixbox.magnet.user_id"),
          data.getBooleanExtra("im.mixbox.magnet.is_sign_in", false));
    }
  }
}
