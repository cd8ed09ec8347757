/*
 * Adapts the shared topic-list screen to essence topics. It fetches pages of essence topics by
 * offset and limit through TopicServiceHelper, hands each list to the adapter presenter with the
 * flag set to false, and gives the app bar a fixed title with its right view hidden.
 */
package im.mixbox.magnet.ui.topic;

import android.content.Context;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.Topic;
import im.mixbox.magnet.data.model.Topics;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.TopicServiceHelper;
import im.mixbox.magnet.view.AppBar;

import java.util.List;

@Deprecated
public class EssenceTopicListPresenter extends TopicListTypePresenter {

    public EssenceTopicListPresenter(Context context) {
        super(context);
    }

    @Override
    public void getTopicList(String groupId, int offset, int limit, ApiV3Callback<Topics> callback) {
        TopicServiceHelper.getEssenceTopicList(groupId, offset, limit, callback);
    }

    @Override
    public void setData(TopicListAdapterPresenter adapterPresenter, List<Topic> topicList) {
        // The false flag is passed through unchanged for every page.
        adapterPresenter.setData(topicList, false);
    }

    @Override
    public void setupAppbar(AppBar appbar, String title) {
        appbar.showRightView(false);
        appbar.setTitle(R.string.essence_topic_list_title);
    }
}
