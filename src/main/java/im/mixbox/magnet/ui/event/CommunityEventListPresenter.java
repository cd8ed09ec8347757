/*
 * Feeds an event list screen with one community's events, filtered by a tag from the intent. Only
 * events whose audit state is PASSED are added one by one. The adapter presenter gets a header
 * binder, and setData supplies the header model with the item list. The app bar's right text opens
 * the user's own events in the same community.
 */
package im.mixbox.magnet.ui.event;

import android.content.Context;
import android.view.View;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.EventAPIHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.main.community.home.event.EventAdapterPresenter;
import im.mixbox.magnet.ui.main.community.home.event.EventHeaderViewBinder;
import im.mixbox.magnet.ui.main.community.home.event.EventHeaderViewModel;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AppBarClickHelper;

import java.util.ArrayList;
import java.util.List;

public class CommunityEventListPresenter extends EventListPresenter {
    private String communityId;
    private String tag;

    public CommunityEventListPresenter(Context context) {
        super(context);
        // The context must be a BaseActivity, or the cast throws ClassCastException.
        BaseActivity activity = (BaseActivity) context;
        communityId = activity.getIntent().getStringExtra("im.mixbox.magnet.community_id");
        tag = activity.getIntent().getStringExtra("im.mixbox.magnet.tag");
    }

    @Override
    public void addEvent(EventAdapterPresenter presenter, Event event) {
        // Events in any audit state other than PASSED are dropped silently.
        if (event.getAuditState() == Event.AuditState.PASSED) {
            presenter.addEvent(event);
        }
    }

    public String getCommunityId() {
        return communityId;
    }

    @Override
    public EventAdapterPresenter getEventAdapterPresenter() {
        EventAdapterPresenter presenter = new EventAdapterPresenter();
        // Registers the header binder here so the header model passed in setData has a view to
        // render it.
        presenter.registerHeader(
            EventHeaderViewModel.class,
            new EventHeaderViewBinder());
        return presenter;
    }

    @Override
    public void getEventList(int offset, int limit,
                             ApiV3Callback<List<Event>> apiV3Callback) {
        // Unlike the course presenter, the tag list is always sent; a null tag gives a list
        // holding one null element.
        List<String> tags = new ArrayList<>();
        tags.add(tag);
        EventAPIHelper.getEventList(communityId, tags, offset, limit, apiV3Callback);
    }

    @Override
    public void setData(EventAdapterPresenter presenter, List<Event> items) {
        // The header model takes the current community id from CommunityContext, not the id read
        // from the intent.
        presenter.setData(items,
            new EventHeaderViewModel(CommunityContext.getCurrentCommunityId()));
    }

    @Override
    public void setupAppBar(AppBar appBar) {
        appBar.setTitle(R.string.activity);
        appBar.showRightView(true);
        appBar.setRightText(R.string.my_event);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                // Here `this` is the anonymous listener, not the presenter.
                AppBarClickHelper.handleLeftClick(this, v);
            }

            @Override
            public void onRightClick(View v) {
                // Opens the same screen in its my-events mode for this community.
                EventListActivity.startByCommunityMy(context, communityId);
            }
        });
    }
}
