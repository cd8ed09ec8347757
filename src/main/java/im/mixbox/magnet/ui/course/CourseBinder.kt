/*
 * Binds Course entries to item_course rows in a multitype list. onBindViewHolder loads the cover
 * and text fields, a label showing either the price or the view count, and an optional
 * source-community line. The constructor's show type decides what the label reads and whether it
 * appears at all. getPrice routes between getPricePrompt and getSeeCount to choose the label.
 * Tapping a row opens the course's show_url through LinkHelper.
 */
package im.mixbox.magnet.ui.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.image.Qiniu
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.model.course.Course
import im.mixbox.magnet.util.MoneyUtil

import me.drakeet.multitype.ItemViewBinder

/**
 * showCommunityName defaults to off, so the community line stays hidden unless the caller enables
 * it.
 */
class CourseBinder(
        private val courseItemShowType: CourseItemShowType,
        private val showCommunityName: Boolean = false,
        private val mtaValue: String? = null
) : ItemViewBinder<Course, Holder>() {

    private fun getContentCount(course: Course): CharSequence {
        return ResourceHelper.getString(R.string.course_total_count, course.total_contents_count)
    }

    private fun getPrice(course: Course): String {
        // This is null when the course has no group. Only a true result counts as expired, so null
        // falls through to the view count.
        val isExpired = course.group?.let { RealmCommunityHelper.isCommunityExpiredUser(it.id) }
        // MY lists get the view count here, although onBindViewHolder hides the label for them
        // anyway.
        if (courseItemShowType == CourseItemShowType.MY) {
            return getSeeCount(course)
        }
        // Courses the user has already been granted show views instead of a price in every show
        // type.
        if (course.has_granted) {
            return getSeeCount(course)
        }
        // Example: an ungranted course with a positive entry_fee shows its signed price under APP.
        // Under COMMUNITY it shows the price only if the user's membership of its group has
        // expired, and other types show views.
        return when (courseItemShowType) {
            CourseItemShowType.APP -> getPricePrompt(course)
            CourseItemShowType.COMMUNITY -> {
                if (isExpired == true) {
                    getPricePrompt(course)
                } else {
                    getSeeCount(course)
                }
            }
            else -> getSeeCount(course)
        }
    }

    private fun getPricePrompt(course: Course): String {
        // A free course, with a fee of zero or below, shows its view count rather than a price.
        if (course.entry_fee > 0) {
            return MoneyUtil.getShowContentWithSign(course.entry_fee)
        }
        return getSeeCount(course)
    }

    private fun getSeeCount(course: Course): String {
        return ResourceHelper.getString(R.string.see_count_prompt, course.view_count)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val view = inflater.inflate(R.layout.item_course, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, course: Course) {
        // Requests a 330x390 center-cropped cover and displays it with small rounded corners.
        ImageLoaderHelper.displayRoundRadius4(holder.icon, Qiniu.centerCropWH(course.thumbnail_cover_url, 330, 390))
        holder.name.text = course.name
        holder.desc.text = course.simple_desc
        holder.price.text = getPrice(course)
        holder.price.visibility = if (courseItemShowType == CourseItemShowType.MY) View.GONE else View.VISIBLE
        holder.contentCount.text = getContentCount(course)

        // Both the flag and a group are required, and the !! below relies on this null check.
        if (showCommunityName && course.group != null) {
            holder.communityName.visibility = View.VISIBLE
            holder.communityName.text = ResourceHelper.getString(R.string.from_community_prompt, course.group!!.name)
        } else {
            holder.communityName.visibility = View.GONE
        }

        // The listener is reset on every bind, so a recycled view opens the course it currently
        // shows.
        holder.itemView.setOnClickListener {
            LinkHelper.startLink(holder.itemView.context, course.show_url)
        }
    }
}
