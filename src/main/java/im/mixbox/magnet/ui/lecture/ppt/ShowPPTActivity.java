/*
 * Shows a lecture's slides full screen, loaded from the local Realm copy of the lecture by id.
 * initViews fills the slide view once from the lecture's slide record and then listens to that
 * record. Only changes to currentId while the lecture is running move the view to the speaker's
 * slide. The listener is removed in onDestroy.
 */
package im.mixbox.magnet.ui.lecture.ppt;

import android.content.Intent;
import android.os.Bundle;

import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.db.model.RealmSlide;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.lecture.LecturePPTView;
import im.mixbox.magnet.util.MagnetApplicationContext;

import io.realm.ObjectChangeSet;
import io.realm.RealmObjectChangeListener;

/**
 * 全屏查看讲座幻灯片；直播中跟随主讲人翻页
 */
public class ShowPPTActivity extends BaseActivity {
    private LecturePPTView pptView;
    private RealmLecture realmLecture;
    private RealmSlide realmSlide;

    /**
     * Held in a field so the same instance can be removed in onDestroy.
     */
    private final RealmObjectChangeListener<RealmSlide> slideChangeListener = new RealmObjectChangeListener<RealmSlide>() {
        @Override
        public void onChange(RealmSlide slide, ObjectChangeSet changeSet) {
            // A null change set, another field's change, or a lecture that has not started or has
            // ended leaves the shown slide alone, so the user can page freely then.
            if (changeSet != null && changeSet.isFieldChanged("currentId") && realmLecture.isStart()) {
                pptView.setCurrentImageByImageId(slide.getCurrentId());
            }
        }
    };

    public static Intent getIntent(String lectureId) {
        Intent intent = new Intent(MagnetApplicationContext.context, ShowPPTActivity.class);
        intent.putExtra("im.mixbox.magnet.lecture_id", lectureId);
        return intent;
    }

    @Override
    protected boolean needSetupRealm() {
        // true so getRealm is available in initViews for the lookup below.
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The lecture must already exist locally; its slide record is read at once without a null
        // check.
        realmLecture = RealmLectureHelper.findById(getRealm(), getIntent().getStringExtra("im.mixbox.magnet.lecture_id"));
        realmSlide = realmLecture.getSlide();
        pptView = new LecturePPTView(this);
        setContentView(pptView);
        pptView.setRealmLecture(realmLecture);
        // The image list is built once here; the listener afterwards only reacts to currentId, not
        // to changes in the list.
        pptView.updateImageList(realmSlide);
        // Added after the view is filled, so the first callback already has images to select from.
        realmSlide.addChangeListener(slideChangeListener);
    }

    @Override
    protected void onDestroy() {
        // Removal is skipped when the slide object is no longer valid, and done before
        // super.onDestroy.
        if (realmSlide != null && realmSlide.isValid()) {
            realmSlide.removeChangeListener(slideChangeListener);
        }
        super.onDestroy();
    }
}
