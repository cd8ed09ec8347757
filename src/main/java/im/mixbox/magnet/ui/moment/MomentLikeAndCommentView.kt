/*
 * Fills the like and comment area under a moment row from the moment's recent likes and recent
 * comments. updateLikeUser and updateComment each set their own part, and hideComment clears the
 * comment part. All three finish by recomputing the divider, so it stays right whichever is called
 * last.
 */
package im.mixbox.magnet.ui.moment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.databinding.ViewMomentLikeAndCommentBinding
import im.mixbox.magnet.ui.main.community.home.moments.MomentCommentAdapter
import im.mixbox.magnet.util.ListUtils

/**
 * Under a moment: who liked it and its latest comments, with the total when there are more.
 */
class MomentLikeAndCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: ViewMomentLikeAndCommentBinding
    /**
     * Declared before the init block so it already exists when init hands it to the comment list;
     * Kotlin runs initializers in declaration order.
     */
    private val commentAdapter = MomentCommentAdapter(context)

    init {
        orientation = VERTICAL
        binding = ViewMomentLikeAndCommentBinding.inflate(LayoutInflater.from(context), this)
        binding.commentList.layoutManager = LinearLayoutManager(context)
        // The comment list takes no part in nested scrolling, leaving scrolling to the list around
        // it.
        binding.commentList.isNestedScrollingEnabled = false
        binding.commentList.adapter = commentAdapter
    }

    fun setCommentRecycledViewPool(pool: RecyclerView.RecycledViewPool) {
        // Rows can share one pool so comment views are reused across moments.
        binding.commentList.setRecycledViewPool(pool)
    }

    fun updateLikeUser(moment: Moment) {
        val likes = moment.recent_likes
        binding.likeUser.visibility = if (ListUtils.isEmpty(likes)) View.GONE else View.VISIBLE
        binding.likeUser.text = likes?.joinToString("，") { it.nickname ?: "" } ?: ""
        updateDivider()
    }

    fun updateComment(moment: Moment) {
        val comments = moment.recent_comments ?: emptyList()
        commentAdapter.setCommunityId(moment.communityId)
        commentAdapter.setData(comments)
        binding.commentList.visibility = if (comments.isEmpty()) View.GONE else View.VISIBLE
        // Shows the total link only when there are more comments than shown. With comments_count 5
        // and 3 recent comments it shows the total of 5; with 3 and 3 it is hidden.
        binding.allComment.visibility = if (moment.comments_count > comments.size) View.VISIBLE else View.GONE
        binding.allComment.text = ResourceHelper.getString(R.string.moment_all_comment_count, moment.comments_count)
        updateDivider()
    }

    fun hideComment() {
        binding.commentList.visibility = View.GONE
        binding.allComment.visibility = View.GONE
        updateDivider()
    }

    private fun updateDivider() {
        binding.divider.visibility = if (binding.likeUser.visibility == View.VISIBLE &&
                binding.commentList.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }
}
