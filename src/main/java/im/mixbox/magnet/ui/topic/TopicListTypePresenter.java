/*
 * Declares three operations each subclass must supply: fetching one page of a group's topics
 * through an ApiV3Callback, setting up an AppBar for a group, and passing a list of topics to a
 * TopicListAdapterPresenter. Subclasses can use the Context stored at construction.
 */
package im.mixbox.magnet.ui.topic;

import android.content.Context;

import im.mixbox.magnet.data.model.Topic;
import im.mixbox.magnet.data.model.Topics;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.view.AppBar;

import java.util.List;

@Deprecated
public abstract class TopicListTypePresenter {

    protected Context context;

    public TopicListTypePresenter(Context context) {
        this.context = context;
    }

    public abstract void getTopicList(String groupId, int page, int perPage,
                                      final ApiV3Callback<Topics> callback);

    public abstract void setupAppbar(final AppBar appBar, final String groupId);

    public abstract void setData(TopicListAdapterPresenter adapterPresenter, List<Topic> topics);

}
