/*
 * Shows a paged list of courses in one of four modes, chosen by the launching intent. The
 * companion start methods put a Type, and sometimes a community id, title and tag, into the
 * extras. initVariables reads the Type and picks the matching presenter, which supplies the title,
 * the item display settings and the fetch. initViews relies on courseListPresenter already being
 * set by initVariables, because lateinit throws on an early read. Every load goes through getData
 * with a flag, and its callback hands the result to pageHelper, which calls back to append to or
 * replace the adapter's data.
 */
package im.mixbox.magnet.ui.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.course.Course
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.util.bindView
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.DRecyclerView
import im.mixbox.magnet.view.LoadingLayout
import retrofit.client.Response

class CourseListActivity : BaseActivity() {

    companion object {
        /**
         * Opens the list in APP mode with no community id; the title extra may be null.
         */
        @JvmStatic
        fun startByApp(context: Context, title: String?) {
            val intent = Intent(context, CourseListActivity::class.java)
            intent.putExtra("im.mixbox.magnet.type", Type.APP)
            intent.putExtra("im.mixbox.magnet.title", title)
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun startByMy(context: Context, communityId: String? = null) {
            val intent = Intent(context, CourseListActivity::class.java)
            // A non-null id selects MY_COMMUNITY and stores the id. Null, the default that
            // @JvmOverloads also exposes to Java, selects MY_ALL with no id extra.
            if (communityId != null) {
                intent.putExtra("im.mixbox.magnet.type", Type.MY_COMMUNITY)
                intent.putExtra("im.mixbox.magnet.community_id", communityId)
            } else {
                intent.putExtra("im.mixbox.magnet.type", Type.MY_ALL)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startByCommunity(context: Context, communityId: String,
                             title: String, tag: String?) {
            val intent = Intent(context, CourseListActivity::class.java)
            // All four extras are set here; only tag may be null.
            intent.putExtra("im.mixbox.magnet.community_id", communityId)
            intent.putExtra("im.mixbox.magnet.type", Type.COMMUNITY)
            intent.putExtra("im.mixbox.magnet.title", title)
            intent.putExtra("im.mixbox.magnet.tag", tag)
            context.startActivity(intent)
        }
    }

    /**
     * Enum constants are Serializable, so the mode travels through putExtra and comes back through
     * getSerializableExtra.
     */
    enum class Type {
        MY_ALL,
        MY_COMMUNITY,
        COMMUNITY,
        APP,
    }

    val appBar: AppBar by bindView(R.id.app_bar)
    val loadingLayout: LoadingLayout by bindView(R.id.load_layout)
    val dRecyclerView: DRecyclerView by bindView(R.id.rv_list)

    /**
     * Built with 10; getData reads both the page number and the per-page count back from this
     * helper.
     */
    val pageHelper = PageHelper(10)
    val adapter = BaseTypeAdapter()

    private lateinit var courseListPresenter: CourseListPresenter

    override fun initVariables() {
        super.initVariables()

        // The cast throws if the extra is missing, so the activity has to be launched with this
        // extra set, as the companion methods do.
        val type = intent.getSerializableExtra("im.mixbox.magnet.type") as Type
        // The when is exhaustive over Type, so a new constant needs a new branch here.
        this.courseListPresenter = when (type) {
            Type.MY_ALL -> MyAllCourseListPresenter(this)
            Type.MY_COMMUNITY -> MyCommunityCourseListPresenter(this)
            Type.COMMUNITY -> CommunityCourseListPresenter(this)
            Type.APP -> AppCourseListPresenter(this)
        }
    }

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)

        // The bindView properties are looked up in this layout, so they are read only after
        // setContentView.
        setContentView(R.layout.activity_course_list)
        appBar.setTitle(courseListPresenter.title)
        setupRecyclerView()
        setupLoadingLayout()
    }

    override fun loadData() {
        super.loadData()

        // initial load
        getData(0)
    }

    private fun setupLoadingLayout() {
        loadingLayout.setOnRetryClickListener {
            getData(0)
        }
    }

    private fun setupRecyclerView() {
        pageHelper.setDRecyclerView(dRecyclerView)
        // Course items are drawn by CourseBinder using the presenter's show type and
        // community-name setting, so item display differs by mode.
        adapter.register(Course::class.java, CourseBinder(
                courseListPresenter.showType,
                courseListPresenter.isShowCommunityName
        ))
        dRecyclerView.adapter = adapter
        // Pull-to-refresh passes flag 1 and load-more passes flag 2; the initial load and retry
        // pass 0.
        dRecyclerView.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(1)
            }

            override fun onLoadMore() {
                getData(2)
            }
        })
    }

    // flag: 0 = initial load, 1 = refresh, 2 = load more
    private fun getData(flag: Int) {
        // Only the initial load changes the layout status here; refresh and load more leave it
        // unchanged.
        if (flag == 0) {
            // show loading state
            loadingLayout.setStatus(1)
        }
        courseListPresenter.getCourseList(
                pageHelper.getPage(flag),
                pageHelper.perPage,
                object : ApiV3Callback<List<Course>>() {
                    // The content state is set on every success, whatever the flag. updateList
                    // then chooses through its listener whether the data is added or set.
                    override fun onSuccess(data: List<Course>, apiResponse: Response) {
                        // show content state
                        loadingLayout.setStatus(0)
                        pageHelper.updateList(data, flag, object : PageHelper.OnResponseListener {
                            override fun onAddData() {
                                adapter.addData(data)
                            }

                            override fun onSetData() {
                                adapter.setData(data)
                            }

                        })
                    }

                    // pageHelper.failure runs for every flag before the UI reacts. An initial
                    // failure shows the failure state, whose retry calls getData(0); later
                    // failures only toast.
                    override fun onFailure(error: ApiError) {
                        pageHelper.failure(flag)
                        if (flag == 0) {
                            // show failure state
                            loadingLayout.setStatus(3)
                        } else {
                            ToastUtils.shortT(R.string.net_failure)
                        }
                    }

                })
    }
}
