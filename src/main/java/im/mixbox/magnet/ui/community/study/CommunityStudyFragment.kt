/*
 * Shows the community's study tabs as pages of a ViewPager, with a TabLayout bound to it.
 * onCreateView reads the arguments, builds the pager adapter and the bar, then calls loadTabs.
 * loadTabs fetches the tab list, hands it to the adapter and gives each tab its custom view. The
 * loading view covers the pager until the list arrives; it then shows an empty state when the list
 * is empty, or a retry on failure. Child pages reach back through ChangeTab to switch the pager to
 * a given type.
 */
package im.mixbox.magnet.ui.community.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.model.study.StudyTab
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.FragmentCommunityStudyBinding
import im.mixbox.magnet.ui.app.drawer.DrawerLayoutOperation
import im.mixbox.magnet.ui.community.search.CommunityInnerSearchActivity
import im.mixbox.magnet.ui.community.study.center.ChangeTab
import im.mixbox.magnet.ui.fragment.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * A community's study tab: the study tabs the community has set up (study center, courses,
 * lectures, camps ...), one page each. Visitors see it too, with showInVisitor.
 */
class CommunityStudyFragment : BaseFragment(), ChangeTab {

    /**
     * The binding exists only between onCreateView and onDestroyView; binding throws if it is used
     * outside that span.
     */
    private var _binding: FragmentCommunityStudyBinding? = null
    private val binding get() = _binding!!
    private lateinit var communityId: String
    private var showInVisitor = false
    private lateinit var adapter: CommunityStudyFragmentPagerAdapter
    /**
     * The pending tab request, disposed in onDestroyView so its callback never runs against a
     * cleared binding.
     */
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The id is required, so a fragment not built through newInstance fails here.
        communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
        showInVisitor = requireArguments().getBoolean(EXTRA_SHOW_IN_VISITOR)
        _binding = FragmentCommunityStudyBinding.inflate(inflater, container, false)
        adapter = CommunityStudyFragmentPagerAdapter(childFragmentManager, communityId, showInVisitor)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The toolbar title comes from the locally stored community, so it stays unchanged when
        // that community is not stored.
        RealmCommunityHelper.findById(realm, communityId)?.let { binding.toolbarTitle.text = it.name }
        // A visitor has the visitor page's own bar (and the community's search reads the stored
        // community, which a visitor does not have).
        if (showInVisitor) binding.bar.visibility = View.GONE
        else binding.search.setOnClickListener {
            CommunityInnerSearchActivity.start(requireContext(), communityId, null, CommunityInnerSearchActivity.InitType.COURSE)
        }
        UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
        // Only activities implementing DrawerLayoutOperation open a drawer; elsewhere the avatar
        // tap does nothing.
        binding.avatar.setOnClickListener { (activity as? DrawerLayoutOperation)?.open() }
        loadTabs()
        return binding.root
    }

    private fun loadTabs() {
        binding.loadView.loading()
        disposable = API.communityService.getStudyTabs(communityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tabs ->
                    binding.loadView.close()
                    adapter.setData(tabs)
                    // Custom tab views are set index by index after setData; a null tab at an
                    // index is skipped.
                    for (i in 0 until adapter.count) {
                        binding.tabLayout.getTabAt(i)?.customView = adapter.getTabView(i, requireContext())
                    }
                    // An empty tab list leaves the empty state showing instead of a blank pager.
                    if (adapter.count == 0) binding.loadView.noData()
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        // The retry calls loadTabs again, which shows the loading view first and
                        // replaces disposable.
                        binding.loadView.error { loadTabs() }
                    }
                })
    }

    /**
     * Shows the page of that type, if the community has it.
     */
    override fun change(tab: StudyTab.Type) {
        // getPosition yields a negative value for a type the community lacks, so such a request
        // leaves the current page as it is.
        val position = adapter.getPosition(tab)
        if (position >= 0) {
            binding.viewPager.currentItem = position
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        _binding = null
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_SHOW_IN_VISITOR = "im.mixbox.magnet.show_in_visitor"

        /**
         * JvmOverloads gives Java callers a one-argument newInstance with showInVisitor false.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(communityId: String, showInVisitor: Boolean = false): CommunityStudyFragment {
            val fragment = CommunityStudyFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_COMMUNITY_ID, communityId)
                putBoolean(EXTRA_SHOW_IN_VISITOR, showInVisitor)
            }
            return fragment
        }
    }
}
