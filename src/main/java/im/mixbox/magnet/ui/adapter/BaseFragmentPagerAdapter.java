/*
 * Gives fragment pager adapters a way to keep their page array across recreation. The host calls
 * saveInstanceState when its state is saved and restoreInstanceState with the same Bundle when it
 * is rebuilt. Fragments are stored as FragmentManager references rather than copies, so
 * getFragment returns the instances the manager already restored. The page count is stored
 * separately so that the array keeps its length even when some slots were never added.
 */
package im.mixbox.magnet.ui.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter whose subclasses cache their pages in mFragments by position. After the screen is
 * recreated the fragment manager restores the pages itself, so saveInstanceState and
 * restoreInstanceState put those restored instances back into mFragments instead of new ones.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Bundle key for the array length; restoreInstanceState treats its absence as "nothing saved".
     */
    private static final String KEY_COUNT = "im.mixbox.magnet.pager_fragment_count";
    /**
     * Per-position key prefix: the fragment at index 2 is stored under this prefix plus "2".
     */
    private static final String KEY_FRAGMENT = "im.mixbox.magnet.pager_fragment_";

    protected Fragment[] mFragments;
    /**
     * Kept because FragmentPagerAdapter does not expose its manager, and putFragment and
     * getFragment must use the same one.
     */
    private final FragmentManager fragmentManager;

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    public Fragment[] getFragments() {
        return mFragments;
    }

    public void saveInstanceState(Bundle outState) {
        // A pager whose pages were never created saves nothing, and restore then leaves mFragments
        // alone.
        if (mFragments == null) {
            return;
        }
        outState.putInt(KEY_COUNT, mFragments.length);
        for (int i = 0; i < mFragments.length; i++) {
            Fragment fragment = mFragments[i];
            // FragmentManager.putFragment throws for a fragment that is not currently added, so
            // null and detached slots are skipped and left out of the Bundle.
            if (fragment != null && fragment.isAdded()) {
                fragmentManager.putFragment(outState, KEY_FRAGMENT + i, fragment);
            }
        }
    }

    public void restoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(KEY_COUNT)) {
            return;
        }
        // The array is rebuilt at the saved length; slots with no saved fragment stay null. For
        // example, a count of 3 with only 0 and 2 saved gives [f0, null, f2].
        mFragments = new Fragment[savedInstanceState.getInt(KEY_COUNT)];
        for (int i = 0; i < mFragments.length; i++) {
            if (savedInstanceState.containsKey(KEY_FRAGMENT + i)) {
                mFragments[i] = fragmentManager.getFragment(savedInstanceState, KEY_FRAGMENT + i);
            }
        }
    }
}
