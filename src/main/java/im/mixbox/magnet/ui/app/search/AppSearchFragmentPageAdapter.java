/*
 * Serves one search page per entry of typeList, in the same order. Each page's fragment is built
 * on its first request and cached in the base class's mFragments. setData replaces the types and
 * refreshes the pager.
 */
package im.mixbox.magnet.ui.app.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;
import im.mixbox.magnet.ui.community.search.SearchFragment;
import im.mixbox.magnet.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the app-wide search, one per type in typeList; the tags above the pager carry the
 * titles.
 */
public class AppSearchFragmentPageAdapter extends BaseFragmentPagerAdapter {
    /**
     * The adapter's own copy: setData copies the caller's list, so later changes to that list
     * don't reach the pager.
     */
    private final List<SearchFragment.SearchType> typeList = new ArrayList<>();

    public AppSearchFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public SearchFragment getItem(int position) {
        // A cached fragment is returned as it is, so each position builds its fragment only once.
        if (mFragments != null && mFragments.length > position && mFragments[position] != null) {
            return (SearchFragment) mFragments[position];
        }
        if (mFragments == null) {
            // Sized by the type count at the first getItem that finds no array; a later setData
            // does not resize it.
            mFragments = new Fragment[getCount()];
        }
        switch (typeList.get(position)) {
            case COURSE:
                mFragments[position] = SearchFragment.getCourseInstance(null);
                break;
            case LECTURE:
                mFragments[position] = SearchFragment.getLectureInstance(null);
                break;
            case COMMUNITY:
                mFragments[position] = SearchFragment.getCommunityInstance();
                break;
            // Any other type leaves the slot empty, and null is returned for that position.
            default:
                break;
        }
        return (SearchFragment) mFragments[position];
    }

    public void setData(List<SearchFragment.SearchType> typeList) {
        this.typeList.clear();
        // A null or empty list leaves the pager with no pages.
        if (ListUtils.isNotEmpty(typeList)) {
            this.typeList.addAll(typeList);
        }
        notifyDataSetChanged();
    }
}
