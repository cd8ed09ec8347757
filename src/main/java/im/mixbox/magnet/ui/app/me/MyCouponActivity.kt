/*
 * Shows coupons in two swipeable tabs backed by CouponFragment instances from getEnableInstance
 * and getExpireInstance. initViews inflates the layout, then setupViewPager fills a lazily created
 * adapter, attaches it to the ViewPager and binds the TabLayout to that pager.
 */
package im.mixbox.magnet.ui.app.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.adapter.PageFragmentAdapter
import im.mixbox.magnet.ui.myincome.CouponFragment

class MyCouponActivity : BaseActivity() {
    val pagerAdapter: PageFragmentAdapter by lazy {
        PageFragmentAdapter(supportFragmentManager)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCouponActivity::class.java))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The layout must be set before setupViewPager runs, because it looks up the pager and tab
        // views by id.
        setContentView(R.layout.activity_my_coupon)
        setupViewPager()
    }

    fun setupViewPager() {
        // Pages are added in this order, so the first tab holds the enable instance and the second
        // holds the expire instance.
        pagerAdapter.addPage(CouponFragment.getEnableInstance(), ResourceHelper.getString(R.string.enable_coupon_title))
        pagerAdapter.addPage(CouponFragment.getExpireInstance(), ResourceHelper.getString(R.string.expire_coupon_title))
        // The adapter is attached before setupWithViewPager, so the TabLayout binds to a pager
        // that already has its pages.
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }
}
