/*
 * Pages the result types of a search inside one community, with one SearchFragment per type in the
 * order given to setData. Each fragment is created on first request through the matching
 * SearchFragment factory and cached in mFragments. Only the article type also receives the
 * optional search URL.
 */
package im.mixbox.magnet.ui.community.search;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;
import im.mixbox.magnet.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityInnerSearchFragmentPageAdapter extends BaseFragmentPagerAdapter {
    private List<CommunityInnerSearchActivity.InitType> typeList = new ArrayList<>();
    private String communityId;
    /**
     * May be null; it is passed only to the article search fragment.
     */
    @Nullable
    private String botBrainArticleSearchUrl;

    public CommunityInnerSearchFragmentPageAdapter(FragmentManager fm, String communityId, @Nullable String botBrainArticleSearchUrl) {
        super(fm);
        this.botBrainArticleSearchUrl = botBrainArticleSearchUrl;
        this.communityId = communityId;
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    /**
     * Every page reports an empty title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    /**
     * Narrows the return type to SearchFragment; both cached and newly created entries are cast
     * from the base array.
     */
    @Override
    public SearchFragment getItem(int position) {
        if (mFragments != null && mFragments.length > position && mFragments[position] != null) {
            return (SearchFragment) mFragments[position];
        }

        if (mFragments == null) {
            mFragments = new Fragment[getCount()];
        }
        // The type at this position picks the factory, and each factory receives the community id.
        switch (typeList.get(position)) {
            case MOMENT:
                mFragments[position] = SearchFragment.getMomentInstance(communityId);
                break;
            case USER:
                mFragments[position] = SearchFragment.getUserInstance(communityId);
                break;
            case COURSE:
                mFragments[position] = SearchFragment.getCourseInstance(communityId);
                break;
            case GROUP:
                mFragments[position] = SearchFragment.getGroupInstance(communityId);
                break;
            case LECTURE:
                mFragments[position] = SearchFragment.getLectureInstance(communityId);
                break;
            case EVENT:
                mFragments[position] = SearchFragment.getEventInstance(communityId);
                break;
            case ARTICLE:
                mFragments[position] = SearchFragment.getArticleInstance(communityId, botBrainArticleSearchUrl);
                break;
            default:
                break;
        }

        return (SearchFragment) mFragments[position];
    }

    /**
     * Replaces the type list and notifies the pager; an empty list leaves no pages.
     */
    public void setData(List<CommunityInnerSearchActivity.InitType> typeList) {
        this.typeList.clear();
        if (ListUtils.isNotEmpty(typeList)) {
            this.typeList.addAll(typeList);
        }
        notifyDataSetChanged();
    }
}
