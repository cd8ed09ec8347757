/*
 * Shows a community's events in three tabbed pages, built by EventFragment.newLatestInstance,
 * MyCommunityEventFragment.newInstance and EventFragment.newEndedInstance, all for the community
 * id from the launch intent. start stores the id under the extra key that communityId reads back
 * lazily. initViews sets the layout before wiring the app bar and pager, because both look up
 * views by id. The app bar's right button opens CreateEventActivity for the same community.
 */
package im.mixbox.magnet.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import im.mixbox.magnet.R
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.adapter.PageFragmentAdapter
import im.mixbox.magnet.ui.event.CreateEventActivity
import im.mixbox.magnet.ui.main.community.home.event.EventFragment
import im.mixbox.magnet.ui.main.community.home.event.MyCommunityEventFragment
import im.mixbox.magnet.view.AppBar

class CommunityEventActivity : BaseActivity() {

    /**
     * The !! makes the first access throw if the intent lacks this extra; start always supplies
     * it.
     */
    val communityId: String by lazy { intent.getStringExtra("im.mixbox.magnet.community_id")!! }
    /**
     * Lazy, so supportFragmentManager is read only once the activity exists and the adapter is
     * shared by every later access.
     */
    val pagerAdapter: PageFragmentAdapter by lazy { PageFragmentAdapter(supportFragmentManager) }

    // region Functional methods

    // Launch ----------------------------------------------------------------

    companion object {
        @JvmStatic
        fun start(context: Context, communityId: String) {
            val intent = Intent(context, CommunityEventActivity::class.java)
            intent.putExtra("im.mixbox.magnet.community_id", communityId)
            context.startActivity(intent)
        }
    }

    // Initialize ----------------------------------------------------------------

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_community_event)
        setupAppbar()
        setupViewPager()
    }

    /**
     * Left button closes this screen; right button launches event creation with this activity's
     * communityId.
     */
    fun setupAppbar() {
        findViewById<AppBar>(R.id.appbar).setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onRightClick(view: View?) {
                CreateEventActivity.start(mContext, communityId)
            }
        })
    }

    fun setupViewPager() {
        pagerAdapter.addPage(
            EventFragment.newLatestInstance(communityId),
            getString(R.string.latest_event)
        )
        pagerAdapter.addPage(
            MyCommunityEventFragment.newInstance(communityId),
            getString(R.string.my_participate_moment)
        )
        pagerAdapter.addPage(
            EventFragment.newEndedInstance(communityId),
            getString(R.string.state_end_prompt)
        )
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        // The limit equals the page count (3 here), so every page stays alive while switching tabs
        // instead of being destroyed and rebuilt.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = pagerAdapter.count
        // Must run after the adapter is set, since the TabLayout builds its tabs from the pager's
        // adapter and its page titles.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val fragment: Fragment = pagerAdapter.getItem(tab.position)
            }

        })
    }

    // endregion
}
