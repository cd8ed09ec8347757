/*
 * Builds the page list of a community home pager from a CommunityHomepage and serves each page's
 * fragment and title. setup must run first: it rebuilds infoList, whose order defines the page
 * positions, and then notifies the pager. getItem copies the prepared fragment into the mFragments
 * cache, and the title helpers read the same list. Titles also serve as lookup keys for
 * getPositionByTitle and as the labels of the tab views.
 */
package im.mixbox.magnet.ui.community;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelperKt;
import im.mixbox.magnet.data.model.CommunityHomepage;
import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;
import im.mixbox.magnet.ui.community.samecity.SameCityFragment;
import im.mixbox.magnet.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * Pairs a page's fragment, created up front in setup, with the title shown on its tab.
     */
    static class FragmentInfo {
        public FragmentInfo(Fragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }

        public Fragment fragment;
        public String title;
    }

    private List<FragmentInfo> infoList = new ArrayList<>();
    private String communityId;

    public HomeFragmentPagerAdapter(FragmentManager fm, String communityId) {
        super(fm);
        this.communityId = communityId;
    }

    @Override
    public int getCount() {
        return infoList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A filled cache slot is returned first; otherwise the slot takes the fragment prepared in
        // setup, so no fragment is constructed here.
        if (mFragments != null && mFragments.length > position && mFragments[position] != null) {
            return mFragments[position];
        }

        if (mFragments == null) {
            mFragments = new Fragment[getCount()];
        }
        mFragments[position] = infoList.get(position).fragment;

        return mFragments[position];
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        return infoList.get(position).title;
    }

    /**
     * Linear scan that returns the first page whose title equals the argument, or -1 when none
     * matches; when titles repeat, the earlier page wins.
     */
    public int getPositionByTitle(String title) {
        for (int i = 0; i < getCount(); i++) {
            if (getPageTitle(i).equals(title)) {
                return i;
            }
        }
        return -1;
    }

    public CommunityHomeTabView getTabView(int position, Context context) {
        CommunityHomeTabView tabView = new CommunityHomeTabView(context);
        tabView.setTitle(getPageTitle(position));
        return tabView;
    }

    /**
     * Collects the titles in page order, so index i of the result names page i.
     */
    public ArrayList<String> getTitleList() {
        ArrayList<String> titleList = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            titleList.add(getPageTitle(i).toString());
        }
        return titleList;
    }

    /**
     * Page order: with the new home page, a recommendation page (hottest moments) followed by a
     * separate latest-moments page; otherwise a single latest page. After those come the
     * navigation pages, the Q&A page when the question plugin is open, and one page per homepage
     * tab.
     */
    public void setup(CommunityHomepage homepage, boolean useNewVersionHomePage) {
        infoList.clear();
        if (useNewVersionHomePage) {
            CommunityHomepageFragment recommendationFragment = CommunityHomepageFragment.newInstance(communityId, CommunityHomepageFragment.MomentContentType.HOTTEST);
            recommendationFragment.setCommunityHomepage(homepage);
            infoList.add(new FragmentInfo(recommendationFragment, ResourceHelper.getString(R.string.moment_recommendation_title)));
        }
        if (useNewVersionHomePage) {
            infoList.add(new FragmentInfo(CommunityLatestMomentFragment.newInstance(communityId), ResourceHelper.getString(R.string.latest)));
        } else {
            CommunityHomepageFragment fragment = CommunityHomepageFragment.newInstance(communityId, CommunityHomepageFragment.MomentContentType.LATEST);
            fragment.setCommunityHomepage(homepage);
            infoList.add(new FragmentInfo(fragment, ResourceHelper.getString(R.string.latest)));
        }
        // Only same-city, follows and web navigations become pages, and a web entry needs a
        // non-empty url; each page uses the navigation's own title.
        if (ListUtils.isNotEmpty(homepage.navs)) {
            for (CommunityHomepage.Navigation navigation : homepage.navs) {
                if (navigation.getType() == CommunityHomepage.Navigation.Type.SAME_CITY) {
                    infoList.add(new FragmentInfo(SameCityFragment.newInstance(communityId), navigation.title));
                } else if (navigation.getType() == CommunityHomepage.Navigation.Type.FOLLOWS) {
                    infoList.add(new FragmentInfo(FollowUserMomentFragment.newInstance(communityId), navigation.title));
                } else if (navigation.getType() == CommunityHomepage.Navigation.Type.WEB && !TextUtils.isEmpty(navigation.url)) {
                    infoList.add(new FragmentInfo(WebFragment.newInstance(navigation.url), navigation.title));
                }
            }
        }
        if (RealmCommunityHelperKt.INSTANCE.isOpenQuestionPlugin(communityId)) {
            infoList.add(new FragmentInfo(QuestionAnswerFragment.newInstance(communityId), ResourceHelper.getString(R.string.question_and_answer)));
        }
        List<CommunityHomepage.Tab> tabList = homepage.tabs;
        if (tabList != null && !tabList.isEmpty()) {
            for (CommunityHomepage.Tab tab : homepage.tabs) {
                CommunityHomepage.Params params = tab.params;
                // A tab with no params still gets a page, created with a null type.
                String type = params != null ? params.tag : null;
                infoList.add(new FragmentInfo(CommunityMomentByTypeFragment.newInstance(communityId, type), tab.title));
            }
        }
        notifyDataSetChanged();
    }
}
