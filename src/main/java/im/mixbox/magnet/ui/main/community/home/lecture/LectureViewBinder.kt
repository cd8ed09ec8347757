/*
 * Binds LectureItemModel entries in a MultiType list to LectureItemView rows in community style.
 * The optional mtaValue is shared by all rows: if present, each tap first logs a lecture-list
 * event with it and then opens the lecture's detail screen by id.
 */
package im.mixbox.magnet.ui.main.community.home.lecture

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.common.MTAEvent
import im.mixbox.magnet.ui.lecture.LectureDetailActivity
import im.mixbox.magnet.view.lecture.LectureItemShowType
import im.mixbox.magnet.view.lecture.LectureItemView
import me.drakeet.multitype.ItemViewBinder

/**
 * A community's lecture as a LectureItemView row; a tap reports the list it came from (when
 * given) and opens the lecture.
 */
class LectureViewBinder(private val mtaValue: String?) : ItemViewBinder<LectureItemModel, LectureViewBinder.Holder>() {

    class Holder(val lectureItemView: LectureItemView) : RecyclerView.ViewHolder(lectureItemView)

    /**
     * The row view is built in code, so the inflater is not used.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(LectureItemView(parent.context))

    override fun onBindViewHolder(holder: Holder, item: LectureItemModel) {
        /**
         * isShowCommunity decides whether the row names the lecture's community.
         */
        holder.lectureItemView.setLecture(item.lecture, item.isShowCommunity, LectureItemShowType.COMMUNITY)
        holder.itemView.setOnClickListener {
            // A null mtaValue skips the analytics event, but the lecture still opens.
            mtaValue?.let { MTAEvent.lectureListItem(it) }
            // The listener is set again on every bind, so a recycled row opens the lecture it
            // currently shows.
            it.context.startActivity(LectureDetailActivity.getStartIntentById(item.lecture.id))
        }
    }
}
