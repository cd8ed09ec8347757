/*
 * Lists every submission of one homework board. The board arrives as JSON in the arguments and is
 * parsed lazily. Rows go through MomentListPresenter's adapter: two header types come first,
 * ExcellentBinder for the board and TabBinder for the latest/hot row, followed by moment rows.
 * getData fetches pages through AllHomeworkPresenter. PageHelper decides whether a result replaces
 * the list, in which case the headers are rebuilt on top, or is appended. A tab tap refetches the
 * first page for that tab, and updateMomentTab records the choice in the shared tab model and
 * redraws.
 */
package im.mixbox.magnet.ui.homework

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.model.homework.Homework
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.databinding.FragmentAllHomeworkBinding
import im.mixbox.magnet.databinding.ItemExcelHomeworkBinding
import im.mixbox.magnet.databinding.ItemExcelHomeworkShowBinding
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import retrofit.client.Response

/**
 * Every submission of a homework board, latest or hot first, under the board's excellent
 * submissions.
 */
class AllHomeworkFragment : BaseFragment(), AllHomeworkPresenter.View, OnHomeworkAdd {

    private lateinit var binding: FragmentAllHomeworkBinding
    /**
     * Parsed on first use, which must be after the arguments bundle is set. The !! throws if it is
     * missing.
     */
    private val homework by lazy {
        JsonUtils.getGson().fromJson(arguments!!.getString(ARG_HOMEWORK), Homework::class.java)
    }
    private val communityId by lazy { arguments!!.getString(ARG_COMMUNITY_ID) }
    private val presenter by lazy { AllHomeworkPresenter(homework.id, this) }
    /**
     * One instance serves as both the header item in the list and the source of the selected tab.
     * Changing selectedTab and redrawing is enough to move the highlight.
     */
    private val tabModel = AllHomeworkHeadTabItemModel()
    private val pageHelper = PageHelper(15)
    private lateinit var momentListPresenter: MomentListPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllHomeworkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built per view and released in onDestroyView, so a recreated view gets a fresh presenter
        // and adapter.
        momentListPresenter = MomentListPresenter(MomentFrameProvider.ShowOptions(true), communityId)
        momentListPresenter.register(Homework::class.java, ExcellentBinder())
        momentListPresenter.register(AllHomeworkHeadTabItemModel::class.java, TabBinder())
        pageHelper.setDRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = momentListPresenter.momentAdapter
        binding.recyclerView.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(1, tabModel.selectedTab, false)
            }

            override fun onLoadMore() {
                // Load-more always uses the tab currently stored in tabModel.
                getData(2, tabModel.selectedTab, false)
            }
        })
        getData(0, tabModel.selectedTab, false)
    }

    private fun headers(): Items {
        val items = Items()
        // The excellent row is added only when the board has excellent submissions. The tab row is
        // always present.
        if (!homework.excellent_homework.isNullOrEmpty()) items.add(homework)
        items.add(tabModel)
        return items
    }

    // type: 0 = first load, 1 = refresh, 2 = load more
    private fun getData(type: Int, tab: AllHomeworkHeadTabItemModel.TabType, isChangeTab: Boolean) {
        // A tab change forces page type 0, so the first page is fetched and the list replaced. For
        // example, getData(0, HOT, true) and getData(2, HOT, true) both request page type 0.
        val pageType = if (isChangeTab) 0 else type
        // The tab is passed in explicitly because on a tab change tabModel still holds the old tab
        // until updateMomentTab runs.
        presenter.getData(pageHelper.perPage, pageHelper.getPage(pageType), tab, object : ApiV3Callback<List<Moment>>() {
            override fun onSuccess(data: List<Moment>, apiResponse: Response) {
                binding.recyclerView.setRefreshing(false)
                // onSetData rebuilds the headers so they stay above the moments after a first load
                // or refresh. onAddData appends the moments only.
                pageHelper.updateList(data, pageType, object : PageHelper.OnResponseListener {
                    override fun onAddData() {
                        momentListPresenter.addData(data)
                    }

                    override fun onSetData() {
                        val items = headers()
                        items.addAll(data)
                        momentListPresenter.setData(items)
                    }
                })
            }

            override fun onFailure(error: ApiError) {
                binding.recyclerView.setRefreshing(false)
                ToastUtils.shortT(error.errorMessage)
                // The failed page type is handed back to pageHelper, and the list is left as it
                // was.
                pageHelper.failure(pageType)
            }
        }, isChangeTab)
    }

    override fun updateMomentTab(tab: AllHomeworkHeadTabItemModel.TabType) {
        tabModel.selectedTab = tab
        // A full redraw makes TabBinder rebind and read the new selectedTab.
        momentListPresenter.momentAdapter.notifyDataSetChanged()
    }

    override fun onAdd(moment: Moment) {
        momentListPresenter.addMoment(moment)
        // The first row of an empty list ends it in place of the empty prompt.
        if (momentListPresenter.findMomentIndex(moment.id) == momentListPresenter.momentAdapter.itemCount - 1) binding.recyclerView.promptEnd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is released with the view it was built for.
        momentListPresenter.release()
    }

    /**
     * The board's excellent submissions, with a link to all of them.
     */
    private inner class ExcellentBinder : ItemViewBinder<Homework, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val show = ItemExcelHomeworkShowBinding.inflate(inflater, parent, false)
            // The excellent submissions scroll horizontally inside this one row.
            show.recycler.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            return object : RecyclerView.ViewHolder(show.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Homework) {
            // The holder is a plain ViewHolder, so the binding is recovered from its view on every
            // bind.
            val show = ItemExcelHomeworkShowBinding.bind(holder.itemView)
            show.checkAll.setText(R.string.excellent_homework)
            show.checkAll.setOnClickListener { HomeworkMomentListActivity.startByEssence(it.context, item.id) }
            // The models and a new inner adapter are built on each bind, so a rebind always
            // reflects the board's current list.
            val models = item.excellent_homework.map { ExcelHomeworkItemModel(it) }
            show.recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                        object : RecyclerView.ViewHolder(ItemExcelHomeworkBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false).root) {}

                override fun onBindViewHolder(rowHolder: RecyclerView.ViewHolder, position: Int) {
                    val row = ItemExcelHomeworkBinding.bind(rowHolder.itemView)
                    val model = models[position]
                    UserAvatarHelper.displayCircleAvatar(row.avatar, model.getAuthorUserId())
                    row.nickname.text = model.getAuthorNickname()
                    row.homeworkText.text = model.getHomeworkText()
                    row.likeCount.text = model.getLikeCount()
                    row.commentCount.text = model.getCommentCount()
                    row.time.text = model.getShowTime()
                    row.hot.visibility = if (model.isShowHot()) View.VISIBLE else View.GONE
                    // The hot label depends on the row's position within the excellent list.
                    row.hot.text = model.getHotValue(position)
                    // Every row, like the check-all link, opens the board's excellent list rather
                    // than a single submission.
                    rowHolder.itemView.setOnClickListener { HomeworkMomentListActivity.startByEssence(it.context, item.id) }
                }

                override fun getItemCount(): Int = models.size
            }
        }
    }

    /**
     * Latest / hot; a change reloads the first page and marks the tab once it arrived.
     */
    private inner class TabBinder : ItemViewBinder<AllHomeworkHeadTabItemModel, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context)
            row.orientation = LinearLayout.HORIZONTAL
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // One label is made per enum value, in declaration order. The tag keeps the tab so
            // onBindViewHolder can map each label back to it.
            for (tab in AllHomeworkHeadTabItemModel.TabType.values()) {
                val text = TextView(parent.context)
                text.gravity = Gravity.CENTER
                text.setPadding(24, 16, 24, 16)
                // Any value other than LATEST is labeled as hot.
                text.setText(if (tab == AllHomeworkHeadTabItemModel.TabType.LATEST) R.string.latest else R.string.subject_title_hot)
                text.tag = tab
                row.addView(text)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AllHomeworkHeadTabItemModel) {
            val row = holder.itemView as ViewGroup
            for (i in 0 until row.childCount) {
                val text = row.getChildAt(i) as TextView
                val tab = text.tag as AllHomeworkHeadTabItemModel.TabType
                text.isSelected = tab == item.selectedTab
                // The selected tab is drawn bold and the other one normal.
                text.setTypeface(null, if (text.isSelected) Typeface.BOLD else Typeface.NORMAL)
                text.setOnClickListener {
                    // Tapping the tab already shown does nothing. Another tab triggers a
                    // first-page reload flagged as a tab change.
                    if (tab != item.selectedTab) getData(0, tab, true)
                }
            }
        }
    }

    companion object {
        private const val ARG_HOMEWORK = "im.mixbox.magnet.homework"
        private const val ARG_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun newInstance(homework: Homework, communityId: String?): AllHomeworkFragment {
            val fragment = AllHomeworkFragment()
            fragment.arguments = Bundle().apply {
                // The board is stored as JSON and is parsed back by the lazy homework property.
                putString(ARG_HOMEWORK, JsonUtils.getGson().toJson(homework))
                putString(ARG_COMMUNITY_ID, communityId)
            }
            return fragment
        }
    }
}
