/*
 * Message-list variant of TopicListTypePresenter: it fetches pages through
 * TopicServiceHelper.getMessageTopicList, hands a fresh list to the adapter presenter with false
 * as setData's flag, and gives the app bar the message title without its right-hand view.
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
public class MessageTopicListPresenter extends TopicListTypePresenter {
    public MessageTopicListPresenter(Context context) {
        super(context);
    }

    @Override
    public void getTopicList(String id, int count, int page, ApiV3Callback<Topics> callback) {
        TopicServiceHelper.getMessageTopicList(id, count, page, callback);
    }

    @Override
    public void setData(TopicListAdapterPresenter presenter, List<Topic> data) {
        presenter.setData(data, false);
    }

    @Override
    public void setupAppbar(AppBar appBar, String groupId) {
        appBar.showRightView(false);
        appBar.setTitle(R.string.topic_chat_message);
    }
}
