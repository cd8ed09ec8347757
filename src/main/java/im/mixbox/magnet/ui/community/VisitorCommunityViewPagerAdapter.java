/*
 * Serves the two fixed pages of a visitor's view of a community, home and study, creating each
 * fragment on first request and caching it in mFragments.
 */
package im.mixbox.magnet.ui.community;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;
import im.mixbox.magnet.ui.community.study.CommunityStudyFragment;

public class VisitorCommunityViewPagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * HOME and STUDY are page positions, and COUNT is the number of pages.
     */
    public static final int HOME = 0;
    public static final int STUDY = 1;
    private static final int COUNT = 2;
    private String communityId;

    public VisitorCommunityViewPagerAdapter(FragmentManager fm, String communityId) {
        super(fm);
        this.communityId = communityId;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments != null && mFragments.length > position && mFragments[position] != null) {
            return mFragments[position];
        }

        if (mFragments == null) {
            mFragments = new Fragment[getCount()];
        }
        switch (position) {
            case HOME:
                mFragments[position] = VisitorCommunityHomeFragment.newInstance(communityId);
                break;
            case STUDY:
                // CommunityViewPagerAdapter builds its study page from the community id alone;
                // here true is passed as well.
                mFragments[position] = CommunityStudyFragment.newInstance(communityId, true);
                break;
        }

        return mFragments[position];
    }
}
