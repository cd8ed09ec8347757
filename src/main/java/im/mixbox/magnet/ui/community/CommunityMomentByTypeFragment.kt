/*
 * Shows a paged list of moments for one community, optionally narrowed by a tag, inside a
 * refreshable fragment. newInstance packs the community id and tag into arguments. onViewCreated
 * reads them, builds the presenter and repository, and wires the recycler view, so those lateinit
 * fields exist only once the view is created. Every load goes through getMoment, whose type code
 * picks the page from PageHelper and whether the repository refreshes. Results either replace or
 * extend the presenter's data, and the presenter is released when the view is destroyed.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.ui.main.community.space.MomentPresenter
import im.mixbox.magnet.ui.main.community.space.TagAndRecommendMomentRepository
import im.mixbox.magnet.ui.main.community.space.TagMomentTitleItemModel
import im.mixbox.magnet.ui.main.community.space.TagMomentTitleViewBinder
import im.mixbox.magnet.ui.moment.RecommendMomentContainerModel
import im.mixbox.magnet.ui.moment.RecommendMomentContainerViewBinder
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_moment_by_type.*
import me.drakeet.multitype.Items

class CommunityMomentByTypeFragment : BaseFragment(), Refreshable {
    /**
     * Shared by every getMoment call and by the recycler view, so first loads, refreshes and
     * load-more all move the same paging state.
     */
    private val pagerHelper = PageHelper(15)
    lateinit var momentListPresenter: MomentListPresenter
    private lateinit var communityId: String
    private var paramsTag: String? = null
    private lateinit var repository: TagAndRecommendMomentRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_moment_by_type, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on onViewCreated having set the presenter; the lateinit field throws if it was
        // never assigned.
        momentListPresenter.release()
    }

    override fun onPageFirstStart() {
        getMoment(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws unless the fragment was built with arguments, as newInstance does; the community
        // id must be present, but the tag may be null.
        val args = arguments!!
        communityId = args.getString("im.mixbox.magnet.community_id")!!
        paramsTag = args.getString("im.mixbox.magnet.tag")
        momentListPresenter = MomentListPresenter(
                MomentFrameProvider.ShowOptions(true),
                communityId
        )
        repository = TagAndRecommendMomentRepository(paramsTag)
        setupRecyclerView()
    }

    override fun refresh() {
        // Before the first start nothing is loaded yet, since onPageFirstStart does the first
        // load, so refresh is ignored until then.
        if (isStarted) {
            recyclerview.scrollToTop()
            getMoment(0)
        }
    }

    fun setupRecyclerView() {
        pagerHelper.setDRecyclerView(recyclerview)
        recyclerview.setAdapter(momentListPresenter.momentAdapter)
        recyclerview.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() = getMoment(1)

            override fun onLoadMore() = getMoment(2)
        })
        recyclerview.setRefreshEnable(true)
        // Lets the shared adapter render the recommend container and tag title models that the
        // repository can put in the list.
        momentListPresenter.register(RecommendMomentContainerModel::class.java, RecommendMomentContainerViewBinder())
        momentListPresenter.register(TagMomentTitleItemModel::class.java, TagMomentTitleViewBinder())

    }

    // type: 0 = first load, 1 = pull to refresh, 2 = load more
    fun getMoment(type: Int) {
        // A first load (0) and a pull-to-refresh (1) both ask the repository to refresh; load more
        // (2) passes false.
        val refresh = type == 0 || type == 1
        repository.getMomentList(communityId, refresh, pagerHelper.getPerPage(), pagerHelper.getPage(type), object : MomentPresenter.LoadDataCallback {
            override fun onFailure(reason: String?) {
                // Failed first loads and refreshes report failure(0) and show a retry view that
                // restarts a first load; a failed load-more only reports failure(2) and shows a
                // toast.
                if (type == 0 || type == 1) {
                    if (!isAdded) return
                    pagerHelper.failure(0)
                    ToastUtils.shortT(R.string.net_failure)
                    load.error {
                        load.loading()
                        getMoment(0)
                    }
                } else {
                    if (!isAdded) return
                    pagerHelper.failure(2)
                    ToastUtils.shortT(R.string.net_failure)
                }
            }

            override fun onSuccess(items: Items) {
                // PageHelper decides from the type whether the items replace the list or are
                // appended; only replacing closes the loading view.
                pagerHelper.updateList(items, type, object : PageHelper.OnResponseListener {
                    override fun onAddData() {
                        if (!isAdded) return
                        momentListPresenter.addData(items)
                    }

                    override fun onSetData() {
                        if (!isAdded) return
                        load.close()
                        momentListPresenter.setData(items)
                    }
                })
            }

        })
    }

    companion object {
        @JvmStatic
        fun newInstance(communityId: String, tag: String?): CommunityMomentByTypeFragment {
            val type = CommunityMomentByTypeFragment()
            val args = Bundle()
            args.putString("im.mixbox.magnet.community_id", communityId)
            args.putString("im.mixbox.magnet.tag", tag)
            type.arguments = args
            return type
        }
    }

}
