/*
 * Hosts one community named by the id extra. initVariables runs before any views are built: it
 * marks the community as current and recent and clears its latest-moment count. initViews builds
 * the tab list, passes it to CommunityViewPagerAdapter and adds one TabView per tab. It keeps
 * tabViews in the same order as the pages, so a tab index is a pager position. A page-change
 * listener keeps the tab selection in step with swipes, and a tap on the current tab refreshes its
 * page. loadData updates the community and the user's expiry info through CommunityManager. The
 * side drawer opens and closes through DrawerLayoutOperation, and Back closes it before leaving
 * the screen.
 */
package im.mixbox.magnet.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.GravityCompat
import androidx.viewpager.widget.ViewPager
import im.mixbox.magnet.R
import im.mixbox.magnet.common.CommunityManager
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivityCommunityBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.app.drawer.DrawerLayoutOperation
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity
import im.mixbox.magnet.view.TabView

/**
 * A joined community: the tabs home, study, chat (with the group chat plugin) and members, the
 * publish button and the side drawer. It becomes the recent community that the next app start
 * opens.
 */
class CommunityActivity : BaseActivity(), DrawerLayoutOperation {

    /**
     * Says which page a tab holds; the adapter receives the tabs through setTabs.
     */
    enum class Tag {
        COMMUNITY_HOME, COMMUNITY_STUDY, COMMUNITY_CHAT, COMMUNITY_MEMBER
    }

    /**
     * title is a string resource id, resolved by TabView.setText.
     */
    class Tab(val tag: Tag, @StringRes val title: Int)

    /**
     * Lazy, so the extra is read on first use; start() always puts it, so the !! fails only for
     * intents built some other way.
     */
    private val communityId by lazy { intent.getStringExtra(EXTRA_COMMUNITY_ID)!! }
    private lateinit var binding: ActivityCommunityBinding
    private lateinit var pagerAdapter: CommunityViewPagerAdapter
    /**
     * One view per tab, at the same index as its pager page.
     */
    private val tabViews = mutableListOf<TabView>()

    override fun initVariables() {
        super.initVariables()
        setCommunityId(communityId)
        UserHelper.setRecentCommunityId(communityId)
        // Entering the community clears its stored count of latest moments.
        RealmCommunityHelper.clearLatestMomentCount(communityId)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding = ActivityCommunityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The list order is the on-screen order. Without the group chat plugin there are three
        // tabs and the member tab is at index 2 instead of 3.
        val tabs = mutableListOf(Tab(Tag.COMMUNITY_HOME, R.string.community_tab_home),
                Tab(Tag.COMMUNITY_STUDY, R.string.community_tab_study))
        if (RealmCommunityHelper.isHasGroupChatPlugin(communityId)) {
            tabs.add(Tab(Tag.COMMUNITY_CHAT, R.string.community_tab_chat))
        }
        tabs.add(Tab(Tag.COMMUNITY_MEMBER, R.string.community_tab_member))

        pagerAdapter = CommunityViewPagerAdapter(supportFragmentManager, communityId)
        // Receives the saved bundle, which is null on a fresh start. Pairs with saveInstanceState
        // in onSaveInstanceState.
        pagerAdapter.restoreInstanceState(savedInstanceState)
        pagerAdapter.setTabs(tabs)
        // The limit equals the tab count, so with 4 tabs all 4 pages are kept once created.
        binding.pager.offscreenPageLimit = tabs.size
        binding.pager.adapter = pagerAdapter
        for ((index, tab) in tabs.withIndex()) {
            val tabView = TabView(this)
            tabView.setText(tab.title)
            tabView.setIcon(R.drawable.selector_community_tab)
            // Each listener captures its own index, so a tap switches to that tab's page.
            tabView.setOnClickListener { onTabClick(index) }
            // Width 0 with weight 1 splits the bar equally, e.g. a quarter each for four tabs.
            binding.tabLayout.addView(tabView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            tabViews.add(tabView)
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabViews.forEachIndexed { index, tabView -> tabView.isSelected = index == position }
            }
        })
        // The listener is added after the adapter, so the page already showing, possibly not 0
        // after a restore, is marked here by hand.
        tabViews[binding.pager.currentItem].isSelected = true
        binding.publish.setOnClickListener { CreateMomentActivity.start(this) }
    }

    /**
     * Tapping the selected tab again refreshes its page.
     */
    private fun onTabClick(index: Int) {
        if (binding.pager.currentItem == index) {
            val fragment = pagerAdapter.getItem(index)
            // The page must be attached and Refreshable; otherwise a repeated tap does nothing.
            if (fragment != null && fragment.isAdded && fragment is Refreshable) {
                fragment.refresh()
            }
        } else {
            // false switches pages without the scroll animation.
            binding.pager.setCurrentItem(index, false)
        }
    }

    override fun loadData() {
        CommunityManager.updateCommunity(this, communityId)
        CommunityManager.updateCurrentUserExpiredInfo(communityId)
    }

    override fun open() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun close() {
        binding.drawerLayout.closeDrawers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the adapter's state next to the activity's own, to be read back by
        // restoreInstanceState in initViews.
        pagerAdapter.saveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes an open drawer and stops there; only with the drawer closed does it
        // leave the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            close()
            return
        }
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun start(context: Context, communityId: String) {
            context.startActivity(Intent(context, CommunityActivity::class.java)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId))
        }
    }
}
