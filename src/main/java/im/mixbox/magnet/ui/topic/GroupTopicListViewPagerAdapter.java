/*
 * Feeds a view pager three group topic tabs in a fixed order, all, message and essence, each a
 * GroupTopicFragment built for the same group id. Fragments are created lazily and kept in the
 * inherited mFragments array, so a later call for the same position, or a lookup by list type,
 * returns the same instance.
 */
package im.mixbox.magnet.ui.topic;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupTopicListViewPagerAdapter extends BaseFragmentPagerAdapter {
    private List<TopicListType> typeList = new ArrayList<>();
    private String groupId;

    public GroupTopicListViewPagerAdapter(FragmentManager fragmentManager, String id) {
        super(fragmentManager);
        typeList.add(TopicListType.TYPE_ALL);
        typeList.add(TopicListType.TYPE_MESSAGE);
        typeList.add(TopicListType.TYPE_ESSENCE);
        groupId = id;
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Reuse the fragment already built for this position.
        if (mFragments != null && mFragments.length > position && mFragments[position] != null) {
            return mFragments[position];
        }

        if (mFragments == null) {
            // Allocated once and sized from typeList; for example, a first getItem(1) creates a
            // three-slot array and fills only slot 1 with the message fragment.
            mFragments = new Fragment[getCount()];
        }

        switch (typeList.get(position)) {
            case TYPE_ALL:
                mFragments[position] = GroupTopicFragment.newInstance(groupId, TopicListType.TYPE_ALL);
                break;
            case TYPE_MESSAGE:
                mFragments[position] = GroupTopicFragment.newInstance(groupId, TopicListType.TYPE_MESSAGE);
                break;
            case TYPE_ESSENCE:
                mFragments[position] = GroupTopicFragment.newInstance(groupId, TopicListType.TYPE_ESSENCE);
                break;
        }
        return mFragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (typeList.get(position)) {
            case TYPE_ALL:
                return ResourceHelper.getString(R.string.all);
            case TYPE_MESSAGE:
                return ResourceHelper.getString(R.string.topic_chat_message);
            case TYPE_ESSENCE:
                return ResourceHelper.getString(R.string.spot_light);
        }
        // Returned only when a type matches none of the cases above.
        return "";
    }

    @Nullable
    public Fragment getItem(TopicListType topicListType) {
        int position = -1;
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i) == topicListType) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            return null;
        } else {
            return mFragments[position];
        }
    }
}
