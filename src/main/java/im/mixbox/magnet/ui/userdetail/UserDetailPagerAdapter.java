/*
 * Builds the tabbed pages of a user's detail screen, with one list fragment per moment type. setup
 * stores the community and user ids, fills momentTypeList with MOMENT and CHECKIN (plus ANSWER for
 * a mentor) and calls notifyDataSetChanged. getCount, getItem, getPageTitle and getTabView all
 * read that list by position, so setup must run before the pager asks for pages. getItem caches
 * fragments in the inherited mFragments array and creates each one lazily from the stored ids.
 */
package im.mixbox.magnet.ui.userdetail;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;
import im.mixbox.magnet.ui.community.CommunityHomeTabView;

import java.util.ArrayList;
import java.util.List;

class UserDetailPagerAdapter extends BaseFragmentPagerAdapter {

    /**
     * List order is the tab order; the list is empty until setup runs, so getCount returns 0
     * before then.
     */
    private List<MomentType> momentTypeList = new ArrayList<>();

    private String userId;
    private String communityId;

    public UserDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return momentTypeList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment is reused with the ids it captured when created, so calling setup
        // again with new ids does not rebuild fragments already cached.
        if (mFragments != null && mFragments.length > position) {
            Fragment fragment = mFragments[position];
            if (fragment != null) {
                return fragment;
            }
        }
        if (mFragments == null) {
            // The array is sized once from the current count: 3 slots for a mentor, otherwise 2.
            mFragments = new Fragment[getCount()];
        }
        MomentType momentType = momentTypeList.get(position);
        switch (momentType) {
            case ANSWER:
                mFragments[position] = UserDetailMomentListFragment
                        .getInstance(MomentType.ANSWER, communityId, userId);
                break;
            case MOMENT:
                mFragments[position] = UserDetailMomentListFragment
                        .getInstance(MomentType.MOMENT, communityId, userId);
                break;
            case CHECKIN:
                mFragments[position] = UserDetailMomentListFragment
                        .getInstance(MomentType.CHECKIN, communityId, userId);
                break;
        }
        return mFragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        MomentType momentType = momentTypeList.get(position);
        switch (momentType) {
            case MOMENT:
                return ResourceHelper.getString(R.string.moment);
            case CHECKIN:
                return ResourceHelper.getString(R.string.check_in);
            case ANSWER:
                return ResourceHelper.getString(R.string.answer);
        }
        // Returned for any type not matched above, which keeps the title non-null.
        return "";
    }

    public CommunityHomeTabView getTabView(int position, Context context) {
        CommunityHomeTabView tabView = new CommunityHomeTabView(context);
        tabView.setTitle(getPageTitle(position));
        return tabView;
    }

    public void setup(boolean isMentor, String communityId, String userId) {
        this.communityId = communityId;
        this.userId = userId;
        // Clearing first makes repeated calls replace the tabs instead of appending to them; a
        // mentor call gives MOMENT, CHECKIN, ANSWER in that order.
        momentTypeList.clear();
        momentTypeList.add(MomentType.MOMENT);
        momentTypeList.add(MomentType.CHECKIN);
        if (isMentor) {
            momentTypeList.add(MomentType.ANSWER);
        }
        notifyDataSetChanged();
    }
}
