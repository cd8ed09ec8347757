package im.mixbox.magnet.ui.lecture;

import android.content.Intent;

import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;

/**
 * Base of the live lecture screens. starter picks the screen for the lecture's media type: the
 * video screen for video lectures, the audio screen for the others. The screens read the lecture
 * id back with getLectureId().
 */
public abstract class LectureBaseActivity extends BaseActivity {
    private static final String EXTRA_LECTURE_ID = "im.mixbox.magnet.lecture_id";

    public static Intent starter(RealmLecture realmLecture) {
        Class<?> screen = realmLecture.isVideoLecture() ? LectureVideoActivity.class : LectureAudioActivity.class;
        Intent intent = new Intent(MagnetApplicationContext.context, screen);
        intent.putExtra(EXTRA_LECTURE_ID, realmLecture.getId());
        return intent;
    }

    protected String getLectureId() {
        return getIntent().getStringExtra(EXTRA_LECTURE_ID);
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }
}
