/*
 * Edits a school, department and enrollment date passed in through getIntent, and hands the edited
 * values back to the caller. enrolledAtDateTime is the single piece of mutable state: it is set
 * from the intent in initVariables, changed only by the date dialog, saved and restored across
 * recreation, and shown in the enrolled-at row. Confirming with the app bar's right button returns
 * RESULT_OK with the same extra keys, but the date comes back as a Joda LocalDate rather than the
 * java.util.Date that was passed in.
 */
package im.mixbox.magnet.ui.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import im.mixbox.magnet.R
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.InfoItemView
import im.mixbox.magnet.view.ProfileItemView
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate
import java.util.Date

class EduEditActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun getIntent(school: String?, department: String?, date: Date?): Intent {
            return Intent(
                MagnetApplicationContext.context,
                EduEditActivity::class.java
            ).putExtra("im.mixbox.magnet.edu_school", school)
                .putExtra("im.mixbox.magnet.edu_department", department)
                .putExtra("im.mixbox.magnet.edu_enrolled_at", date)
        }
    }

    private val school by lazy { intent.getStringExtra("im.mixbox.magnet.edu_school") }
    private val department by lazy { intent.getStringExtra("im.mixbox.magnet.edu_department") }
    /**
     * Must be assigned before updateEnrolledItem or showDateSelectDialog reads it, or lateinit
     * access throws; initVariables assigns it.
     */
    private lateinit var enrolledAtDateTime: LocalDate

    private fun showDateSelectDialog() {
        val listener =
            DatePickerDialog.OnDateSetListener { view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                val calendar = LocalDate(year, monthOfYear + 1, dayOfMonth)
                // A future date is rejected with a toast and the previous value is kept; today
                // itself is accepted because isAfter is strict.
                if (calendar.isAfter(LocalDate.now())) {
                    ToastUtils.shortT(R.string.enrolled_at_after_now_prompt)
                } else {
                    enrolledAtDateTime = calendar
                    updateEnrolledItem()
                }
            }
        // Converts back to the picker's zero-based month, so the dialog opens on the current
        // value.
        DatePickerDialog(
            this, listener, enrolledAtDateTime.year,
            enrolledAtDateTime.monthOfYear - 1, enrolledAtDateTime.dayOfMonth
        ).show()
    }

    private fun updateEnrolledItem() = findViewById<ProfileItemView>(R.id.enrolledAtItem).run {
        // Shows year, month and day with their unit characters and no zero padding, e.g.
        // 2015-09-01 appears as 2015年9月1日.
        setDesc("${enrolledAtDateTime.year}年${enrolledAtDateTime.monthOfYear}月${enrolledAtDateTime.dayOfMonth}日")
    }

    override fun initVariables() {
        super.initVariables()
        // Falls back to today when the extra is absent or null.
        enrolledAtDateTime =
            (intent.getSerializableExtra("im.mixbox.magnet.edu_enrolled_at") as Date?)?.let {
                LocalDate.fromDateFields(
                    it
                )
            } ?: LocalDate.now()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_edu_edit)
        findViewById<InfoItemView>(R.id.schoolItem).setCenterText(school ?: "")
        findViewById<InfoItemView>(R.id.departmentItem).setCenterText(department ?: "")
        updateEnrolledItem()
        findViewById<ProfileItemView>(R.id.enrolledAtItem).setOnClickListener {
            showDateSelectDialog()
        }
        findViewById<AppBar>(R.id.appbar).setListener(object : AppBar.OnAppBarClickListener {
            override fun onRightClick(v: View?) {
                super.onRightClick(v)
                val resultIntent = Intent()
                    .putExtra(
                        "im.mixbox.magnet.edu_school",
                        findViewById<InfoItemView>(R.id.schoolItem).centerText.trim()
                    )
                    .putExtra(
                        "im.mixbox.magnet.edu_department",
                        findViewById<InfoItemView>(R.id.departmentItem).centerText.trim()
                    )
                    .putExtra("im.mixbox.magnet.edu_enrolled_at", enrolledAtDateTime)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        })
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Replaces the value from initVariables with the one saved in onSaveInstanceState.
        enrolledAtDateTime =
            savedInstanceState.getSerializable("im.mixbox.magnet.select_time") as LocalDate
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("im.mixbox.magnet.select_time", enrolledAtDateTime)
    }
}
