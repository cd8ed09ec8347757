/*
 * Shows a two-tab question pager for one community. The community id comes from the intent extra
 * that start sets. The lazily built adapter supplies the fragments and the custom tab views.
 * Adapter state is saved and restored along with the activity's own state.
 */
package im.mixbox.magnet.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle

import im.mixbox.magnet.R
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext

import kotlinx.android.synthetic.main.activity_my_question.*

class MyQuestionActivity : BaseActivity() {
    private val communityId by lazy {
        // The !! throws if the activity is launched without this extra, so start is the entry
        // point that guarantees it.
        intent.getStringExtra("im.mixbox.magnet.community_id")!!
    }

    val pagerAdapter by lazy {
        MyQuestionPagerAdapter(supportFragmentManager, communityId)
    }

    private fun setupViewPager() {
        // The limit equals the page count (two), so neither fragment is destroyed and rebuilt when
        // the user switches tabs.
        viewPager.offscreenPageLimit = pagerAdapter.count
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)

        // This runs after setupWithViewPager, which creates one tab per page. Each tab then gets
        // the adapter's custom view in place of its default label.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.customView = pagerAdapter.getTabView(i, mContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_question)
        setupViewPager()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        pagerAdapter.restoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pagerAdapter.saveInstanceState(outState)
    }

    companion object {
        fun start(context: Context, communityId: String) {
            // The intent is built with the application context but launched through the caller's
            // context.
            context.startActivity(
                Intent(MagnetApplicationContext.context, MyQuestionActivity::class.java)
                    .putExtra("im.mixbox.magnet.community_id", communityId)
            )
        }
    }
}
