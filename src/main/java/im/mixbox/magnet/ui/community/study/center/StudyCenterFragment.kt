/*
 * Lists a community's study center in one RecyclerView: first every audio episode, then a
 * horizontal row of courses, then a horizontal row of lectures. load fetches the data, items turns
 * it into that list, and the BaseTypeAdapter picks a binder per item class, as registered in
 * onCreateView. The two rows share RowBinder, which is given accessors for the row's title,
 * contents, more-visibility and more-click, plus a function that builds each content's view.
 * ContentAdapter then places one such view per content. The study tab list, passed in as JSON,
 * decides which rows get a more link, and that link asks the parent ChangeTab to switch pages.
 */
package im.mixbox.magnet.ui.community.study.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.data.model.course.Course
import im.mixbox.magnet.data.model.lecture.Lecture
import im.mixbox.magnet.data.model.study.StudyCenterData
import im.mixbox.magnet.data.model.study.StudyTab
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.FragmentStudyCenterBinding
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.lecture.LectureDetailActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.view.webview.PlayAudio
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.drakeet.multitype.ItemViewBinder

/**
 * The study center page of a community's study tab: its audio episodes, courses and lectures.
 * "More" on a row switches the study tab to the full list, when the community has that tab.
 */
class StudyCenterFragment : BaseFragment() {

    private var _binding: FragmentStudyCenterBinding? = null
    private val binding get() = _binding!!
    private lateinit var communityId: String
    /**
     * Which study tabs the community has; read from the arguments and used to decide whether a row
     * shows its more link.
     */
    private var studyTabs: List<StudyTab> = emptyList()
    private var showInVisitor = false
    private val adapter = BaseTypeAdapter()
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
        showInVisitor = requireArguments().getBoolean(EXTRA_SHOW_IN_VISITOR)
        val type = object : TypeToken<List<StudyTab>>() {}.type
        // A missing argument gives null from Gson and so an empty list, in which case no row shows
        // more.
        studyTabs = JsonUtils.getGson().fromJson<List<StudyTab>>(requireArguments().getString(EXTRA_STUDY_TABS), type) ?: emptyList()
        _binding = FragmentStudyCenterBinding.inflate(inflater, container, false)
        adapter.register(EpisodeItem::class.java, EpisodeBinder())
        // Both row types use the same RowBinder; only the item accessors and the per-content view
        // function differ.
        adapter.register(StudyCourseItem::class.java, RowBinder<Course> { parent, course -> courseView(parent, course) }
                .of({ it.title }, { it.courses }, { it.showMore }, { it.moreClick }))
        adapter.register(NewLectureItem::class.java, RowBinder<Lecture> { parent, lecture -> lectureView(parent, StudyCenterLectureItem(lecture)) }
                .of({ it.title }, { it.lectures }, { it.showMore }, { it.moreClick }))
        binding.recyclerview.adapter = adapter
        // Pull to refresh reloads the whole page; there is no paging, so load more is turned off
        // and its callback does nothing.
        binding.recyclerview.setOnLoadListener(object : im.mixbox.magnet.view.DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                load()
            }

            override fun onLoadMore() {
            }
        })
        binding.recyclerview.setLoadMoreEnabled(false)
        // The full-page loading view shows only for the first load; refreshes use the pull
        // indicator instead.
        binding.load.loading()
        load()
        return binding.root
    }

    private fun load() {
        // Dropping the previous request first means that a refresh while one is pending lets only
        // the newest result reach the list.
        disposable?.dispose()
        disposable = API.communityService.getStudyInfo(communityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    binding.recyclerview.setRefreshing(false)
                    val data = response.data
                    // A response without data shows the empty state and leaves the list as it was.
                    if (data == null) {
                        binding.load.noData()
                        return@subscribe
                    }
                    binding.load.close()
                    adapter.setData(items(data))
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        binding.recyclerview.setRefreshing(false)
                        // The retry puts the loading view back before loading again.
                        binding.load.error { binding.load.loading(); load() }
                    }
                })
    }

    /**
     * Builds the list in display order; a null or empty section adds nothing. For example, two
     * episodes, three courses and no lectures give three items: two EpisodeItem and one
     * StudyCourseItem.
     */
    private fun items(data: StudyCenterData): List<Any> {
        val items = ArrayList<Any>()
        // Every episode carries the podcast's logo, or null when there is no podcast.
        data.episodes.orEmpty().forEach { items.add(EpisodeItem(data.podcast?.logo_url, it)) }
        if (!data.courses.isNullOrEmpty()) {
            items.add(StudyCourseItem(getString(R.string.course), data.courses, hasTab(StudyTab.Type.COURSES),
                    View.OnClickListener { changeTab(StudyTab.Type.COURSES) }))
        }
        if (!data.lectures.isNullOrEmpty()) {
            items.add(NewLectureItem(getString(R.string.lecture), data.lectures, hasTab(StudyTab.Type.LECTURES),
                    View.OnClickListener { changeTab(StudyTab.Type.LECTURES) }))
        }
        return items
    }

    /**
     * True when any of the community's tabs is of that type.
     */
    private fun hasTab(type: StudyTab.Type) = studyTabs.any { it.getType() == type }

    /**
     * Only a parent implementing ChangeTab, such as CommunityStudyFragment, can switch pages; with
     * any other parent the tap does nothing.
     */
    private fun changeTab(type: StudyTab.Type) {
        (parentFragment as? ChangeTab)?.change(type)
    }

    /**
     * Builds one course card for a row: cover, name, short description, content count and view
     * count; a tap hands the course's show_url to LinkHelper.
     */
    private fun courseView(parent: ViewGroup, course: Course): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_study_center_course_item, parent, false)
        ImageLoaderHelper.displayRoundRadius4(view.requireViewById<ImageView>(R.id.course_icon), course.thumbnail_cover_url)
        view.requireViewById<TextView>(R.id.course_name).text = course.name
        view.requireViewById<TextView>(R.id.course_desc).text = course.simple_desc
        view.requireViewById<TextView>(R.id.content_count).text =
                getString(R.string.course_total_count, course.total_contents_count)
        view.requireViewById<TextView>(R.id.see_count).text = getString(R.string.see_count_prompt, course.view_count)
        view.setOnClickListener { LinkHelper.startLink(it.context, course.show_url) }
        return view
    }

    /**
     * Builds one lecture card, with cover and title taken from StudyCenterLectureItem; a tap opens
     * the lecture's detail by its id.
     */
    private fun lectureView(parent: ViewGroup, item: StudyCenterLectureItem): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_study_center_lecture, parent, false)
        ImageLoaderHelper.displayRoundRadius4(view.requireViewById<ImageView>(R.id.lectureCover), item.coverUrl())
        view.requireViewById<TextView>(R.id.title).text = item.title()
        view.setOnClickListener { startActivity(LectureDetailActivity.getStartIntentById(item.lecture.id)) }
        return view
    }

    /**
     * A bare holder: every view here is either filled through requireViewById at bind time or
     * fully built before it is wrapped.
     */
    private class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * An episode: its artwork and title; a tap plays it in the music player.
     */
    private inner class EpisodeBinder : ItemViewBinder<EpisodeItem, Holder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
                Holder(inflater.inflate(R.layout.item_study_center_episode, parent, false))

        override fun onBindViewHolder(holder: Holder, item: EpisodeItem) {
            ImageLoaderHelper.displayRoundRadius4(holder.itemView.requireViewById<ImageView>(R.id.leftIcon), item.logoUrl)
            holder.itemView.requireViewById<TextView>(R.id.title).text = item.getTitle()
            holder.itemView.setOnClickListener {
                // Once the fragment is detached, activity is null and the tap is ignored.
                activity?.let { activity -> PlayAudio.call(activity, item.getPlayAudioParams()) }
            }
        }
    }

    /**
     * A titled row of contents (item_study_center_course) with its "more".
     */
    private class RowBinder<T>(private val contentView: (ViewGroup, T) -> View) {
        /**
         * Returns a binder for row items of type I, reading each part through the given accessors,
         * so one RowBinder serves rows of any item class whose contents are T.
         */
        fun <I : Any> of(title: (I) -> String, contents: (I) -> List<T>, showMore: (I) -> Boolean,
                         moreClick: (I) -> View.OnClickListener): ItemViewBinder<I, Holder> {
            return object : ItemViewBinder<I, Holder>() {
                override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
                        Holder(inflater.inflate(R.layout.item_study_center_course, parent, false))

                override fun onBindViewHolder(holder: Holder, item: I) {
                    holder.itemView.requireViewById<TextView>(R.id.title).text = title(item)
                    val more = holder.itemView.requireViewById<TextView>(R.id.more)
                    more.visibility = if (showMore(item)) View.VISIBLE else View.GONE
                    // The listener is set even when more is hidden; it only fires while the link
                    // is visible.
                    more.setOnClickListener(moreClick(item))
                    val list = holder.itemView.requireViewById<RecyclerView>(R.id.recycler_view)
                    // Each bind gives the inner list a fresh horizontal layout manager and a new
                    // ContentAdapter for this item's contents.
                    list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
                    list.adapter = ContentAdapter(contents(item), contentView)
                }
            }
        }
    }

    private class ContentAdapter<T>(private val contents: List<T>, private val contentView: (ViewGroup, T) -> View) :
            RecyclerView.Adapter<Holder>() {
        /**
         * Every position has its own view type, so onCreateViewHolder gets the position as
         * viewType and builds the finished view for contents[viewType]. A holder is then never
         * handed to another position, and binding has nothing to do.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(contentView(parent, contents[viewType]))

        override fun getItemCount(): Int = contents.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
        }
    }

    /**
     * Disposing here keeps a late response from touching the cleared binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        _binding = null
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_STUDY_TABS = "im.mixbox.magnet.study_tabs"
        private const val EXTRA_SHOW_IN_VISITOR = "im.mixbox.magnet.show_in_visitor"

        @JvmStatic
        fun newInstance(communityId: String, studyTabsJson: String, showInVisitor: Boolean): StudyCenterFragment {
            val fragment = StudyCenterFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_COMMUNITY_ID, communityId)
                putString(EXTRA_STUDY_TABS, studyTabsJson)
                putBoolean(EXTRA_SHOW_IN_VISITOR, showInVisitor)
            }
            return fragment
        }
    }
}
