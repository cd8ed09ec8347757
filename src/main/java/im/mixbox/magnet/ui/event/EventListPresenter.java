/*
 * Defines what EventListActivity needs from each event list variant: the adapter presenter it
 * shows, how a page of events is fetched, how a fetched page replaces the list, how an added event
 * is inserted and how the app bar is set up.
 */
package im.mixbox.magnet.ui.event;

import android.content.Context;

import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.ui.main.community.home.event.EventAdapterPresenter;
import im.mixbox.magnet.view.AppBar;

import java.util.List;

public abstract class EventListPresenter {

  protected Context context;

  public EventListPresenter(Context context) {
    this.context = context;
  }

  public abstract EventAdapterPresenter getEventAdapterPresenter();

  public abstract void getEventList(int per_page, int page, ApiV3Callback<List<Event>> callback);

  public abstract void setData(EventAdapterPresenter eventAdapterPresenter, List<Event> eventList);

  public abstract void addEvent(EventAdapterPresenter eventAdapterPresenter, Event event);

  public abstract void setupAppBar(AppBar appbar);
}
