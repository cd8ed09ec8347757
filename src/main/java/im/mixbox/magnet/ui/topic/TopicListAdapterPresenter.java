/*
 * Keeps the item list behind a multitype RecyclerView adapter for a group's topic list. The list
 * holds an optional header item followed by one TopicViewModel per topic, with pinned topics kept
 * ahead of the rest. Callers register binders with initAdapter, fill the list with setData, page
 * in more with addData, then apply single-topic changes by topic id: delete, pin, unpin and
 * essence flag. dataItems is the same Items object handed to the adapter, so every change to it
 * must be followed by a matching notify call.
 */
package im.mixbox.magnet.ui.topic;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.model.Topic;
import im.mixbox.magnet.data.net.CommentApiHelper;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TopicListAdapterPresenter {
    private MultiTypeAdapter multiTypeAdapter;
    private Items dataItems;
    private String groupId;

    public TopicListAdapterPresenter(String groupId) {
        multiTypeAdapter = new MultiTypeAdapter();
        dataItems = new Items();
        multiTypeAdapter.setItems(dataItems);
        this.groupId = groupId;
    }

    /**
     * Wraps each topic in order; an empty list gives empty Items.
     */
    private Items processData(List<Topic> topicList) {
        Items items = new Items();
        for (Topic topic : topicList) {
            TopicViewModel viewModel = new TopicViewModel(topic);
            items.add(viewModel);
        }
        return items;
    }

    /**
     * Gives the index of the first topic, where a newly pinned topic goes. That is 1 when a header
     * is present, and 0 when there are no topics.
     */
    private int getTopTopicAddIndex() {
        int index = 0;
        for (int i = 0; i < dataItems.size(); i++) {
            Object o = dataItems.get(i);
            if (o instanceof TopicViewModel) {
                index = i;
                break;
            }
        }
        return index;
    }

    private int getFirstUnTopicIndex() {
        // adapter.getItemCount(because header)
        int insertToPos = multiTypeAdapter.getItemCount();
        // Scans for the first unpinned topic. If every topic is pinned, the item count is kept,
        // which points at the end of the list.
        for (int i = 0; i < dataItems.size(); i++) {
            Object o = dataItems.get(i);
            if (o instanceof TopicViewModel) {
                TopicViewModel viewModel = (TopicViewModel) o;
                if (!viewModel.isTop()) {
                    insertToPos = i;
                    break;
                }
            }
        }
        return insertToPos;
    }

    /**
     * Gives -1 when no topic has this id, and callers then do nothing.
     */
    private int findIndexByTopicId(String topicId) {
        int index = -1;
        for (int i = 0; i < dataItems.size(); i++) {
            Object o = dataItems.get(i);
            if (o instanceof TopicViewModel) {
                TopicViewModel viewModel = (TopicViewModel) o;
                if (viewModel.getTopicId().equals(topicId)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public void setData(List<Topic> topicList, boolean showHeader) {
        dataItems.clear();
        Items viewModelList = processData(topicList);
        // 列表大于0的时候才show header
        if (showHeader && viewModelList.size() > 0) {
            // The header goes first, so topic indices start at 1.
            dataItems.add(new TopicListHeaderViewModel(groupId));
        }
        dataItems.addAll(viewModelList);
        multiTypeAdapter.notifyDataSetChanged();
    }

    public void addData(List<Topic> topicList) {
        int lastSize = dataItems.size();
        Items viewModelList = processData(topicList);
        dataItems.addAll(viewModelList);
        // The range starts at the old size. The count equals the number of topics because each
        // topic yields exactly one item.
        multiTypeAdapter.notifyItemRangeInserted(lastSize, topicList.size());
    }

    public MultiTypeAdapter getAdapter() {
        return multiTypeAdapter;
    }

    /**
     * The adapter has no binder for either item type until this is called.
     */
    public void initAdapter(TopicViewBinder.OnItemClickListener onItemClickListener, @Nullable CommentApiHelper.TopicCommentModel topicCommentModel) {
        multiTypeAdapter.register(TopicViewModel.class, new TopicViewBinder(onItemClickListener));
        multiTypeAdapter.register(TopicListHeaderViewModel.class, new TopicListHeaderViewBinder(topicCommentModel));
    }

    public void updateOnDelete(String topicId) {
        int index = findIndexByTopicId(topicId);
        if (index < 0) return;
        dataItems.remove(index);
        // Only the removed row is notified; rows after it shift down by one.
        multiTypeAdapter.notifyItemRemoved(index);
    }

    public void updateOnTop(String topicId) {
        int index = findIndexByTopicId(topicId);
        if (index < 0) return;
        TopicViewModel viewModel = (TopicViewModel) dataItems.get(index);
        if (viewModel.isTop()) return;
        // Example: for items [header, A, B], pinning B gives index 2 and target 1. B is removed
        // and reinserted at 1, giving [header, B, A].
        int insertToPos = getTopTopicAddIndex();
        // 判断是否要移动位置
        boolean needMove = insertToPos != index;
        if (needMove) {
            dataItems.remove(index);
            dataItems.add(insertToPos, viewModel);
        }
        viewModel.setTop();
        // A full refresh is used because items may have moved.
        multiTypeAdapter.notifyDataSetChanged();
    }

    public void updateOnCancelTop(String topicId) {
        int index = findIndexByTopicId(topicId);
        if (index < 0) return;
        TopicViewModel viewModel = (TopicViewModel) dataItems.get(index);
        if (!viewModel.isTop()) return;
        int insertToPos = getFirstUnTopicIndex();
        // 判断是否要移动位置
        boolean needMove = insertToPos != index;
        if (needMove) {
            // The insert comes before the remove. Example: for [header, A(top), B(top), C],
            // unpinning A gives index 1 and target 3. The add gives [header, A, B, A, C], then
            // removing index 1 gives [header, B, A, C], so A lands just ahead of the first
            // unpinned topic.
            dataItems.add(insertToPos, viewModel);
            dataItems.remove(index);
        }
        viewModel.cancelTop();
        multiTypeAdapter.notifyDataSetChanged();
    }

    public void updateOnChangeEssence(String topicId, boolean isEssence) {
        int index = findIndexByTopicId(topicId);
        if (index < 0) return;
        TopicViewModel viewModel = (TopicViewModel) dataItems.get(index);
        viewModel.setEssence(isEssence);
        // Only this row changes, so a single item notify is enough.
        multiTypeAdapter.notifyItemChanged(index);
    }
}
