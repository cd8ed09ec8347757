/*
 * Edits a lecture's announcement notice and saves it to the server. getIntent puts the lecture id
 * into an intent extra, and initVariables uses it to load the matching RealmLecture, whose notice
 * fills the LectureAnnouncementView in onCreate. Tapping the app bar's right button sends the
 * view's current text through updateAnnouncementNotice while a progress dialog shows. On success
 * the returned notice is written to realm and the screen closes; on error a toast shows the
 * message. The shared CompositeDisposable is disposed in onDestroy.
 */
package im.mixbox.magnet.ui.lecture

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import im.mixbox.magnet.R
import im.mixbox.magnet.data.db.RealmLectureHelper
import im.mixbox.magnet.data.db.model.RealmLecture
import im.mixbox.magnet.data.model.lecture.Lecture
import im.mixbox.magnet.data.net.handleData2
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import io.reactivex.disposables.CompositeDisposable

class LectureAnnouncementActivity : BaseActivity() {
    val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    lateinit var lectureId: String
    lateinit var realmLecture: RealmLecture

    override fun initVariables() {
        // The key must match the one written in getIntent; a missing extra throws here.
        lectureId = intent.getStringExtra("im.mixbox.magnet.lecture_id")!!
        realmLecture = RealmLectureHelper.findById(realm, lectureId)
    }

    override fun needSetupRealm(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lecture_announcement)

        // The stored notice is also the baseline for the change check on save.
        findViewById<LectureAnnouncementView>(R.id.lectureAnnouncementView)!!.setLectureAnnouncementText(realmLecture.notice)
        findViewById<AppBar>(R.id.appBar)!!.setListener(object : AppBar.OnAppBarClickListener{
            override fun onRightClick(view: View?) {
                // 检查内容是否改变
                if ((realmLecture.notice != findViewById<LectureAnnouncementView>(R.id.lectureAnnouncementView)!!.getLectureAnnouncementText()) ||
                        (TextUtils.isEmpty(findViewById<LectureAnnouncementView>(R.id.lectureAnnouncementView)!!.getLectureAnnouncementText())))
                {
                    showProgressDialog(R.string.saving)
                    // Realm gets the notice from the server's response, not the typed text; on
                    // error the screen stays open for another try.
                    updateAnnouncementNotice({ lecture ->
                        dismissProgressDialog()
                        RealmLectureHelper.updateNotice(realm, realmLecture, lecture.notice)
                        ToastUtils.shortT(getString(R.string.save_success))
                        finish()
                    }) { t: Throwable ->
                        dismissProgressDialog()
                        ToastUtils.shortT(t.message)
                    }
                }
            }

        })
    }

    fun updateAnnouncementNotice(onSuccess: (lecture: Lecture) -> Unit, onError: (t: Throwable) -> Unit) {
        // Sends the view's text as it is at call time.
        API.lectureService.updateLectureAnnouncementNotice(
                lectureId,
                findViewById<LectureAnnouncementView>(R.id.lectureAnnouncementView)!!.getLectureAnnouncementText())
                .handleData2(compositeDisposable,
                onSuccess,
                onError)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposes the container passed to handleData2, so work registered there ends with the
        // activity.
        compositeDisposable.dispose()
    }

    companion object {
        @JvmStatic
        fun getIntent(lecture: String): Intent {
            return Intent(MagnetApplicationContext.context,
                    LectureAnnouncementActivity::class.java).apply {
                putExtra("im.mixbox.magnet.lecture_id", lecture)
            }
        }
    }
}
