/*
 * Pages a community screen's tabs, building one fragment per tab on demand from the tab's tag and
 * caching it in the base class's mFragments array. setTabs replaces the tab list and notifies the
 * pager. getItem then creates whichever fragments are not yet cached for the current positions.
 */
package im.mixbox.magnet.ui.community;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;
import im.mixbox.magnet.ui.community.study.CommunityStudyFragment;
import im.mixbox.magnet.util.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommunityViewPagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * Adapter-owned list of tabs; setTabs clears and refills it rather than keeping the caller's
     * list.
     */
    private List<CommunityActivity.Tab> tabs = new ArrayList<>();
    private String communityId;

    public CommunityViewPagerAdapter(FragmentManager fm, String communityId) {
        super(fm);
        this.communityId = communityId;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Reuses a cached fragment when its slot exists and is filled, so each position is built
        // only once.
        if (mFragments != null && mFragments.length > position && mFragments[position] != null) {
            return mFragments[position];
        }

        // The cache is sized from the tab count at first use and grown when a later setTabs adds tabs.
        if (mFragments == null) {
            mFragments = new Fragment[getCount()];
        } else if (mFragments.length < getCount()) {
            mFragments = Arrays.copyOf(mFragments, getCount());
        }
        // The tab's tag picks the fragment type; the member page is the only one given a second
        // argument, true.
        switch (tabs.get(position).getTag()) {
            case COMMUNITY_HOME:
                mFragments[position] = CommunityHomeFragmentNew.newInstance(communityId);
                break;
            case COMMUNITY_STUDY:
                mFragments[position] = CommunityStudyFragment.newInstance(communityId);
                break;
            case COMMUNITY_CHAT:
                mFragments[position] = CommunityChatListFragment.newInstance(communityId);
                break;
            case COMMUNITY_MEMBER:
                mFragments[position] = CommunityMemberFragment.newInstance(communityId, true);
                break;
        }

        return mFragments[position];
    }


    public void setTabs(List<CommunityActivity.Tab> tabs) {
        this.tabs.clear();
        // An empty list leaves the pager with no pages.
        if (ListUtils.isNotEmpty(tabs)) {
            this.tabs.addAll(tabs);
        }
        notifyDataSetChanged();
    }
}
