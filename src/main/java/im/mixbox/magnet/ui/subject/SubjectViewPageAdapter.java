/*
 * Supplies the tabbed pages of a subject screen: three moment lists (latest, hot, essence) for one
 * community, each built with the current banner. setData stores the banner, rebuilds the fixed tab
 * order and notifies the pager; until it runs, getCount is zero. getItem creates each fragment on
 * first request and caches it in the inherited mFragments array. getPageTitle maps the tab type to
 * a string, and getTabView builds a custom tab whose count label reads the banner's moment counts.
 */
package im.mixbox.magnet.ui.subject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.CommunityHomepage;
import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubjectViewPageAdapter extends BaseFragmentPagerAdapter {
    enum Type {
        LATEST, HOT, ESSENCE
    }

    private String communityId;
    private CommunityHomepage.ChildBanner banner;
    /**
     * Order of the tabs; the position in every method is an index into this list.
     */
    private List<Type> typeList = new ArrayList<>();

    public SubjectViewPageAdapter(FragmentManager fm, String communityId) {
        super(fm);
        this.communityId = communityId;
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Reuses the cached fragment when the array is long enough and the slot is filled.
        if (this.mFragments != null && this.mFragments.length > position) {
            Fragment fragment = this.mFragments[position];
            if (fragment != null) {
                return fragment;
            }
        }
        if (mFragments == null) {
            // The array is sized to the tab count at the first call, which is 3 once setData has
            // run.
            mFragments = new Fragment[getCount()];
        }
        switch (typeList.get(position)) {
            case LATEST:
                this.mFragments[position] = SubjectMomentListFragment.newInstance(SubjectMomentListFragment.Type.LATEST, banner, communityId);
                break;
            case HOT:
                this.mFragments[position] = SubjectMomentListFragment.newInstance(SubjectMomentListFragment.Type.HOT, banner, communityId);
                break;
            case ESSENCE:
                this.mFragments[position] = SubjectMomentListFragment.newInstance(SubjectMomentListFragment.Type.ESSENCE, banner, communityId);
                break;
            default:
                break;
        }
        return this.mFragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (typeList.get(position)) {
            case LATEST:
                return ResourceHelper.getString(R.string.subject_title_latest);
            case HOT:
                return ResourceHelper.getString(R.string.subject_title_hot);
            case ESSENCE:
                return ResourceHelper.getString(R.string.spot_light);
            default:
                return "";
        }
    }

    public View getTabView(int position, Context context) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.view_subject_tab, null);
        TextView tvTitle = tabView.findViewById(R.id.title);
        TextView tvCount = tabView.findViewById(R.id.count);
        View divider = tabView.findViewById(R.id.divider);
        tvTitle.setText(getPageTitle(position));
        switch (typeList.get(position)) {
            case LATEST:
                divider.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.VISIBLE);
                // The count is formatted by CountShowHelper and wrapped in parentheses. This reads
                // banner, so setData must have run before a tab view is built.
                tvCount.setText(String.format("(%s)", CountShowHelper.INSTANCE.getShowCount(banner.all_moments_count)));
                break;
            case HOT:
                divider.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.GONE);
                break;
            case ESSENCE:
                // The last tab has no divider, and the hot tab shows no count.
                divider.setVisibility(View.GONE);
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(String.format("(%s)", CountShowHelper.INSTANCE.getShowCount(banner.essential_moments_count)));
                break;
            default:
                break;
        }
        return tabView;
    }


    public void setData(CommunityHomepage.ChildBanner banner) {
        this.banner = banner;
        typeList.clear();
        typeList.add(Type.LATEST);
        typeList.add(Type.HOT);
        typeList.add(Type.ESSENCE);
        // Repeated calls keep the same three tabs in the same order; only the stored banner
        // changes.
        notifyDataSetChanged();
    }
}
