/*
 * Supplies the fragments of the main screen pager, one page per tab set through setTabs. getItem
 * returns the cached fragment from the inherited mFragments array when one exists. Otherwise it
 * creates the fragment from the tab's tag and stores it in the array.
 */
package im.mixbox.magnet.ui.app;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;
import im.mixbox.magnet.ui.app.discovery.DiscoverFragment;
import im.mixbox.magnet.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class AppMainViewPagerAdapter extends BaseFragmentPagerAdapter {
    private List<AppMainActivity.Tab> tabs = new ArrayList<>();

    public AppMainViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments != null && mFragments.length > position) {
            Fragment fragment = mFragments[position];
            if (fragment != null) {
                return fragment;
            }
        }

        // The cache array is sized from the tab count at the first uncached getItem call.
        if (mFragments == null) {
            mFragments = new Fragment[getCount()];
        }

        // Only the HOME and DISCOVER tags create a fragment; any other tag leaves the slot as it
        // was.
        switch (tabs.get(position).getTag()) {
            case HOME:
                mFragments[position] = AppHomepageFragment.newInstance();
                break;
            case DISCOVER:
                mFragments[position] = DiscoverFragment.newInstance();
                break;
            default:
                break;
        }

        return mFragments[position];
    }

    public void setTabs(List<AppMainActivity.Tab> tabs) {
        this.tabs.clear();
        // A null or empty list leaves no tabs, so getCount becomes 0.
        if (ListUtils.isNotEmpty(tabs)) {
            this.tabs.addAll(tabs);
        }
        notifyDataSetChanged();
    }
}
