/*
 * Shows a group's check-in rankings in three tabs: this week, this month and overall. Each tab is
 * a CheckInRankFragment for the same group id, taken from the launch intent. The pages are built
 * in initViews and linked to the tab strip; loadData adds nothing beyond the base class.
 */
package im.mixbox.magnet.ui.punchin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.PageFragmentAdapter;

public class CheckInRankActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, CheckInRankActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_check_in_rank);

        // Uses the same extra key that start writes.
        String groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        PageFragmentAdapter pageFragmentAdapter = new PageFragmentAdapter(getSupportFragmentManager());
        pageFragmentAdapter.addPage(CheckInRankFragment.newInstance(groupId, CheckInRankFragment.Type.CHECK_IN_WEEK_RANKS), getString(R.string.check_in_rank_this_week));
        pageFragmentAdapter.addPage(CheckInRankFragment.newInstance(groupId, CheckInRankFragment.Type.CHECK_IN_MONTH_RANKS), getString(R.string.check_in_rank_this_month));
        pageFragmentAdapter.addPage(CheckInRankFragment.newInstance(groupId, CheckInRankFragment.Type.CHECK_IN_ALL_RANKS), getString(R.string.check_in_rank));
        viewPager.setAdapter(pageFragmentAdapter);
        // The offscreen limit equals the page count (3), so ViewPager keeps every tab's page alive
        // while the user switches between them.
        viewPager.setOffscreenPageLimit(pageFragmentAdapter.getCount());
        // The tabs are created from the adapter's pages, so the pages must be added and the
        // adapter set before this call.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void loadData() {
        super.loadData();
    }
}
