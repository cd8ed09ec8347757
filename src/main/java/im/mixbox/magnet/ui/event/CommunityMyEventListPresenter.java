/*
 * Feeds an event list screen with the user's own events in one community. The community id is read
 * from the launching BaseActivity's intent. Every fetched event is added with no audit filter and
 * no header. The app bar's right text starts event creation in that community.
 */
package im.mixbox.magnet.ui.event;

import android.content.Context;
import android.view.View;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.main.community.home.event.EventAdapterPresenter;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AppBarClickHelper;

import java.util.List;

public class CommunityMyEventListPresenter extends EventListPresenter {
    private String communityId;

    public CommunityMyEventListPresenter(Context context) {
        super(context);
        // The context must be a BaseActivity, or the cast throws ClassCastException.
        communityId = ((BaseActivity) context).getIntent().getStringExtra("im.mixbox.magnet.community_id");
    }

    @Override
    public void addEvent(EventAdapterPresenter presenter, Event event) {
        // No audit-state check here, so the user's pending or rejected events also appear.
        presenter.addEvent(event);
    }

    @Override
    public EventAdapterPresenter getEventAdapterPresenter() {
        return new EventAdapterPresenter();
    }

    @Override
    public void getEventList(int offset, int limit, ApiV3Callback<List<Event>> apiV3Callback) {
        // The community id limits the my-event query, where the app-wide variant passes null.
        ApiHelper.getEventService().getMyEventList(communityId, offset, limit, apiV3Callback);
    }

    @Override
    public void setData(EventAdapterPresenter presenter, List<Event> items) {
        presenter.setData(items);
    }

    @Override
    public void setupAppBar(AppBar appBar) {
        appBar.setTitle(R.string.my_event);
        appBar.showRightView(true);
        // The right text is post rather than my-event, since this screen already lists the user's
        // events.
        appBar.setRightText(R.string.post);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                AppBarClickHelper.handleLeftClick(this, v);
            }

            @Override
            public void onRightClick(View v) {
                // Event creation starts in the community taken from the intent.
                CreateEventActivity.start(context, communityId);
            }
        });
    }
}
