/*
 * Fills the reward count and the ask-a-question button from a Moment. setData may be called again,
 * and each call resets the visibility, text and click listener.
 */
package im.mixbox.magnet.ui.moment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.databinding.ViewRewardBinding
import im.mixbox.magnet.ui.moment.question.AskQuestionActivity

/**
 * Under a moment on its detail screen: how many times it was rewarded and, for an answer, asking
 * its author a question too.
 */
class RewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: ViewRewardBinding

    init {
        orientation = VERTICAL
        binding = ViewRewardBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(moment: Moment) {
        // The count line is hidden when point_rewards_time is 0, but its text is set anyway.
        binding.rewardNumbersLayout.visibility = if (moment.point_rewards_time > 0) View.VISIBLE else View.GONE
        binding.rewardNumbers.text = ResourceHelper.getString(R.string.reward_list_count, moment.point_rewards_time)
        binding.rewardText.setText(R.string.reward)
        val question = moment.question
        binding.askQuestion.visibility = if (question != null) View.VISIBLE else View.GONE
        binding.askQuestion.setOnClickListener {
            // Opens AskQuestionActivity for the moment's author in its community with the
            // question's points, or 0 when the moment has no question; the button is shown only
            // when there is one.
            AskQuestionActivity.start(context, moment.author.user_id, moment.communityId, question?.points ?: 0)
        }
    }
}
