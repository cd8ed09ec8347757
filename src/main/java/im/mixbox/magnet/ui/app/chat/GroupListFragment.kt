package im.mixbox.magnet.ui.app.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.GroupChat
import im.mixbox.magnet.data.net.api.APICallback
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.databinding.FragmentGroupListBinding
import im.mixbox.magnet.ui.community.search.GroupViewBinder
import im.mixbox.magnet.ui.community.search.GroupViewModel
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import me.drakeet.multitype.Items
import retrofit2.Call
import retrofit2.Response

/**
 * A paged list of groups from the repository last given to getFirstPageData; a tap on a group
 * opens its detail.
 */
class GroupListFragment : BaseFragment() {

    companion object {
        private const val PER_PAGE = 15

        @JvmStatic
        fun newInstance(communityId: String?): GroupListFragment {
            return GroupListFragment().apply {
                arguments = Bundle().apply { putString("im.mixbox.magnet.community_id", communityId) }
            }
        }
    }

    private var binding: FragmentGroupListBinding? = null
    private val adapter = BaseTypeAdapter()
    private val pageHelper = PageHelper(PER_PAGE)
    private var repository: GroupDataBaseRepository? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGroupListBinding.inflate(inflater, container, false)
        this.binding = binding
        adapter.register(GroupViewModel::class.java, GroupViewBinder())
        pageHelper.setDRecyclerView(binding.dRecycler)
        pageHelper.setEmptyHintRes(R.string.no_group)
        binding.dRecycler.setAdapter(adapter)
        binding.dRecycler.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(PageHelper.TYPE_REFRESH)
            }

            override fun onLoadMore() {
                getData(PageHelper.TYPE_MORE)
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A repository given before the view existed is loaded now.
        if (repository != null) {
            getData(PageHelper.TYPE_FIRST)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Replaces the list with the first page of the repository's groups.
     */
    fun getFirstPageData(repository: GroupDataBaseRepository) {
        this.repository = repository
        if (binding != null) {
            getData(PageHelper.TYPE_FIRST)
        }
    }

    private fun getData(type: Int) {
        val repository = this.repository ?: return
        if (type == PageHelper.TYPE_FIRST) {
            binding?.load?.loading()
        }
        repository.getGroups(pageHelper.getPage(type), PER_PAGE, object : APICallback<List<GroupChat>>() {
            override fun success(call: Call<List<GroupChat>>, data: List<GroupChat>?, response: Response<List<GroupChat>>) {
                // A page for a repository replaced meanwhile is dropped.
                if (repository !== this@GroupListFragment.repository || binding == null) return
                binding?.load?.close()
                val items = Items()
                data?.forEach { items.add(GroupViewModel(it)) }
                pageHelper.updateList(items, type, object : PageHelper.OnResponseListener {
                    override fun onSetData() = adapter.setData(items)
                    override fun onAddData() = adapter.addData(items)
                })
            }

            override fun failure(call: Call<List<GroupChat>>, error: APIError) {
                if (binding == null) return
                if (type == PageHelper.TYPE_MORE) {
                    pageHelper.failure(type)
                    ToastUtils.shortT(R.string.net_failure)
                } else {
                    binding?.load?.error {
                        getData(type)
                    }
                }
            }
        })
    }
}
