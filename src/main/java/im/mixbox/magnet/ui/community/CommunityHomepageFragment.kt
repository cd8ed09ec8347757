/*
 * Wraps a CommunityLatestMomentFragment in a child container and forwards refresh to it. HOTTEST
 * turns into the child's hottest flag. The child is added only once; after a recreation the
 * fragment manager restores it and the check skips adding another. This layout's own refresh
 * layout is disabled, leaving pull-to-refresh to the child's list.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.CommunityHomepage
import im.mixbox.magnet.databinding.FragmentCommunityHomepageBinding
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable

/**
 * A page of the community home: the community's moments, the hottest (recommendation page) or the
 * latest ones, in a list that refreshes itself.
 */
class CommunityHomepageFragment : BaseFragment(), Refreshable {

    enum class MomentContentType {
        HOTTEST, LATEST
    }

    private var communityHomepage: CommunityHomepage? = null

    fun setCommunityHomepage(homepage: CommunityHomepage) {
        communityHomepage = homepage
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCommunityHomepageBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCommunityHomepageBinding.bind(view)
        binding.refreshLayout.isEnabled = false
        // After a recreation the restored child is already in the container, so this check keeps a
        // second one from being added.
        if (childFragmentManager.findFragmentById(R.id.container_fragment_content) == null) {
            val communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
            // newInstance always puts the type; a fragment built some other way fails at this
            // cast.
            val type = requireArguments().getSerializable(EXTRA_TYPE) as MomentContentType
            // Committed with commitNow, so the child is in place by the time refresh looks it up.
            childFragmentManager.beginTransaction()
                    .add(R.id.container_fragment_content,
                            CommunityLatestMomentFragment.newInstance(communityId, type == MomentContentType.HOTTEST))
                    .commitNow()
        }
    }

    /**
     * Does nothing when the child is missing or not Refreshable.
     */
    override fun refresh() {
        (childFragmentManager.findFragmentById(R.id.container_fragment_content) as? Refreshable)?.refresh()
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_TYPE = "im.mixbox.magnet.type"

        @JvmStatic
        fun newInstance(communityId: String, type: MomentContentType): CommunityHomepageFragment {
            return CommunityHomepageFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_COMMUNITY_ID, communityId)
                    putSerializable(EXTRA_TYPE, type)
                }
            }
        }
    }
}
