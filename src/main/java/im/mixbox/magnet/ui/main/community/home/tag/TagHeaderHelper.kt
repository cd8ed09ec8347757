package im.mixbox.magnet.ui.main.community.home.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.Tag
import im.mixbox.magnet.databinding.ItemTagHeaderItemBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The row of recommended tags above a list of courses, events or lectures: "all" and the tags;
 * the selected one (null for all) filters the list, and choosing another tells the list.
 */
class TagHeaderHelper(private val communityId: String,
                      private val recyclerView: RecyclerView,
                      private val onTagClickListener: OnTagClickListener) {

    interface GetTagCallback {
        fun onSuccess()
        fun onFailure()
    }

    var selectedTag: String? = null
        private set
    private var tags: List<String?> = emptyList()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemTagHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tag = tags[position]
            val binding = ItemTagHeaderItemBinding.bind(holder.itemView)
            binding.tagText.text = tag ?: ResourceHelper.getString(R.string.all)
            binding.tagText.isSelected = tag == selectedTag
            holder.itemView.setOnClickListener {
                if (tag != selectedTag) {
                    selectedTag = tag
                    notifyDataSetChanged()
                    onTagClickListener.onClick(tag ?: "")
                }
            }
        }

        override fun getItemCount() = tags.size
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    fun getRecommendCourseTag(callback: GetTagCallback) = getRecommendTag("course", callback)

    fun getRecommandEventTag(callback: GetTagCallback) = getRecommendTag("event", callback)

    fun getRecommendLectureTag(callback: GetTagCallback) = getRecommendTag("lecture", callback)

    private fun getRecommendTag(type: String, callback: GetTagCallback) {
        val request: Observable<List<Tag>> = API.communityService.getTags(communityId, type, true)
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    tags = listOf<String?>(null) + list.map { it.name }
                    adapter.notifyDataSetChanged()
                    callback.onSuccess()
                }, {
                    callback.onFailure()
                })
    }
}
