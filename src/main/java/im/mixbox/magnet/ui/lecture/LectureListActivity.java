/*
 * Shows a paged, pull-to-refresh list of lectures whose data source, title bar and adapter come
 * from a presenter chosen by the type extra in the start intent. initVariables picks the
 * presenter, initViews builds the list with it and registers on the event bus, and loadData
 * requests the first page; each step uses what the previous one set up, so they must run in that
 * order. getData fetches a page and hands the result to PageHelper, which chooses between
 * replacing and appending rows. Bus events keep rows in step with lecture state changes and, for
 * the user's own lists, remove lectures the user quits.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.common.im.LectureManager;
import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.event.lecture.LectureQuitEvent;
import im.mixbox.magnet.data.event.lecture.LectureUpdateEvent;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LectureListActivity extends BaseActivity {

  /**
   * Selects the presenter in initVariables; travels in the intent as a Serializable extra under
   * the type key.
   */
  public enum Type {
    TYPE_COMMUNITY_MY,
    TYPE_APP_MY,
    TYPE_USER_AS_SPEAKER,
    TYPE_APP
  }


  @BindView(R.id.appbar)
  AppBar appbar;
  @BindView(R.id.load_view)
  LoadView loadView;
  @BindView(R.id.recycler_view)
  DRecyclerView mDRecyclerView;
  @BindView(R.id.prompt)
  PromptView promptView;

  private LectureListPresenter lectureListPresenter;
  private LectureAdapter lectureAdapter;
  private PageHelper mPageHelper;


  /**
   * Each factory builds the intent from the application context and always sets the type extra,
   * which initVariables requires.
   */
  public static Intent getCommunityMyStartIntent() {
    Intent intent = new Intent(MagnetApplicationContext.context, LectureListActivity.class);
    intent.putExtra("im.mixbox.magnet.type", Type.TYPE_COMMUNITY_MY);
    return intent;
  }

  public static Intent getAppMyStartIntent() {
    Intent intent = new Intent(MagnetApplicationContext.context, LectureListActivity.class);
    intent.putExtra("im.mixbox.magnet.type", Type.TYPE_APP_MY);
    return intent;
  }

  /**
   * Only this factory adds a user id extra, alongside the speaker type.
   */
  public static Intent getUserAsSpeakerStartIntent(String userId) {
    Intent intent = new Intent(MagnetApplicationContext.context, LectureListActivity.class);
    intent.putExtra("im.mixbox.magnet.type", Type.TYPE_USER_AS_SPEAKER);
    intent.putExtra("im.mixbox.magnet.user_id", userId);
    return intent;
  }

  /**
   * Only this factory adds a title extra.
   */
  public static Intent getAppStartIntent(String title) {
    Intent intent = new Intent(MagnetApplicationContext.context, LectureListActivity.class);
    intent.putExtra("im.mixbox.magnet.title", title);
    intent.putExtra("im.mixbox.magnet.type", Type.TYPE_APP);
    return intent;
  }

  @Override
  protected boolean needSetupRealm() {
    return true;
  }

  @Override
  protected void initVariables() {
    // The type extra must be present: a switch on a null enum throws NullPointerException before
    // any case is tried.
    Type type = (Type) getIntent().getSerializableExtra("im.mixbox.magnet.type");
    switch (type) {
      case TYPE_COMMUNITY_MY:
        lectureListPresenter = new CommunityMyLectureListPresenter(this);
        break;
      case TYPE_APP_MY:
        lectureListPresenter = new AppMyLectureListPresenter(this);
        break;
      case TYPE_USER_AS_SPEAKER:
        lectureListPresenter = new UserAsSpeakerLectureListPresenter(this);
        break;
      case TYPE_APP:
        lectureListPresenter = new AppLectureListPresenter(this);
        break;
      // Reached only if Type gains a constant not handled above.
      default:
        throw new IllegalArgumentException("unsupported lecture type ");
    }
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    // Must come before the setup calls below, which all work on this layout's views.
    setContentView(R.layout.activity_lecture_list);
    lectureListPresenter.setupAppbar(appbar);
    setupRecyclerView();
    // Runs after setupRecyclerView because it registers an observer on lectureAdapter, which that
    // method creates.
    setupPromptView();
    // Paired with unregister in onDestroy; the @Subscribe methods below only receive events while
    // registered.
    BusProvider.getInstance().register(this);
  }

  @Override
  protected void loadData() {
    getData(0);
  }


  // type: 0 first load, 1 pull-to-refresh, 2 load more
  private void getData(final int type) {
    // The page size of 15 must match the PageHelper built in setupRecyclerView; updateList then
    // uses the same type to choose between onSetData and onAddData.
    lectureListPresenter.getLectureList(mPageHelper.getPage(type), 15,
        new APICallback<List<Lecture>>() {
          @Override
          public void success(@NonNull Call<List<Lecture>> call, @Nullable final List<Lecture> lectures, @NonNull Response<List<Lecture>> response) {
            mPageHelper.updateList(lectures, type, new PageHelper.OnResponseListener() {
              @Override
              public void onSetData() {
                // Closed here so that a first load, or a retry from the error screen, reveals the
                // list.
                loadView.close();
                lectureAdapter.setData(lectures);
              }

              @Override
              public void onAddData() {
                lectureAdapter.addData(lectures);
              }
            });
          }

          @Override
          public void failure(@NonNull Call<List<Lecture>> call, @NonNull APIError error) {
            // First-load and refresh failures replace the screen with an error view whose retry
            // repeats the same type; a load-more failure keeps the current rows, shows a toast and
            // reports the failure to PageHelper for that type.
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

  public void setupRecyclerView() {
    lectureAdapter = lectureListPresenter.getAdapter();
    // This 15 must equal the page size passed to getLectureList in getData.
    mPageHelper = new PageHelper(15);
    mPageHelper.setDRecyclerView(mDRecyclerView);
    mDRecyclerView.setAdapter(lectureAdapter);
    // Refresh maps to type 1 and load more to type 2 in getData.
    mDRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
      @Override
      public void onRefresh() {
        getData(1);
      }

      @Override
      public void onLoadMore() {
        getData(2);
      }
    });

    lectureAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        LectureManager.startLecture(mContext, lectureAdapter.getItem(position));
      }
    });
  }

  public void setupPromptView() {
    promptView.setIcon(R.drawable.tab_lecture_icon_large);
    promptView.setTitle(R.string.lecture_empty_title);
    // Only onChanged is overridden, so the empty prompt is re-evaluated on whole-data
    // notifications, not on item-range ones such as notifyItemChanged.
    lectureAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        // For example, getItemCount() of 0 shows the prompt, and 3 hides it.
        promptView.setVisibility(lectureAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
      }
    });
  }

  /**
   * Linear scan of the adapter's rows that returns the first index whose id equals lectureId, or
   * -1 when none matches, including an empty list.
   */
  private int findIndexByLectureId(String lectureId) {
    int position = -1;
    List<Lecture> lectures = lectureAdapter.getData();
    for (int i = 0; i < lectures.size(); i++) {
      if (lectures.get(i).id.equals(lectureId)) {
        position = i;
        break;
      }
    }
    return position;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in initViews so the destroyed activity receives no more events.
    BusProvider.getInstance().unregister(this);
  }

  @Subscribe
  @SuppressWarnings("unused")
  public void onLectureUpdataEvent(LectureUpdateEvent event) {
    // Events for lectures that are not in this list are ignored.
    int index = findIndexByLectureId(event.lectureId);
    if (index < 0) {
      return;
    }
    // START, ARCHIVING and END map to the matching RealmLecture state value; any other event type
    // leaves the state as it is, but the row is still redrawn.
    switch (event.type) {
      case START:
        lectureAdapter.getItem(index).state = RealmLecture.State.START.getValue();
        break;
      case ARCHIVING:
        lectureAdapter.getItem(index).state = RealmLecture.State.ARCHIVING.getValue();
        break;
      case END:
        lectureAdapter.getItem(index).state = RealmLecture.State.END.getValue();
        break;
    }
    lectureAdapter.notifyItemChanged(index);
  }

  @Subscribe
  @SuppressWarnings("unused")
  public void onLectureQuitEvent(LectureQuitEvent event) {
    int index = findIndexByLectureId(event.lectureId);
    if (index < 0) {
      return;
    }
    // In the speaker and app-wide lists, a lecture the user quits stays in place.
    if (lectureListPresenter instanceof CommunityMyLectureListPresenter ||
        lectureListPresenter instanceof AppMyLectureListPresenter) {
      // 如果是我加入的或者自己参与讲师的讲座列表退出讲座后应该被从列表删去
      lectureAdapter.removeItem(index);
    }
  }
}
