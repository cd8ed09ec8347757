/*
 * Builds the HOME tab from the community homepage fetched from the server. onViewCreated fills the
 * bar from Realm and UserHelper, shows loading and calls getHomepage. On success, group_homepage
 * goes to setupPager, which picks the layout version, fills HomeFragmentPagerAdapter and attaches
 * it with custom tab views. On error it shows a toast and a retry that repeats the request.
 * refresh passes on to the current page when that page is Refreshable; CommunityActivity calls it
 * when HOME is tapped again. The binding is cleared in onDestroyView so that late replies are
 * dropped.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.model.CommunityHomepage
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.FragmentCommunityHomeNewBinding
import im.mixbox.magnet.ui.app.drawer.DrawerLayoutOperation
import im.mixbox.magnet.ui.community.search.CommunityInnerSearchActivity
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.ui.main.community.home.message.NotificationCenterActivity
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * HOME tab of a community: its bar (the user's avatar opening the drawer, the name, the
 * notifications) and the pages its home page lists (recommendation, latest, navigation pages,
 * Q&A, moment tabs).
 */
class CommunityHomeFragmentNew : BaseFragment(), Refreshable {

    private lateinit var communityId: String
    private lateinit var pagerAdapter: HomeFragmentPagerAdapter
    /**
     * Non-null only while the view exists; callbacks check it before use.
     */
    private var binding: FragmentCommunityHomeNewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCommunityHomeNewBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
        val binding = FragmentCommunityHomeNewBinding.bind(view)
        this.binding = binding
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = HomeFragmentPagerAdapter(childFragmentManager, communityId)
        // Receives the saved bundle, which is null on a fresh start; it pairs with
        // saveInstanceState in onSaveInstanceState.
        pagerAdapter.restoreInstanceState(savedInstanceState)
        // A community not stored in Realm gives a null name and an empty title.
        binding.toolbarTitle.text = RealmCommunityHelper.findById(realm, communityId)?.name
        UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
        // The avatar opens the drawer only when the host activity implements
        // DrawerLayoutOperation; otherwise a tap does nothing.
        binding.avatar.setOnClickListener { (activity as? DrawerLayoutOperation)?.open() }
        binding.message.setOnClickListener {
            startActivity(NotificationCenterActivity.getCommunityStartIntent(communityId))
        }
        binding.search.setOnClickListener {
            CommunityInnerSearchActivity.start(requireContext(), communityId, null, CommunityInnerSearchActivity.InitType.MOMENT)
        }
        // The loading state stays until getHomepage succeeds or fails.
        binding.load.loading()
        getHomepage()
    }

    private fun getHomepage() {
        API.homepageService.getCommunityHomepage(communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val binding = binding ?: return@subscribe
                    binding.load.close()
                    setupPager(binding, response.group_homepage)
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        // A view destroyed meanwhile gets the toast but no error state.
                        val binding = binding ?: return
                        // Retry shows loading again and repeats the whole homepage request.
                        binding.load.error {
                            binding.load.loading()
                            getHomepage()
                        }
                    }
                })
    }

    private fun setupPager(binding: FragmentCommunityHomeNewBinding, homepage: CommunityHomepage) {
        // The new layout is used when any navigation has type RECOMMEND. Null navs or no match
        // give false, since "== true" turns a null into false.
        val useNewVersionHomePage = homepage.navs?.any {
            it.type == CommunityHomepage.Navigation.Type.RECOMMEND.value
        } == true
        pagerAdapter.setup(homepage, useNewVersionHomePage)
        // The limit equals the page count, so every page stays alive once created.
        binding.viewpager.offscreenPageLimit = pagerAdapter.count
        binding.viewpager.adapter = pagerAdapter
        // setupWithViewPager creates one tab per page, so the loop below covers exactly the
        // adapter's pages, each with its own custom view.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.customView = pagerAdapter.getTabView(i, requireContext())
        }
    }

    override fun refresh() {
        val binding = binding ?: return
        // An adapter with no pages has no current page to refresh.
        if (pagerAdapter.count == 0) {
            return
        }
        val fragment = pagerAdapter.getItem(binding.viewpager.currentItem)
        if (fragment.isAdded && fragment is Refreshable) {
            fragment.refresh()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This can run before onViewCreated has created the adapter; reading an uninitialized
        // lateinit would throw.
        if (this::pagerAdapter.isInitialized) {
            pagerAdapter.saveInstanceState(outState)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun newInstance(communityId: String): CommunityHomeFragmentNew {
            return CommunityHomeFragmentNew().apply {
                arguments = Bundle().apply { putString(EXTRA_COMMUNITY_ID, communityId) }
            }
        }
    }
}
