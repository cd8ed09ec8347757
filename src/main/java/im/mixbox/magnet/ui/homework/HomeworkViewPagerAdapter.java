/*
 * Pager adapter for a homework's two tabs, MY and ALL. setData stores the homework and its
 * community id and installs the tab types, and getItem creates one fragment per tab on first
 * request and caches it in mFragments. Tab titles come from string resources, and getTabView puts
 * each title into a HomeworkDetailTabView. setData has to run before the pager asks for pages,
 * since getCount is zero until then and getItem reads homework.
 */
package im.mixbox.magnet.ui.homework;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.homework.Homework;
import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeworkViewPagerAdapter extends BaseFragmentPagerAdapter {

    enum Type {
        MY,
        ALL
    }

    private List<Type> typeList = new ArrayList<>();
    private Homework homework;
    private String communityId;

    public HomeworkViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    /**
     * A cached fragment is returned when the array covers position and already holds one.
     * Otherwise a fragment is built below, and the array is created first if it is null, sized
     * from getCount, which is 2 after setData.
     */
    @Override
    public Fragment getItem(final int position) {
        if (mFragments != null && mFragments.length > position) {
            Fragment fragment = mFragments[position];
            if (fragment != null) {
                return fragment;
            }
        } else if (mFragments == null) {
            mFragments = new Fragment[getCount()];
        }

        switch (typeList.get(position)) {
            case MY:
                // The MY tab needs only the homework id, while ALL receives the whole Homework
                // object.
                mFragments[position] = MyHomeworkFragment.newInstance(homework.id, communityId);
                break;
            case ALL:
                mFragments[position] = AllHomeworkFragment.newInstance(homework, communityId);
                break;
        }

        return mFragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (typeList.get(position)) {
            case MY:
                return ResourceHelper.getString(R.string.my);
            case ALL:
                return ResourceHelper.getString(R.string.all);
            default:
                return "";
        }
    }

    public HomeworkDetailTabView getTabView(Context context, int position) {
        HomeworkDetailTabView tabView = new HomeworkDetailTabView(context);
        // With two tabs, position 1 is the last tab and loses its divider.
        if (position == (getCount() - 1)) {
            tabView.hideDivider();
        }
        tabView.setTitle(getPageTitle(position));
        return tabView;
    }

    public void setData(Homework homework) {
        this.homework = homework;
        // homework.community has to be non-null, or this line throws NullPointerException.
        this.communityId = homework.community.id;

        // Clearing first keeps a repeated setData call from adding a second MY and ALL pair.
        typeList.clear();

        typeList.add(Type.MY);
        typeList.add(Type.ALL);

        notifyDataSetChanged();
    }
}
