/*
 * Feeds a ViewPager from two parallel lists that addPage keeps in step, so index i holds both the
 * fragment and its title.
 */
package im.mixbox.magnet.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a fixed list of fragments with their titles, in the order they were added.
 */
public class PageFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();

    public PageFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addPage(Fragment fragment, CharSequence title) {
        fragments.add(fragment);
        titles.add(title);
        // This tells the pager that the count grew; getItem returns the same stored fragment
        // instance for a position every time.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The index matches getItem because both lists grow only together in addPage.
        return titles.get(position);
    }
}
