/*
 * Shows a community's courses as a paged list, filtered by a tag picked in a header row above it.
 * The tag helper is created in view setup before the list, because every course request reads its
 * selected tag. The first page loads only after the recommended tags request finishes, whether it
 * succeeds or fails. Tag taps, pull-to-refresh, load-more and outside refresh calls all go through
 * getData, whose type picks the page to request and how results reach the adapter.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.course.Course
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.ui.course.CourseBinder
import im.mixbox.magnet.ui.course.CourseItemShowType
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.ui.main.community.home.tag.OnTagClickListener
import im.mixbox.magnet.ui.main.community.home.tag.TagHeaderHelper
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.util.bindView
import im.mixbox.magnet.view.DRecyclerView
import im.mixbox.magnet.view.LoadView
import retrofit.client.Response

class CourseFragment : BaseFragment(), Refreshable {

    val loadView: LoadView by bindView(R.id.loadView)
    val courseRecyclerView: DRecyclerView by bindView(R.id.courseRecyclerView)
    val tagRecyclerView: RecyclerView by bindView(R.id.tag_recyclerView)

    /**
     * Read lazily from the arguments; the double non-null assertion means the fragment must be
     * built with a community id, as newInstance does, or first access throws.
     */
    val communityId: String by lazy { arguments!!.getString("im.mixbox.magnet.community_id")!! }
    val matValue: String? by lazy { arguments!!.getString("mta_value") }
    val pageHelper = PageHelper(10)
    val adapter = BaseTypeAdapter()
    /**
     * Assigned in onViewCreated; getData and onPageFirstStart read it, so neither may run before
     * the view exists.
     */
    private lateinit var tagHeaderHelper: TagHeaderHelper

    private fun setupTagRecyclerView() {
        tagHeaderHelper = TagHeaderHelper(communityId, tagRecyclerView, object : OnTagClickListener {
            override fun onClick(tag: String) {
                // A new tag restarts from the first page and shows the refresh spinner while that
                // page loads.
                getData(0)
                courseRecyclerView.setRefreshing(true)
            }
        })
    }

    // type: 0 = initial load, 1 = pull-to-refresh, 2 = load more
    fun getData(type: Int) {
        ApiHelper.getCourseService().getCommunityCourses(
            communityId,
            tagHeaderHelper.selectedTag,
            pageHelper.getPage(type),
            pageHelper.perPage,
            object : ApiV3Callback<List<Course>>() {
                override fun onSuccess(courseList: List<Course>, response: Response) {
                    // The response can arrive after the fragment is detached, when touching its
                    // views would fail, so it is ignored.
                    if (!isAdded) return
                    loadView.close()
                    // The helper uses type to choose between appending this page and replacing the
                    // whole list, and calls back the matching branch.
                    pageHelper.updateList(courseList, type, object : PageHelper.OnResponseListener {
                        override fun onAddData() {
                            adapter.addData(courseList)
                        }

                        override fun onSetData() {
                            adapter.setData(courseList)
                        }
                    })
                }

                override fun onFailure(error: ApiError) {
                    if (!isAdded) return
                    // A failed first load or refresh swaps the content for an error view whose
                    // retry repeats the same type; a failed load-more keeps the list, shows a
                    // toast and reports the failure to the helper.
                    if (type == 0 || type == 1) {
                        courseRecyclerView.setRefreshing(false)
                        loadView.error {
                            getData(type)
                            loadView.loading()
                        }
                    } else {
                        ToastUtils.shortT(error.errorMessage)
                        pageHelper.failure(type)
                    }
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_course, container, false)
    }

    override fun onPageFirstStart() {
        // Tags are fetched first so the first page request carries a selected tag; on failure the
        // page still loads with whatever tag the helper holds.
        tagHeaderHelper.getRecommendCourseTag(object : TagHeaderHelper.GetTagCallback {
            override fun onSuccess() {
                getData(0)
            }

            override fun onFailure() {
                getData(0)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTagRecyclerView()
        setupRecyclerView()
    }

    override fun refresh() {
        // Skipped before the page has started or while a refresh is running, so two first-page
        // requests never overlap.
        if (isStarted && !courseRecyclerView.isRefreshing) {
            courseRecyclerView.scrollToTop()
            courseRecyclerView.setRefreshing(true)
            getData(0)
        }
    }

    fun setupRecyclerView() {
        adapter.register(Course::class.java, CourseBinder(CourseItemShowType.COMMUNITY, mtaValue = matValue))

        // Binding the helper to the list lets it drive the refresh and load-more states and the
        // empty view.
        pageHelper.setDRecyclerView(courseRecyclerView)
        pageHelper.setEmptyIconRes(R.drawable.ic_loading_empty)
        courseRecyclerView.adapter = adapter
        courseRecyclerView.setOnLoadListener(object : DRecyclerView.OnLoadListener {

            override fun onRefresh() {
                getData(1)
            }

            override fun onLoadMore() {
                getData(2)
            }
        })
    }

    companion object {

        /**
         * The argument keys must match the ones read by the lazy properties; the overloads let
         * Java callers omit mtaValue.
         */
        @JvmOverloads
        @JvmStatic
        fun newInstance(
            communityId: String,
            mtaValue: String? = null
        ): CourseFragment {
            val fragment = CourseFragment()
            val args = Bundle()
            args.putString("im.mixbox.magnet.community_id", communityId)
            args.putString("mta_value", mtaValue)
            fragment.arguments = args
            return fragment
        }
    }
}
