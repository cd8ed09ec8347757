/*
 * Feeds an event list screen with the user's own events without naming a community. Every fetched
 * event goes into the adapter presenter with no filtering. The app bar shows the my-event title,
 * and its right view is hidden.
 */
package im.mixbox.magnet.ui.event;

import android.content.Context;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.ui.main.community.home.event.EventAdapterPresenter;
import im.mixbox.magnet.view.AppBar;

import java.util.List;

public class AppMyEventListPresenter extends EventListPresenter {

    public AppMyEventListPresenter(Context context) {
        super(context);
    }

    @Override
    public void addEvent(EventAdapterPresenter presenter, Event event) {
        presenter.addEvent(event);
    }

    @Override
    public EventAdapterPresenter getEventAdapterPresenter() {
        return new EventAdapterPresenter();
    }

    @Override
    public void getEventList(int offset, int limit, ApiV3Callback<List<Event>> apiV3Callback) {
        // Passing null as the community id sets this apart from the per-community variant, which
        // passes its id.
        ApiHelper.getEventService().getMyEventList(null, offset, limit, apiV3Callback);
    }

    @Override
    public void setData(EventAdapterPresenter presenter, List<Event> items) {
        presenter.setData(items);
    }

    @Override
    public void setupAppBar(AppBar appBar) {
        appBar.setTitle(R.string.my_event);
        // The right view is hidden, so no right-click listener is set.
        appBar.showRightView(false);
    }
}
