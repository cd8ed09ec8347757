/*
 * initVariables loads the lecture from this activity's Realm and remembers its state. The
 * subclass's initViews then calls setupLecture, which creates the LecturePresenter, builds the two
 * tabs, listens for changes to the stored lecture and registers on the bus. The listener keeps the
 * previous state, so archiving followed by ending fires lectureEnd only once. onDestroy undoes the
 * listener and the bus registration only when setupLecture has run, which the presence of
 * lecturePresenter shows.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.event.NetworkChangeEvent;
import im.mixbox.magnet.data.model.LectureInfo;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.qrcode.QRCodeActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;

import io.realm.ObjectChangeSet;
import io.realm.RealmObjectChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the live lecture screens. starter picks the screen for the lecture's media type: the
 * video screen for video lectures, the audio screen for the others. The screens read the lecture
 * id back with getLectureId().
 * <p>
 * Below its media area a screen shows the lecture's tabs (main page and chat). The base runs the
 * LecturePresenter, turns the stored lecture's state changes into the LectureView callbacks
 * (start, archive, end) and forwards network changes; the subclass drives its media presenter.
 */
public abstract class LectureBaseActivity extends BaseActivity implements LectureView {
    private static final String EXTRA_LECTURE_ID = "im.mixbox.magnet.lecture_id";

    /**
     * A live Realm object of this activity's Realm; its state changes drive stateChangeListener.
     */
    protected RealmLecture realmLecture;
    protected Conversation conversation;
    protected LecturePresenter lecturePresenter;
    /**
     * The last state seen, so the listener can tell what state an end came from.
     */
    private String lectureState;
    private View tabContent;
    private LectureTabViewPagerAdapter tabAdapter;

    private final RealmObjectChangeListener<RealmLecture> stateChangeListener = new RealmObjectChangeListener<RealmLecture>() {
        @Override
        public void onChange(RealmLecture lecture, ObjectChangeSet changeSet) {
            // Only changes of the state field count; a null change set, a lecture deleted from
            // Realm and edits to other fields are ignored.
            if (changeSet == null || !lecture.isValid() || !changeSet.isFieldChanged(RealmLecture.KEY_STATE)) {
                return;
            }
            String previous = lectureState;
            lectureState = lecture.getState();
            // Example: a start calls lectureStart; started to archiving calls lectureEnd and then
            // startArchive; archiving to ended calls only endArchive, because lectureEnd already
            // ran; started straight to ended calls lectureEnd and then endArchive.
            if (lecture.isStart()) {
                lectureStart();
            } else if (lecture.isArchiving()) {
                lectureEnd();
                startArchive();
            } else if (lecture.isEnd()) {
                if (!RealmLecture.State.ARCHIVING.getValue().equals(previous)) {
                    lectureEnd();
                }
                endArchive();
            }
            // The chat tab redraws its buttons on every state change; it may not exist yet.
            LectureChatFragment chatFragment = getChatFragment();
            if (chatFragment != null) {
                chatFragment.updateLectureState();
            }
        }
    };

    public static Intent starter(RealmLecture realmLecture) {
        // Video lectures get LectureVideoActivity, and every other type gets LectureAudioActivity.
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
        // Asks BaseActivity for a Realm, which initVariables then reads through getRealm.
        return true;
    }

    @Override
    protected void initVariables() {
        // The result is used without a check, so the lecture must already be stored locally.
        realmLecture = RealmLectureHelper.findById(getRealm(), getLectureId());
        conversation = realmLecture.getConversation();
        lectureState = realmLecture.getState();
    }

    /**
     * Called by the subclass once its layout (with the tab content) is set and its media presenter
     * is built.
     */
    protected void setupLecture(Bundle savedInstanceState) {
        lecturePresenter = new LecturePresenter(this, this, realmLecture);
        setupTabs();
        // The listener and the bus registration come after the presenter and tabs exist, because
        // their callbacks reach both.
        realmLecture.addChangeListener(stateChangeListener);
        BusProvider.getInstance().register(this);
        lecturePresenter.onCreate(savedInstanceState);
    }

    private void setupTabs() {
        TabLayout tabLayout = findViewById(R.id.lecture_tab_layout);
        // The parent of the tab layout is the whole tab area, which onConfigurationChanged hides
        // in landscape.
        tabContent = (View) tabLayout.getParent();
        ViewPager viewPager = findViewById(R.id.lecture_tab_viewPager);
        List<ContentTab> tabs = new ArrayList<>();
        tabs.add(new ContentTab(Type.MAIN_PAGE, getString(R.string.lecture_tab_main_page)));
        tabs.add(new ContentTab(Type.CHAT, getString(R.string.lecture_tab_chat)));
        tabAdapter = new LectureTabViewPagerAdapter(getSupportFragmentManager(), tabs, realmLecture.getId());
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be set
        // after it.
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabAdapter.getTabView(i, this));
            }
        }
        // The chat is where a lecture happens, so it is the page shown first.
        viewPager.setCurrentItem(tabs.size() - 1);
    }

    protected LectureChatFragment getChatFragment() {
        // Finds the chat tab among the attached fragments; returns null before the pager has
        // created it.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LectureChatFragment) {
                return (LectureChatFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Every orientation other than landscape, including undefined, counts as portrait, so exactly
     * one of these two checks is true.
     */
    public boolean isOrientationPortrait() {
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isOrientationLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void orientationSwitchPortrait() {
        // The orientation that results reaches onConfigurationChanged below, which toggles the
        // tabs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void orientationSwitchLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * The screens handle rotation themselves (see the manifest): in landscape the media area fills
     * the screen and the tabs are hidden.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // tabContent stays null until setupLecture has run.
        if (tabContent != null) {
            tabContent.setVisibility(isOrientationPortrait() ? View.VISIBLE : View.GONE);
        }
        orientationChanged();
    }

    protected abstract void orientationChanged();

    protected abstract void networkChanged(boolean isConnected);

    /**
     * The app bar's share button: the lecture's QR code card.
     */
    public void showMenu() {
        // The share screen gets a LectureInfo built from the stored lecture as it is now.
        startActivity(QRCodeActivity.getLectureIntent(new LectureInfo(realmLecture)));
    }

    @Override
    public void showStartDialog() {
        new MaterialDialog.Builder(this)
                .content(R.string.lecture_start_confirm)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> lecturePresenter.startLecture())
                .show();
    }

    @Override
    public void showEndDialog() {
        new MaterialDialog.Builder(this)
                .content(R.string.lecture_end_confirm)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> lecturePresenter.endLecture())
                .show();
    }

    @Override
    public void updateInputView() {
        // This and speakerChanged skip silently when the chat tab doesn't exist yet; the tab runs
        // the same updates itself once its view is created.
        LectureChatFragment chatFragment = getChatFragment();
        if (chatFragment != null) {
            chatFragment.updateInputView();
        }
    }

    @Override
    public void speakerChanged() {
        LectureChatFragment chatFragment = getChatFragment();
        if (chatFragment != null) {
            chatFragment.updateSpeakerInfo();
            chatFragment.updateLectureState();
        }
    }

    @Subscribe
    public void onNetworkChange(NetworkChangeEvent event) {
        networkChanged(event.isConnected);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lecturePresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        lecturePresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        // lecturePresenter is only set in setupLecture, so the teardown is skipped when setup
        // never ran.
        if (lecturePresenter != null) {
            BusProvider.getInstance().unregister(this);
            lecturePresenter.onDestroy();
            // Skipped when the lecture has been deleted from Realm in the meantime, because the
            // object can then no longer be used.
            if (realmLecture.isValid()) {
                realmLecture.removeChangeListener(stateChangeListener);
            }
        }
        super.onDestroy();
    }
}
