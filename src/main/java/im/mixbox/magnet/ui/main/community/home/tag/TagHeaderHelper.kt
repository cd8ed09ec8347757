/*
 * Keeps a horizontal RecyclerView of recommended tag names for one community and tracks which one
 * is chosen. A getRecommend…Tag call fetches one type's tags; on the main thread setTags then
 * rebuilds the list, puts the "All" label first, resets the choice to it and shows or hides the
 * row. The callback hears of success only after that rebuild. The inner adapter reads the same
 * tags list and selectedIndex, and a tap updates selectedIndex before calling onTagClickListener,
 * so selectedTag already reflects the tap when the listener runs.
 */
package im.mixbox.magnet.ui.main.community.home.tag

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.net.api.Tag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The row of recommended tags above a community's events, lectures or courses. "All" comes first
 * and is selected at the start (selectedTag is then null); choosing a tag filters the list by it.
 * The row stays hidden when the community recommends no tags.
 */
class TagHeaderHelper(
        private val communityId: String,
        private val recyclerView: RecyclerView,
        private val onTagClickListener: OnTagClickListener
) {

    interface GetTagCallback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Index 0 is the "All" label whenever the list is non-empty; the rest are tag names in the
     * order received.
     */
    private val tags = ArrayList<String>()
    /**
     * Index into tags of the chosen entry. With tags All, A, B and selectedIndex 2, selectedTag
     * yields the list [B]; with 0 it yields null.
     */
    private var selectedIndex = 0
    private val adapter = TagAdapter()

    /**
     * The chosen tag as the one-element list the list requests take, or null for "All".
     */
    val selectedTag: List<String>?
        get() = if (selectedIndex == 0) null else listOf(tags[selectedIndex])

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // Hidden until a fetch returns at least one tag.
        recyclerView.visibility = View.GONE
    }

    fun getRecommandEventTag(callback: GetTagCallback) {
        getRecommendTag("Activity", callback)
    }

    fun getRecommendLectureTag(callback: GetTagCallback) {
        getRecommendTag("Lecture", callback)
    }

    fun getRecommendCourseTag(callback: GetTagCallback) {
        getRecommendTag("Course", callback)
    }

    @SuppressLint("CheckResult")
    private fun getRecommendTag(type: String, callback: GetTagCallback) {
        // The third argument asks for recommended tags only. The type strings match TagApiHelper's
        // constants, plus "Course".
        API.communityService.getTags(communityId, type, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tagList ->
                    setTags(tagList)
                    callback.onSuccess()
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        // The tag list and selection are left as they were.
                        callback.onFailure()
                    }
                })
    }

    private fun setTags(tagList: List<Tag>) {
        tags.clear()
        // Every reload returns the choice to "All", so a stale index can't point past a shorter
        // list in selectedTag.
        selectedIndex = 0
        if (tagList.isNotEmpty()) {
            tags.add(ResourceHelper.getString(R.string.all))
            for (tag in tagList) tags.add(tag.name)
        }
        recyclerView.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        adapter.notifyDataSetChanged()
    }

    private inner class TagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tag_header_item, parent, false)
            view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val textView = holder.itemView as TextView
            textView.text = tags[position]
            textView.isSelected = position == selectedIndex
            textView.setOnClickListener {
                // Read at click time rather than taken from the bound position, since the holder
                // may have moved since binding. NO_POSITION comes during pending layout changes,
                // and a tap on the already chosen tag is ignored.
                val index = holder.adapterPosition
                if (index == RecyclerView.NO_POSITION || index == selectedIndex) return@setOnClickListener
                selectedIndex = index
                notifyDataSetChanged()
                onTagClickListener.onClick(tags[index])
            }
        }

        override fun getItemCount(): Int = tags.size
    }
}
