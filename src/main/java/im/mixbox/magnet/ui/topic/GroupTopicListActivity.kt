/*
 * Screen that shows a group's topics as tabbed pages in a view pager. The pages come from an
 * adapter keyed by the group id that is passed in the launch intent. The app bar's right button
 * opens topic creation. The adapter's state is saved with the activity and restored before the
 * adapter is attached.
 */
package im.mixbox.magnet.ui.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import im.mixbox.magnet.R
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.view.AppBar

import kotlinx.android.synthetic.main.activity_group_topic_list.*

import kotlin.jvm.JvmStatic

class GroupTopicListActivity: BaseActivity() {
    override fun needSetupRealm() = true

    /**
     * This throws if the activity was launched without the extra; start() always supplies it.
     */
    val groupId: String by lazy {
        intent.getStringExtra(EXTRA_GROUP_ID)!!
    }

    val pagerAdapter: GroupTopicListViewPagerAdapter by lazy {
        GroupTopicListViewPagerAdapter(supportFragmentManager, groupId)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_group_topic_list)
        appbar.setListener(object : AppBar.OnAppBarClickListener {

            override fun onRightClick(v: View) {
                // The all-topics page fragment launches the request with request code 5, so that
                // fragment receives the result.
                pagerAdapter.getItem(TopicListType.TYPE_ALL)?.startActivityForResult(
                        CreateTopicActivity.getStartIntent(groupId),
                        5)
            }
        })
        setupViewPager(savedInstanceState)
    }

    private fun setupViewPager(savedInstanceState: Bundle?) {
        // State must be restored before the adapter is attached to the pager, so the restored
        // pages are the ones shown.
        pagerAdapter.restoreInstanceState(savedInstanceState)
        // The limit equals the page count, so every tab's page stays alive while the user switches
        // tabs.
        viewPager.offscreenPageLimit = pagerAdapter.count
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // setupViewPager reads this state back on recreation.
        pagerAdapter.saveInstanceState(outState)
    }

    companion object {
        private const val EXTRA_GROUP_ID = "im.mixbox.magnet.group_id"

        @JvmStatic
        fun start(context: Context, groupId: String) {
            // The intent is built from the application context, but the caller's context starts
            // it.
            Intent(MagnetApplicationContext.context, GroupTopicListActivity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, groupId)
                context.startActivity(this)
            }
        }
    }

}
