/*
 * The search type and community id stored by newInstance decide, in onCreate, which repository
 * serves this page. onCreateView registers one binder for each result model the repositories can
 * emit. The activity starts a search with getFirstPageData and resets with clearSearchResult.
 * getData asks the repository for a page and passes the answer to PageHelper and the adapter. Each
 * reply is checked against the current key, so results from an older search never reach the list.
 */
package im.mixbox.magnet.ui.community.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.R
import im.mixbox.magnet.common.MTAEvent
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.Contact
import im.mixbox.magnet.data.model.GroupChat
import im.mixbox.magnet.data.model.lecture.Lecture
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APICallback
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.databinding.FragmentSearchBinding
import im.mixbox.magnet.ui.community.member.CommunityMemberItemBinder
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.lecture.LectureItemModel
import im.mixbox.magnet.ui.main.community.home.lecture.LectureViewBinder
import im.mixbox.magnet.ui.selectmember.communitymember.CommunityMemberRepository
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import me.drakeet.multitype.Items
import retrofit2.Call
import retrofit2.Response

/**
 * One page of a search screen: the key comes from the activity (SearchKeyProvider), the results of
 * this page's type are loaded page by page from its repository. A type without a repository shows
 * no results: the code has no search call for moments, course contents and events, and the article
 * page opens only with a bot brain search URL, which no caller passes.
 */
class SearchFragment : BaseFragment() {

    /**
     * Stored serialized in the arguments. Only COMMUNITY, GROUP, USER and LECTURE are mapped to a
     * repository in onCreate.
     */
    enum class SearchType {
        USER, MOMENT, USER_MOMENT, ARTICLE, GROUP, EVENT, LECTURE, COURSE, COMMUNITY
    }

    /**
     * Implemented by the host activity. getFirstPageData reads the key through it and does nothing
     * when the activity does not implement it.
     */
    interface SearchKeyProvider {
        fun getSearchKey(): String
    }

    companion object {
        /**
         * Page size for every repository request and for PageHelper.
         */
        private const val PER_PAGE = 20
        private const val EXTRA_TYPE = "im.mixbox.magnet.type"
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_USER_ID = "im.mixbox.magnet.user_id"
        private const val EXTRA_URL = "im.mixbox.magnet.url"

        /**
         * Private so that each type is created with the arguments it needs. The public factories
         * below leave the rest null.
         */
        private fun newInstance(type: SearchType, communityId: String?, userId: String? = null, url: String? = null): SearchFragment {
            return SearchFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TYPE, type)
                    putString(EXTRA_COMMUNITY_ID, communityId)
                    putString(EXTRA_USER_ID, userId)
                    putString(EXTRA_URL, url)
                }
            }
        }

        @JvmStatic
        fun getMomentInstance(communityId: String) = newInstance(SearchType.MOMENT, communityId)

        @JvmStatic
        fun getUserInstance(communityId: String) = newInstance(SearchType.USER, communityId)

        @JvmStatic
        fun getCourseInstance(communityId: String?) = newInstance(SearchType.COURSE, communityId)

        @JvmStatic
        fun getGroupInstance(communityId: String) = newInstance(SearchType.GROUP, communityId)

        @JvmStatic
        fun getLectureInstance(communityId: String?) = newInstance(SearchType.LECTURE, communityId)

        @JvmStatic
        fun getEventInstance(communityId: String) = newInstance(SearchType.EVENT, communityId)

        @JvmStatic
        fun getArticleInstance(communityId: String, botBrainArticleSearchUrl: String?) =
                newInstance(SearchType.ARTICLE, communityId, url = botBrainArticleSearchUrl)

        @JvmStatic
        fun getUserMomentInstance(communityId: String, userId: String) =
                newInstance(SearchType.USER_MOMENT, communityId, userId)

        /**
         * The only type that needs no community id.
         */
        @JvmStatic
        fun getCommunityInstance() = newInstance(SearchType.COMMUNITY, null)
    }

    private var binding: FragmentSearchBinding? = null
    private val adapter = BaseTypeAdapter()
    private val pageHelper = PageHelper(PER_PAGE)
    /**
     * Chosen once in onCreate. When it is null, getData shows no data instead of searching.
     */
    private var repository: SearchBaseRepository? = null
    /**
     * The key of the current search. clearSearchResult empties it, so any reply that arrives later
     * fails the key check in getData.
     */
    private var searchKey = ""

    /**
     * Read from the arguments on every access instead of being cached.
     */
    private val searchType: SearchType
        get() = requireArguments().getSerializable(EXTRA_TYPE) as SearchType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)
        repository = when (searchType) {
            SearchType.COMMUNITY -> SearchCommunityRepository()
            // A null community id also leaves GROUP, USER and LECTURE without a repository.
            SearchType.GROUP -> if (communityId != null) SearchGroupRepository(communityId) else null
            SearchType.USER -> if (communityId != null) SearchUserRepository(communityId) else null
            SearchType.LECTURE -> if (communityId != null) SearchLectureRepository(communityId) else null
            else -> null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false)
        this.binding = binding
        adapter.register(CommunityHeaderViewModel::class.java, CommunityHeaderViewBinder())
        adapter.register(CommunityViewModel::class.java, CommunityViewBinder())
        adapter.register(GroupViewModel::class.java, GroupViewBinder())
        // Member rows open profiles scoped to this page's community. Without a community id, an
        // empty string is passed instead.
        adapter.register(Contact::class.java, CommunityMemberItemBinder(requireArguments().getString(EXTRA_COMMUNITY_ID) ?: ""))
        adapter.register(LectureItemModel::class.java, LectureViewBinder(null))
        pageHelper.setDRecyclerView(binding.drecyclerviewResult)
        binding.drecyclerviewResult.setAdapter(adapter)
        // Pull-to-refresh is off, so loads come only from getFirstPageData and the load-more
        // callback.
        binding.drecyclerviewResult.setRefreshEnable(false)
        binding.drecyclerviewResult.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(PageHelper.TYPE_REFRESH)
            }

            override fun onLoadMore() {
                getData(PageHelper.TYPE_MORE)
            }
        })
        // The load view starts closed, because nothing is searched until the activity supplies a
        // key.
        binding.load.close()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Searches the activity's current key from the first page; an empty key does nothing.
     */
    fun getFirstPageData() {
        // If the host is not a SearchKeyProvider, or the key is empty, the current results stay
        // untouched.
        val key = (activity as? SearchKeyProvider)?.getSearchKey() ?: return
        if (key.isEmpty()) return
        searchKey = key
        // Reported once per search, not once per page.
        MTAEvent.search(searchType)
        getData(PageHelper.TYPE_FIRST)
    }

    fun clearSearchResult() {
        searchKey = ""
        // The adapter gets an empty list and load-more is turned off, so the cleared page cannot
        // load further.
        adapter.setData(Items())
        binding?.drecyclerviewResult?.setLoadMoreEnabled(false)
        binding?.load?.close()
    }

    private fun getData(type: Int) {
        // Once the view is destroyed, no page is requested.
        val binding = binding ?: return
        val repository = repository
        if (repository == null) {
            binding.load.noData()
            return
        }
        // The key is captured now so that the callbacks can tell whether their request still
        // matches searchKey.
        val key = searchKey
        if (type == PageHelper.TYPE_FIRST) {
            // Only a first page shows the full-screen loading view. Load-more leaves the list as
            // it is while it waits.
            binding.load.loading()
        }
        repository.getData(key, PER_PAGE, pageHelper.getPage(type), object : SearchBaseRepository.Callback {
            override fun onSuccess(items: Items) {
                // Results of a key replaced meanwhile are dropped.
                if (key != searchKey || this@SearchFragment.binding == null) return
                // An empty first page clears the old results, turns load-more off and shows no
                // data, without passing through PageHelper.
                if (type == PageHelper.TYPE_FIRST && items.isEmpty()) {
                    adapter.setData(items)
                    this@SearchFragment.binding?.drecyclerviewResult?.setLoadMoreEnabled(false)
                    this@SearchFragment.binding?.load?.noData()
                    return
                }
                this@SearchFragment.binding?.load?.close()
                // From the load type, PageHelper decides whether these items replace the list or
                // are appended to it.
                pageHelper.updateList(items, type, object : PageHelper.OnResponseListener {
                    override fun onSetData() = adapter.setData(items)
                    override fun onAddData() = adapter.addData(items)
                })
            }

            override fun onFailure(apiError: APIError) {
                if (key != searchKey || this@SearchFragment.binding == null) return
                // A failed load-more keeps the list, reports to PageHelper and shows a toast. A
                // failed first page turns the load view into an error whose retry repeats the same
                // load.
                if (type == PageHelper.TYPE_MORE) {
                    pageHelper.failure(type)
                    ToastUtils.shortT(apiError.errorMessage)
                } else {
                    this@SearchFragment.binding?.load?.error { getData(type) }
                }
            }
        })
    }

    /**
     * Groups of one community whose name matches the key.
     */
    private class SearchGroupRepository(private val communityId: String) : SearchBaseRepository {
        /**
         * Only the community, key, page size and page are passed. The three other arguments of
         * getGroup stay null.
         */
        override fun getData(searchKey: String, perPage: Int, page: Int, callback: SearchBaseRepository.Callback) {
            API.groupService.getGroup(communityId, searchKey, null, null, null, perPage, page)
                    .enqueue(object : APICallback<List<GroupChat>>() {
                        override fun success(call: Call<List<GroupChat>>, data: List<GroupChat>?, response: Response<List<GroupChat>>) {
                            val items = Items()
                            // Each group becomes a default GroupViewModel: a tap opens its detail
                            // and no community icon shows. A null body gives an empty page.
                            data?.forEach { items.add(GroupViewModel(it)) }
                            callback.onSuccess(items)
                        }

                        override fun failure(call: Call<List<GroupChat>>, error: APIError) {
                            callback.onFailure(error)
                        }
                    })
        }
    }

    /**
     * Members of one community whose name matches the key.
     */
    private class SearchUserRepository(communityId: String) : SearchBaseRepository {
        /**
         * One member repository for this page, used for every search the fragment runs.
         */
        private val repository = CommunityMemberRepository(communityId, ArrayList(), ArrayList())

        override fun getData(searchKey: String, perPage: Int, page: Int, callback: SearchBaseRepository.Callback) {
            repository.searchMember(searchKey, page, perPage, object : CommunityMemberRepository.Callback {
                override fun onSuccess(contacts: List<Contact>) {
                    // Contacts go into the list as they are, and CommunityMemberItemBinder renders
                    // them.
                    callback.onSuccess(Items(contacts))
                }

                override fun onFailure(error: ApiError) {
                    // The member repository reports an ApiError. It is converted to APIError so
                    // that the fragment handles every repository's failure the same way.
                    callback.onFailure(APIError.handleError(error))
                }
            })
        }
    }

    /**
     * Lectures of one community whose title matches the key.
     */
    private class SearchLectureRepository(private val communityId: String) : SearchBaseRepository {
        override fun getData(searchKey: String, perPage: Int, page: Int, callback: SearchBaseRepository.Callback) {
            // The key is the third argument and the other filters are null. Here page comes before
            // page size.
            API.lectureService.getLectureList(communityId, null, searchKey, null, null, null, null, page, perPage)
                    .enqueue(object : APICallback<List<Lecture>>() {
                        override fun success(call: Call<List<Lecture>>, data: List<Lecture>?, response: Response<List<Lecture>>) {
                            val items = Items()
                            // Each lecture is wrapped in a LectureItemModel for LectureViewBinder.
                            // A null body gives an empty page.
                            data?.forEach { items.add(LectureItemModel(it)) }
                            callback.onSuccess(items)
                        }

                        override fun failure(call: Call<List<Lecture>>, error: APIError) {
                            callback.onFailure(error)
                        }
                    })
        }
    }
}
