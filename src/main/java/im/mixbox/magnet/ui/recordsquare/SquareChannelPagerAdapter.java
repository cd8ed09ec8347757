/*
 * Supplies the two tabs of a square channel's moment pager, MY at position 0 and ALL at position
 * 1, each a ChannelMomentFragment built from the same channelId but a different Type. getItem
 * fills the inherited mFragments array lazily, so each position's fragment is created on first
 * request and returned from the array afterwards. getPageTitle maps the same positions to string
 * resources, and getTabView wraps that title in a CommunityHomeTabView for use as a custom tab.
 */
package im.mixbox.magnet.ui.recordsquare;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;
import im.mixbox.magnet.ui.community.CommunityHomeTabView;

public class SquareChannelPagerAdapter extends BaseFragmentPagerAdapter {
    public static final int MY = 0;
    public static final int ALL = 1;
    /**
     * Handed unchanged to both fragments; only the Type differs between the tabs.
     */
    private String channelId;

    public SquareChannelPagerAdapter(FragmentManager fm, String channelId){
        super(fm);
        this.channelId=channelId;
    }

    /**
     * Sizes both the page count and the mFragments array, so it has to grow together with the
     * switch cases in getItem and getPageTitle when a tab is added.
     */
    private static final int COUNT = 2;

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public Fragment getItem(int i) {
        // Cache hit path; the length check keeps an array sized by some other count from being
        // indexed past its end.
        if (mFragments != null && mFragments.length > i && mFragments[i] != null) {
            return mFragments[i];
        }
        // The array is allocated on the first request only, sized by getCount, and kept for every
        // later call.
        if (mFragments == null) {
            mFragments = new Fragment[getCount()];
        }
        switch (i) {
            case MY :
                mFragments[i] = ChannelMomentFragment.newInstance(channelId, ChannelMomentFragment.Type.MY);
                break;
            case ALL:
                mFragments[i] = ChannelMomentFragment.newInstance(channelId, ChannelMomentFragment.Type.ALL);
                break;
            // Positions other than MY and ALL leave their slot null, so null is returned for them.
            default:
                break;
        }
        return mFragments[i];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case MY:
                return ResourceHelper.getString(R.string.my);
            case ALL:
                return ResourceHelper.getString(R.string.square_moment_all_title);
            default:
                // Unknown positions get an empty title, which getTabView then shows as a blank
                // tab.
                return "";
        }
    }

    public CommunityHomeTabView getTabView(int position, Context context) {
        CommunityHomeTabView tabView = new CommunityHomeTabView(context);
        tabView.setTitle(getPageTitle(position));
        return tabView;
    }
}
