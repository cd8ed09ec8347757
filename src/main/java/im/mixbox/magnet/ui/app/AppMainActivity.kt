/*
 * Hosts a two-page ViewPager with a row of TabViews built from the tabs list, a toolbar whose
 * title follows the selected page, and a start-side drawer. Every entry point builds an Intent to
 * this activity. An Intent that carries a Processor.Type and an argument Bundle makes process
 * create that Processor and run it against this activity, either on first creation or through
 * onNewIntent when the screen is already open. The activity stays registered on the Otto bus from
 * initViews until onDestroy, and a LoginEvent refreshes the avatar and every attached fragment
 * that implements LoginRefreshListener. Pages report their unread state back through
 * updateTabBadge.
 */
package im.mixbox.magnet.ui.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.squareup.otto.Subscribe
import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.event.LoginEvent
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivityAppMainBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.app.drawer.DrawerLayoutOperation
import im.mixbox.magnet.ui.app.processor.ChatStarter
import im.mixbox.magnet.ui.app.processor.CommunityStarter
import im.mixbox.magnet.ui.app.processor.LinkProcessor
import im.mixbox.magnet.ui.app.processor.Processor
import im.mixbox.magnet.ui.main.community.home.message.NotificationCenterActivity
import im.mixbox.magnet.ui.qrcode.ScanQRCodeActivity
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.TabView

/**
 * The main screen, for logged-in and logged-out users: the tabs HOME (joined communities) and
 * DISCOVER, a toolbar (avatar opening the side drawer, scan, notifications) and the drawer
 * (DrawerFragment, declared in the layout). Other screens reach it through the static starters; a
 * start for a Processor (community, chat, link ...) brings this screen up, then runs that job.
 */
class AppMainActivity : BaseActivity(), OnChangeTabListener, Tabs, DrawerLayoutOperation {

    enum class Tag {
        HOME, DISCOVER
    }

    /**
     * Describes one page: its tag for selectTab, its title text and the icon selector for its
     * TabView.
     */
    class Tab(val tag: Tag, @StringRes val title: Int, @DrawableRes val icon: Int)

    /**
     * The order here is both the page order and the tab order, so index i in tabs, tabViews and
     * the pager refers to the same page.
     */
    private val tabs = listOf(
            Tab(Tag.HOME, R.string.main_tab_home, R.drawable.selector_main_tab_home),
            Tab(Tag.DISCOVER, R.string.main_tab_discover, R.drawable.selector_main_tab_discover))
    /**
     * setupViewPager fills this list in step with tabs.
     */
    private val tabViews = mutableListOf<TabView>()

    private lateinit var binding: ActivityAppMainBinding
    private lateinit var pagerAdapter: AppMainViewPagerAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityAppMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewPager(savedInstanceState)
        binding.avatar.setOnClickListener { open() }
        binding.scanMenu.setOnClickListener { ScanQRCodeActivity.start(this) }
        binding.notifyMenu.setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                startActivity(NotificationCenterActivity.getAllStartIntent())
            }
        }
        updateAvatar()
        // Registration comes after the views exist, because onLogin touches the binding.
        BusProvider.getInstance().register(this)

        // A recreated screen has done its intent's job already.
        if (savedInstanceState == null) {
            val message = intent.getStringExtra(EXTRA_MESSAGE)
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.longT(message)
            }
            process(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current for this latest start.
        setIntent(intent)
        process(intent)
    }

    private fun process(intent: Intent) {
        // An intent without a process type, such as a plain start, returns here and only shows the
        // screen.
        val type = intent.getSerializableExtra(EXTRA_PROCESS_TYPE) as? Processor.Type ?: return
        // A missing args bundle becomes an empty one, so every processor receives a Bundle.
        val args = intent.getBundleExtra(EXTRA_PROCESS_ARGS) ?: Bundle()
        Processor.create(type).process(this, args)
    }

    private fun setupViewPager(savedInstanceState: Bundle?) {
        pagerAdapter = AppMainViewPagerAdapter(supportFragmentManager)
        pagerAdapter.restoreInstanceState(savedInstanceState)
        pagerAdapter.setTabs(tabs)
        // Every page is kept alive, so switching tabs never destroys a page's view; with two tabs
        // the limit is 2.
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.adapter = pagerAdapter
        for ((index, tab) in tabs.withIndex()) {
            val tabView = TabView(this)
            tabView.setText(tab.title)
            tabView.setIcon(tab.icon)
            tabView.setOnClickListener { binding.viewPager.currentItem = index }
            // A zero width with weight 1 gives each tab an equal share of the row.
            binding.tabLayout.addView(tabView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabViews.add(tabView)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateSelectedTab(position)
            }
        })
        // onPageSelected does not fire for the page that is current when the listener is added, so
        // the first selection and title are set here.
        updateSelectedTab(binding.viewPager.currentItem)
    }

    private fun updateSelectedTab(position: Int) {
        tabViews.forEachIndexed { index, tabView -> tabView.isSelected = index == position }
        val fragment = pagerAdapter.getItem(position)
        // A fragment that implements ToolbarInfoProvider supplies the title; otherwise the tab's
        // string resource is used.
        binding.toolbarTitle.text = if (fragment is ToolbarInfoProvider) fragment.getTitle() else getString(tabs[position].title)
    }

    fun selectTab(tag: Tag) {
        // A tag that is not in tabs gives -1, and the page stays as it is.
        val index = tabs.indexOfFirst { it.tag == tag }
        if (index >= 0) {
            binding.viewPager.currentItem = index
        }
    }

    override fun onChange(tag: Tag) {
        selectTab(tag)
    }

    override fun updateTabBadge(fragment: Fragment, display: Boolean) {
        for (index in tabs.indices) {
            // The comparison is by identity, so the dot changes only for the tab whose page is
            // this very fragment object.
            if (pagerAdapter.getItem(index) === fragment) {
                tabViews[index].displayPoint(display)
            }
        }
    }

    override fun open() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun close() {
        binding.drawerLayout.closeDrawers()
    }

    private fun updateAvatar() {
        if (UserHelper.isLogin()) {
            UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
        } else {
            binding.avatar.setImageResource(R.drawable.ic_default_magnet_user)
        }
    }

    /**
     * After a login the pages and the drawer show the user's data.
     */
    @Subscribe
    fun onLogin(event: LoginEvent) {
        updateAvatar()
        // Only fragments attached directly to this activity's fragment manager are told; those
        // that do not implement LoginRefreshListener are skipped.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is LoginRefreshListener) {
                fragment.loginRefresh()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The pager adapter's state is stored next to the activity's own state, and setupViewPager
        // hands it back through restoreInstanceState.
        pagerAdapter.saveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes an open drawer, and only a second press leaves the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            close()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // This balances the bus registration made in initViews.
        BusProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_PROCESS_TYPE = "im.mixbox.magnet.process_type"
        private const val EXTRA_PROCESS_ARGS = "im.mixbox.magnet.process_args"
        private const val EXTRA_MESSAGE = "im.mixbox.magnet.message"

        /**
         * Brings an open main screen to the top (closing the screens above it) or opens one.
         */
        private fun getStartIntent(context: Context): Intent {
            val intent = Intent(context, AppMainActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, a running instance is reused and receives onNewIntent
            // instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // A context that is not an Activity, such as the application, needs NEW_TASK to start
            // an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(getStartIntent(context))
        }

        /**
         * Replaces every screen of the app by a new main screen (after logout), which shows
         * message, when there is one, as a toast.
         */
        @JvmStatic
        fun startNewTask(context: Context, message: String?) {
            val intent = Intent(context, AppMainActivity::class.java)
            // The new instance is a first start, so initViews reads EXTRA_MESSAGE; a null message
            // is skipped there by TextUtils.isEmpty.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra(EXTRA_MESSAGE, message)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startCommunity(context: Context, communityId: String) {
            CommunityStarter.start(context, communityId)
        }

        @JvmStatic
        fun startChat(context: Context, conversationId: String) {
            ChatStarter.start(context, conversationId)
        }

        @JvmStatic
        fun startLink(context: Context, uri: Uri) {
            LinkProcessor.start(context, uri)
        }

        @JvmStatic
        fun startAndProcess(context: Context, type: Processor.Type, args: Bundle) {
            val intent = getStartIntent(context)
            // The type is sent as a Serializable extra, and process reads it back with a safe
            // cast; the args Bundle is nested as it is.
            intent.putExtra(EXTRA_PROCESS_TYPE, type)
            intent.putExtra(EXTRA_PROCESS_ARGS, args)
            context.startActivity(intent)
        }
    }
}
