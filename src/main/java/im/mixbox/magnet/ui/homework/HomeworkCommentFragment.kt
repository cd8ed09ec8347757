/*
 * A half-transparent dialog where a homework submission is graded and remarked. The remark text
 * has a live counter against a 200-character limit. On confirm the grade and length are validated,
 * and two optional checkbox labels are prepended to the typed text to form the remark. The
 * correction is then sent to the homework service with the button disabled. On success the
 * returned examination is posted on the bus for that moment id and the dialog closes. On failure
 * the button is enabled again.
 */
package im.mixbox.magnet.ui.homework

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.data.event.moment.HomeworkMomentCorrectEvent
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.databinding.FragmentHomeworkCommentBinding
import im.mixbox.magnet.util.ToastUtils
import retrofit.client.Response

/**
 * A teacher corrects a homework submission: a grade is required, the remark is optional and may
 * note a late or non-standard submission. The new examination is posted on the bus.
 */
class HomeworkCommentFragment : DialogFragment() {

    private lateinit var binding: FragmentHomeworkCommentBinding
    /**
     * The !! throws if the fragment was not created through newInstance with a moment id.
     */
    private val momentId by lazy { arguments!!.getString(ARG_MOMENT_ID)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.HalfTransparentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeworkCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.homework_comment_title)
        binding.excellent.setText(R.string.homework_grade_excellent)
        binding.pass.setText(R.string.homework_grade_pass)
        binding.fail.setText(R.string.homework_grade_fail)
        binding.checkDelay.setText(R.string.homework_comment_delay)
        binding.checkNotStandard.setText(R.string.homework_comment_not_standard)
        binding.close.setOnClickListener { dismiss() }
        // Called once before any typing, so the counter starts at 0 against 200.
        updateInputCount()
        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateInputCount()
            }
        })
        binding.confirm.setOnClickListener { submit() }
    }

    private fun updateInputCount() {
        binding.inputCount.text = getString(R.string.homework_comment_input_count, binding.comment.text.length, MAX_REMARK_LENGTH)
    }

    /**
     * If no radio button is checked the result is UNKNOWN, which submit rejects.
     */
    private fun getGrade(): Moment.HomeworkGrade = when (binding.radioGroupGrade.checkedRadioButtonId) {
        R.id.excellent -> Moment.HomeworkGrade.EXCELLENT
        R.id.pass -> Moment.HomeworkGrade.PASS
        R.id.fail -> Moment.HomeworkGrade.FAIL
        else -> Moment.HomeworkGrade.UNKNOWN
    }

    private fun getRemark(): String {
        val remark = StringBuilder()
        // Each checked label is added before the typed text with a trailing space. For example,
        // the delay box and the text "  good " give the delay label, a space, then "good".
        if (binding.checkDelay.isChecked) remark.append(getString(R.string.homework_comment_delay)).append(' ')
        if (binding.checkNotStandard.isChecked) remark.append(getString(R.string.homework_comment_not_standard)).append(' ')
        remark.append(binding.comment.text.toString().trim())
        // The final trim removes the trailing space left when labels are checked but nothing is
        // typed. With nothing checked or typed the remark is empty.
        return remark.toString().trim()
    }

    private fun submit() {
        val grade = getGrade()
        if (grade == Moment.HomeworkGrade.UNKNOWN) {
            ToastUtils.shortT(R.string.homework_comment_grade_empty)
            return
        }
        // Only the typed text is checked, so 200 typed characters pass even though the added
        // labels make the sent remark longer.
        if (binding.comment.text.length > MAX_REMARK_LENGTH) {
            ToastUtils.shortT(getString(R.string.homework_comment_too_long, MAX_REMARK_LENGTH))
            return
        }
        // The button stays disabled until a response arrives, so repeated taps cannot send the
        // correction twice.
        binding.confirm.isEnabled = false
        ApiHelper.getHomeworkService().createHomeworkComment(momentId, grade.value, getRemark(), object : ApiV3Callback<Moment>() {
            override fun onSuccess(moment: Moment, apiResponse: Response) {
                ToastUtils.shortT(R.string.homework_comment_success)
                // The event is posted even if the dialog is no longer attached, so listeners still
                // receive the new examination.
                BusProvider.getInstance().post(HomeworkMomentCorrectEvent(momentId, moment.examination))
                // The response may come after the dialog is gone or its state is saved, hence the
                // isAdded check and the state-loss-tolerant dismiss.
                if (isAdded) dismissAllowingStateLoss()
            }

            override fun onFailure(error: ApiError) {
                // The button is only touched while the fragment is attached. The error toast is
                // shown either way.
                if (isAdded) binding.confirm.isEnabled = true
                ToastUtils.shortT(error.errorMessage)
            }
        })
    }

    companion object {
        private const val ARG_MOMENT_ID = "im.mixbox.magnet.moment_id"
        private const val MAX_REMARK_LENGTH = 200

        @JvmStatic
        fun newInstance(momentId: String): HomeworkCommentFragment {
            val fragment = HomeworkCommentFragment()
            fragment.arguments = Bundle().apply { putString(ARG_MOMENT_ID, momentId) }
            return fragment
        }
    }
}
