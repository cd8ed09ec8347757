/*
 * Gives the study section's pager one fragment per study tab, built on first request and cached in
 * the inherited mFragments array. setData replaces the tab list, keeping only tabs whose type is
 * not UNKNOWN, and then notifies the pager. getCount, getPageTitle and getTabView all read that
 * filtered list, and getPosition maps a tab type back to its index. getItem chooses the fragment
 * kind from the tab's type and passes each one the community id; the study center fragment also
 * gets the whole tab list as JSON.
 */
package im.mixbox.magnet.ui.community.study;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.study.StudyTab;
import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter;
import im.mixbox.magnet.ui.community.CourseFragment;
import im.mixbox.magnet.ui.community.article.ExternalArticleFragment;
import im.mixbox.magnet.ui.community.camps.CampsFragment;
import im.mixbox.magnet.ui.community.study.center.StudyCenterFragment;
import im.mixbox.magnet.ui.main.community.home.lecture.LectureFragment;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityStudyFragmentPagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * Holds only the tabs that passed the UNKNOWN filter in setData, so positions here match pager
     * positions.
     */
    private List<StudyTab> studyTabList = new ArrayList<>();
    private String communityId;
    /**
     * Handed unchanged to the study center fragment.
     */
    private boolean showInVisitor;

    public CommunityStudyFragmentPagerAdapter(FragmentManager fm, String communityId,
                                              boolean showInVisitor) {
        super(fm);
        this.communityId = communityId;
        this.showInVisitor = showInVisitor;
    }

    @Override
    public int getCount() {
        return studyTabList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment is reused only when the array exists, is long enough for this position
        // and already holds a fragment there.
        if (mFragments != null
                && mFragments.length > position
                && mFragments[position] != null) {
            return mFragments[position];
        }
        if (mFragments == null) {
            // The array is sized to the tab count at the moment of the first call.
            mFragments = new Fragment[getCount()];
        }
        // For example, with tabs [INFORMATION, CAMPS], position 1 builds a CampsFragment with
        // PageType.CAMPS. CAMPS and BOOK_CLUB share CampsFragment and differ only in page type.
        switch (studyTabList.get(position).getType()) {
            case INFORMATION:
                mFragments[position] = ExternalArticleFragment.newInstance(communityId);
                break;
            case COURSES:
                mFragments[position] = CourseFragment.newInstance(
                    communityId,
                    "study");
                break;
            case LECTURES:
                mFragments[position] = LectureFragment.newInstance(
                    communityId,
                    "study");
                break;
            case CAMPS:
                mFragments[position] = CampsFragment.newInstance(
                    communityId, CampsFragment.PageType.CAMPS);
                break;
            case BOOK_CLUB:
                mFragments[position] = CampsFragment.newInstance(
                    communityId, CampsFragment.PageType.BOOK_CLUB);
                break;
            // The study center gets the full filtered tab list as JSON, not just its own tab.
            case STUDY_CENTER:
                mFragments[position] = StudyCenterFragment.newInstance(
                    communityId,
                    JsonUtils.getGson().toJson(studyTabList),
                    showInVisitor);
                break;
            // A type with no case leaves the slot null, so getItem returns null for it.
            default:
                break;
        }
        return mFragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return studyTabList.get(position).title;
    }

    /**
     * Does a linear scan and returns the first index whose tab has this type, or -1 when no tab
     * has it.
     */
    public int getPosition(StudyTab.Type type) {
        for (int i = 0; i < studyTabList.size(); i++) {
            if (studyTabList.get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    public View getTabView(final int position, Context context) {
        // Inflated with no parent; the title is then fixed at 18dip and set from getPageTitle.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lecture_tab_view, null);
        TextView title = view.findViewById(R.id.tab_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
        title.setText(getPageTitle(position));
        return view;
    }

    public void setData(List<StudyTab> studyTabs) {
        // Clearing first means a null or empty list leaves zero tabs.
        studyTabList.clear();
        if (ListUtils.isNotEmpty(studyTabs)) {
            for (StudyTab studyTabItem : studyTabs) {
                if (studyTabItem.getType() != StudyTab.Type.UNKNOWN) {
                    studyTabList.add(studyTabItem);
                }
            }
        }

        notifyDataSetChanged();
    }
}
