/*
 * Edits a group's check-in template and saves it to the server. The start intent supplies the
 * group id and the current text. The app bar's right button trims the input, rejects it past the
 * length limit, and sends a group base-info update. On success the saved text goes back in the
 * result under the key it arrived on and the screen closes; on failure a toast shows the error.
 */
package im.mixbox.magnet.ui.punchin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.group.Group
import im.mixbox.magnet.data.net.GroupApiRequestBuilder
import im.mixbox.magnet.data.net.api.APICallback
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.InputLengthFilter
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import kotlinx.android.synthetic.main.activity_check_in_template.*
import retrofit2.Call
import retrofit2.Response

class CheckInTemplateActivity : BaseActivity() {
    /**
     * Upper bound on the length InputLengthFilter measures; it is also shown in both the limit
     * label and the dialog.
     */
    private val MAX_COUNT = 500
    /**
     * Read lazily from the start intent and null if the extra is absent, in which case the input
     * starts empty.
     */
    private val template: String? by lazy { intent.getStringExtra("im.mixbox.magnet.check_in_template") }
    private val groupId: String? by lazy { intent.getStringExtra("im.mixbox.magnet.group_id") }

    private fun checkInput(): Boolean {
        // Measures the trimmed text, so leading and trailing whitespace does not count toward the
        // limit.
        if (InputLengthFilter.getInputLength(getInputContent()) > MAX_COUNT) {
            showInputLimitPrompt()
            return false
        }
        return true
    }

    private fun getInputContent(): String {
        return input.text.toString().trim()
    }

    private fun showInputLimitPrompt() {
        MaterialDialog.Builder(this)
                .content(getString(R.string.check_in_template_limit_prompt, MAX_COUNT))
                .positiveText(R.string.get_it)
                .show()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        setContentView(R.layout.activity_check_in_template)

        input.setText(template)
        input.setSelection(input.text.length)
        limitPrompt.text = getString(R.string.check_in_template_limit_prompt, MAX_COUNT)

        // onLeftClick keeps the listener's default behaviour
        appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onRightClick(view: View?) {
                // Nothing is sent when the text is too long; the dialog explains the limit and the
                // input stays as typed.
                if (checkInput()) {
                    saveCheckInTemplate()
                }
            }
        })
    }

    fun saveCheckInTemplate() {
        // Captured before the request, so the value returned to the caller is exactly the one that
        // was sent.
        val content = getInputContent()
        showProgressDialog(R.string.saving)

        GroupApiRequestBuilder()
                .checkInTemplate(content)
                .requestUpdateGroupBaseInfo(groupId, object : APICallback<Group>() {
                    override fun success(call: Call<Group>, model: Group?, response: Response<Group>) {
                        dismissProgressDialog()
                        val intent = Intent()
                        // Same key as the start extra, so the caller reads back the saved text.
                        intent.putExtra("im.mixbox.magnet.check_in_template", content)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    override fun failure(call: Call<Group>, error: APIError) {
                        dismissProgressDialog()
                        // The activity stays open after a failure, so the user can edit and retry.
                        ToastUtils.shortT(error.errorMessage)
                    }
                })
    }

    companion object {
        @JvmStatic
        fun getStartIntent(groupId: String, template: String): Intent {
            val intent = Intent(MagnetApplicationContext.context, CheckInTemplateActivity::class.java)
            intent.putExtra("im.mixbox.magnet.group_id", groupId)
            intent.putExtra("im.mixbox.magnet.check_in_template", template)
            return intent
        }
    }
}
