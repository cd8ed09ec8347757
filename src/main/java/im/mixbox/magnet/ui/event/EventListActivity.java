/*
 * Shows a paged, pull-to-refresh list of events whose source and behaviour depend on the Type
 * passed in the launch intent. initVariables picks an EventListPresenter for that Type, and
 * setupRecyclerView then takes that presenter's adapter presenter, so initVariables has to run
 * first. getData is the single fetch path: load code 0 is the first load, 1 a refresh and 2 a
 * load-more. PageHelper turns that code into a page number and decides whether results replace or
 * extend the list. Bus events for added or deleted events keep the shown list in step while the
 * activity is registered.
 */
package im.mixbox.magnet.ui.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.event.event.EventAddEvent;
import im.mixbox.magnet.data.event.event.EventDeleteEvent;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.main.community.home.event.EventAdapterPresenter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

import java.util.List;

import retrofit.client.Response;

public class EventListActivity extends BaseActivity {

  /**
   * The start methods pass this as a serializable extra, and initVariables reads it back to choose
   * the presenter.
   */
  public enum Type {
    TYPE_COMMUNITY_MY, TYPE_APP_MY, TYPE_COMMUNITY
  }

  @BindView(R.id.loadView) LoadView loadView;
  @BindView(R.id.mDRecyclerView) DRecyclerView mDRecyclerView;
  @BindView(R.id.appbar) AppBar appbar;

  private EventListPresenter eventListPresenter;
  private EventAdapterPresenter eventAdapterPresenter;
  private PageHelper pageHelper;

  /**
   * Each call asks the presenter for one page of pageHelper.getPerPage() items. The callback
   * routes the result through pageHelper with the same load code.
   */
  private void getData(final int type) {
    eventListPresenter.getEventList(pageHelper.getPerPage(), pageHelper.getPage(type),
        new ApiV3Callback<List<Event>>() {
          @Override
          public void onFailure(@NonNull ApiError error) {
            // Only load-more failures are shown as a toast; the first load and refresh show the error view
            if (type != 0 && type != 1) {
              ToastUtils.shortT(R.string.net_failure);
              pageHelper.failure(type);
            } else {
              loadView.error(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Retrying switches the view back to loading and repeats the same load code, so
                  // a failed refresh retries as a refresh.
                  loadView.loading();
                  getData(type);
                }
              });
            }
          }

          @Override
          public void onSuccess(final List<Event> eventList, @NonNull Response response) {
            // PageHelper calls back into one of the two methods below, to either append to the
            // list or replace it.
            pageHelper.updateList(eventList, type, new PageHelper.OnResponseListener() {
              @Override
              public void onAddData() {
                eventAdapterPresenter.addData(eventList);
              }

              @Override
              public void onSetData() {
                eventListPresenter.setData(eventAdapterPresenter, eventList);
                // The empty state is judged from the adapter's item count after the data is set,
                // so an empty first page shows the no-data view.
                if (eventAdapterPresenter.getMultiTypeAdapter().getItemCount() < 1) {
                  loadView.noData();
                } else {
                  loadView.close();
                }
              }
            });
          }
        });
  }

  public static void startByAppMy(Context context) {
    // The intent is built against the application context, while the caller's context starts it.
    Intent intent = new Intent(MagnetApplicationContext.context, EventListActivity.class);
    intent.putExtra("im.mixbox.magnet.type", Type.TYPE_APP_MY);
    context.startActivity(intent);
  }

  public static void startByCommunity(Context context, String communityId, String tag) {
    Intent intent = new Intent(MagnetApplicationContext.context, EventListActivity.class);
    intent.putExtra("im.mixbox.magnet.type", Type.TYPE_COMMUNITY);
    intent.putExtra("im.mixbox.magnet.community_id", communityId);
    intent.putExtra("im.mixbox.magnet.tag", tag);
    context.startActivity(intent);
  }

  public static void startByCommunityMy(Context context, String communityId) {
    Intent intent = new Intent(MagnetApplicationContext.context, EventListActivity.class);
    intent.putExtra("im.mixbox.magnet.type", Type.TYPE_COMMUNITY_MY);
    intent.putExtra("im.mixbox.magnet.community_id", communityId);
    context.startActivity(intent);
  }

  @Override
  protected void initVariables() {
    // All three start methods set this extra; the default branch rejects any Type without a
    // presenter.
    Type type = (Type) getIntent().getSerializableExtra("im.mixbox.magnet.type");
    switch (type) {
      case TYPE_COMMUNITY_MY:
        eventListPresenter = new CommunityMyEventListPresenter(this);
        break;
      case TYPE_APP_MY:
        eventListPresenter = new AppMyEventListPresenter(this);
        break;
      case TYPE_COMMUNITY:
        eventListPresenter = new CommunityEventListPresenter(this);
        break;
      default:
        throw new IllegalArgumentException("unsupported event list type ");
    }
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_my_event);

    setupRecyclerView();

    eventListPresenter.setupAppBar(appbar);

    // Registered here and unregistered in onDestroy, so the subscribers below only receive events
    // between those two calls.
    BusProvider.getInstance().register(this);
  }

  @Override
  protected void loadData() {
    getData(0);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    BusProvider.getInstance().unregister(this);
  }

  @Subscribe
  public void onEventAddEvent(EventAddEvent event) {
    // The presenter decides how a newly added event enters the list for this Type.
    eventListPresenter.addEvent(eventAdapterPresenter, event.getEvent());
  }

  @Subscribe
  public void onEventDeleteEvent(EventDeleteEvent event) {
    // Removal is by event id and goes straight to the adapter presenter, whatever the Type.
    eventAdapterPresenter.deleteEvent(event.getEventId());
  }

  public void setupRecyclerView() {
    eventAdapterPresenter = eventListPresenter.getEventAdapterPresenter();
    // Pages hold 15 items each.
    pageHelper = new PageHelper(15);
    pageHelper.setDRecyclerView(mDRecyclerView);
    mDRecyclerView.setAdapter(eventAdapterPresenter.getMultiTypeAdapter());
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
  }
}
