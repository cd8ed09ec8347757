/*
 * Shows one subject of a community: its cover, title, description, participant count and avatars,
 * plus a tabbed pager of its moments. The banner id and community id come from the start extras.
 * loadData fetches the subject in the background, then showSubject fills the header, wires the
 * post button and sets up the pager and tabs. The pager adapter is created in initViews, so its
 * saved state can be restored and saved even before the data arrives.
 */
package im.mixbox.magnet.ui.subject

import android.content.Context
import android.content.Intent
import android.os.Bundle
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.model.CommunityHomepage
import im.mixbox.magnet.data.model.ThemeTag
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.ActivitySubjectBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A subject (theme banner) of a community: its cover, title, description and participants, its
 * moments (latest, hottest, essential), and a button to post to it.
 */
class SubjectActivity : BaseActivity() {

    private lateinit var binding: ActivitySubjectBinding
    /**
     * Both extras are required and are read on first use; a missing one throws. Start this screen
     * with start().
     */
    private val themeBannerId by lazy { intent.getStringExtra(EXTRA_THEME_BANNER_ID)!! }
    private val communityId by lazy { intent.getStringExtra(EXTRA_COMMUNITY_ID)!! }
    private lateinit var pagerAdapter: SubjectViewPageAdapter

    override fun initVariables() {
        super.initVariables()
        // Passes the community id to the base activity before the views are built.
        setCommunityId(communityId)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding = ActivitySubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        pagerAdapter = SubjectViewPageAdapter(supportFragmentManager, communityId)
        // Restores page state from the saved bundle now; the pages themselves arrive later through
        // setData.
        pagerAdapter.restoreInstanceState(savedInstanceState)
    }

    override fun loadData() {
        binding.loadView.loading()
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because both callbacks touch views.
        API.communityService.getSubjectData(themeBannerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showSubject(it) }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        // The error view's retry calls loadData again, which shows loading and
                        // repeats the request.
                        binding.loadView.error {
                            loadData()
                        }
                    }
                })
    }

    private fun showSubject(banner: CommunityHomepage.ChildBanner) {
        binding.loadView.close()
        GlideHelper.loadImage(binding.cover, banner.cover_url)
        binding.subjectTitle.text = banner.title
        binding.subjectDesc.text = banner.desc
        binding.discussPeopleCount.text = CountShowHelper.getShowCount(banner.participants_count)
        binding.memberList.setData(banner.participant_avatars)
        binding.publish.setOnClickListener {
            // The new post carries the subject's title as a theme tag; a subject without tags gets
            // an empty tag string.
            CreateMomentActivity.startWithSubject(this, listOf(ThemeTag(banner.title, banner.tags ?: "")), banner.title)
        }
        pagerAdapter.setData(banner)
        // Keeps every page alive off screen: with three pages the limit is three, so switching
        // tabs never rebuilds a page.
        binding.viewpager.offscreenPageLimit = pagerAdapter.count
        binding.viewpager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Runs after setupWithViewPager, which builds the tabs from the adapter; each tab's view
        // is then replaced with the adapter's own tab view.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.customView = pagerAdapter.getTabView(i, this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pagerAdapter.saveInstanceState(outState)
    }

    companion object {
        private const val EXTRA_THEME_BANNER_ID = "im.mixbox.magnet.theme_banner_id"
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun start(context: Context, themeBannerId: String, communityId: String) {
            context.startActivity(Intent(context, SubjectActivity::class.java)
                    .putExtra(EXTRA_THEME_BANNER_ID, themeBannerId)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId))
        }
    }
}
