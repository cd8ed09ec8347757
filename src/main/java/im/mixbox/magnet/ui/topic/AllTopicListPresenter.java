/*
 * Deprecated topic-list behaviour that shows all topics of a group. It fetches pages through
 * TopicServiceHelper.getAllTopicList and passes each result to the adapter with the flag set to
 * true. It gives the app bar a back action and a visible right button that opens topic creation.
 */
package im.mixbox.magnet.ui.topic;

import android.content.Context;
import android.view.View;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.Topic;
import im.mixbox.magnet.data.model.Topics;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.TopicServiceHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.view.AppBar;

import java.util.List;

@Deprecated
public class AllTopicListPresenter extends TopicListTypePresenter {

    public AllTopicListPresenter(Context context) {
        super(context);
    }

    @Override
    public void getTopicList(String groupId, int page, int pageSize, ApiV3Callback<Topics> callback) {
        TopicServiceHelper.getAllTopicList(groupId, page, pageSize, callback);
    }

    @Override
    public void setData(TopicListAdapterPresenter adapter, List<Topic> topicList) {
        adapter.setData(topicList, true);
    }

    @Override
    public void setupAppbar(AppBar appBar, final String groupId) {
        appBar.showRightView(true);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                ((BaseActivity) context).finish();
            }

            @Override
            public void onRightClick(View v) {
                ((BaseActivity) context).startActivityForResult(CreateTopicActivity.getStartIntent(groupId), 5);
            }
        });
        appBar.setTitle(R.string.recently_topic);
    }
}
