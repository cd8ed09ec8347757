/*
 * Hosts a two-page pager listing the current user's questions in one community, and shows a
 * pending-question count on the first tab. onCreate builds the pager and tab views first, then
 * creates a QuestionPendingCountViewModel keyed by the community id and observes its count. The
 * count goes to tab 0's custom view, which MyAnswerPagerAdapter maps to the PENDING page. Pager
 * state is saved and restored through the adapter alongside the activity's own bundle.
 */
package im.mixbox.magnet.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import im.mixbox.magnet.R
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import kotlinx.android.synthetic.main.activity_my_answer.*

class MyAnswerActivity : BaseActivity() {

    private lateinit var questionPendingCountViewModel: QuestionPendingCountViewModel

    // The `!!` throws if the extra is missing, so the activity should be opened through start(),
    // which writes the same key.
    private val communityId: String by lazy { intent.getStringExtra("im.mixbox.magnet.community_id")!! }

    val pagerAdapter: MyAnswerPagerAdapter by lazy {
        MyAnswerPagerAdapter(supportFragmentManager, communityId)
    }

    private fun setupViewModel() {
        // The inline factory exists because the view model needs communityId in its constructor,
        // which the default provider cannot supply.
        questionPendingCountViewModel = ViewModelProviders.of(
                this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return QuestionPendingCountViewModel(communityId) as T
                    }
                }
        ).get(QuestionPendingCountViewModel::class.java)
        questionPendingCountViewModel.pendingQuestionCount.observe(
                this,
                Observer { integer ->
                    integer?.let {
                        // Null counts are skipped. The badge is updated only when tab 0 carries a
                        // CommunityHomeTabView, which setupViewPager installs, so this runs after
                        // that setup.
                        tabLayout.getTabAt(0)?.customView?.let {
                            if (it is CommunityHomeTabView) {
                                it.updateRedDotCount(integer)
                            }
                        }
                    }
                }
        )
    }

    private fun setupViewPager() {
        // The limit equals the page count (2), so both fragments stay alive when the user switches
        // tabs.
        viewPager.offscreenPageLimit = pagerAdapter.count
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so custom views are
        // attached only after it returns.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.customView = pagerAdapter.getTabView(i, mContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_answer)
        setupViewPager()
        setupViewModel()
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
            // The intent is built with the application context, while the launch goes through the
            // caller's context.
            val intent = Intent(MagnetApplicationContext.context, MyAnswerActivity::class.java)
            intent.putExtra("im.mixbox.magnet.community_id", communityId)
            context.startActivity(intent)
        }
    }
}
