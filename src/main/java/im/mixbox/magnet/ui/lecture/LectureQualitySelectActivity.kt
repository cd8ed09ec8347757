/*
 * A screen for choosing a lecture's video stream quality. getStartIntent puts the lecture id in an
 * extra, and initViews uses it to load the RealmLecture and tick the radio button for the stored
 * grade. When the user picks a button, afterChecked saves the grade to Realm, returns it as the
 * activity result, and finishes. So a single pick ends the screen.
 */
package im.mixbox.magnet.ui.lecture

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import im.mixbox.magnet.R
import im.mixbox.magnet.data.db.RealmLectureHelper
import im.mixbox.magnet.data.db.model.RealmLecture
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext

import kotlinx.android.synthetic.main.activity_lecture_quality_select.*

class LectureQualitySelectActivity : BaseActivity() {

    private lateinit var realmLecture: RealmLecture

    override fun needSetupRealm(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_lecture_quality_select)
        val realm = getRealm()
        // The !! throws if the activity is started without this extra, which getStartIntent always
        // provides.
        val lectureId = intent.getStringExtra("im.mixbox.magnet.lecture_id")!!

        // Assigned before the listener is set, so afterChecked always finds realmLecture
        // initialised.
        realmLecture = RealmLectureHelper.findById(realm, lectureId)
        // The current grade is ticked before the listener exists, so this does not count as a pick
        // and does not close the screen.
        when (VideoStreamGrade.fromValue(realmLecture.getVideoStreamGrade())) {
            VideoStreamGrade.STANDARD -> standardBtn.isChecked = true
            VideoStreamGrade.HIGH -> highBtn.isChecked = true
            VideoStreamGrade.SUPER -> superBtn.isChecked = true
            else -> Unit
        }
        // Checked ids other than the three buttons are ignored.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.standardBtn -> {
                    afterChecked(VideoStreamGrade.STANDARD)
                }
                R.id.highBtn -> {
                    afterChecked(VideoStreamGrade.HIGH)
                }
                R.id.superBtn -> {
                    afterChecked(VideoStreamGrade.SUPER)
                }
            }
        }
    }

    private fun afterChecked(grade: VideoStreamGrade) {
        // The grade is stored on the lecture before the result is set, so the saved value and the
        // returned value match.
        RealmLectureHelper.setVideoStreamGrade(realmLecture, grade.value)
        val intent = Intent().apply {
            // The caller reads grade.value back under the key "selected_video_stream_grade".
            putExtra("selected_video_stream_grade", grade.value)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        @JvmStatic
        fun getStartIntent(lectureId: String): Intent {
            // Built with the application context, so the caller does not need to pass a Context.
            return Intent(MagnetApplicationContext.context, LectureQualitySelectActivity::class.java).apply {
                putExtra("im.mixbox.magnet.lecture_id", lectureId)
            }
        }
    }
}
