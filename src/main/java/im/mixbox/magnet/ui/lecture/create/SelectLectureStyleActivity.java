/*
 * Lets the user pick a video or audio live lecture, then opens the lecture creation screen or
 * creates a test lecture of that style. The chosen style is kept in the type field. The four click
 * listeners set it through processSelect, and the app bar's right button reads it. With a group id
 * in the starting intent, the creation screen opens directly; without one, a menu offers normal
 * creation or a confirmed test lecture that is requested from the API, saved to Realm and handed
 * to ChatManager. A successful result from the creation screen closes this screen, as does a
 * relaunch that carries the finish flag.
 */
package im.mixbox.magnet.ui.lecture.create;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ChatManager;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.lecture.LectureApiRequestBuilder;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.CheckExpiredUtil;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SelectLectureStyleActivity extends BaseActivity{
    @BindView(R.id.appbar)
    AppBar mAppbar;
    @BindView(R.id.video_img_layout)
    FrameLayout mVideoImgLayout;
    @BindView(R.id.video_btn)
    TextView mVideoBtn;
    @BindView(R.id.audio_img_layout)
    FrameLayout mAudioImgLayout;
    @BindView(R.id.audio_btn)
    TextView mAudioBtn;

    /**
     * Starts as video to match the selected state that onCreate puts on the video views, so
     * tapping the right button without choosing creates a video lecture.
     */
    private String type = "live_video_stream";

    /**
     * Used for every launch of the creation screen, from both the app bar and the menu;
     * onActivityResult matches on it to close this screen after a successful creation.
     */
    public static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lecture_style);
        ButterKnife.bind(this);
        // Preselects the video option so the highlighted views agree with the default value of
        // type.
        mVideoImgLayout.setSelected(true);
        mVideoBtn.setSelected(true);
        setupAppBar();

        // The image and the label of each option call processSelect with the same value, so
        // tapping either one selects that style.
        mVideoImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processSelect("live_video_stream");
            }
        });
        mVideoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processSelect("live_video_stream");
            }
        });

        mAudioImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processSelect("live_audio_stream");
            }
        });
        mAudioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processSelect("live_audio_stream");
            }
        });
        // Null when the screen was opened through start or clearStart rather than startGroupInner;
        // onRightClick uses that null to decide whether to show the creation menu.
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
    }

    /**
     * Stores the new style first, clears all four highlights, then highlights only the pair that
     * matches; an unknown value is still stored and leaves nothing highlighted.
     */
    public void processSelect(String type) {
        this.type = type;
        cancelAllSelect();
        switch (type) {
            // By the time this throws, type already holds "plain" and every highlight has been
            // cleared.
            case "plain":
                throw new IllegalArgumentException("unsupported type:RealmLecture.TYPE_COMMON");
            case "live_video_stream":
                mVideoBtn.setSelected(true);
                mVideoImgLayout.setSelected(true);
                break;
            case "live_audio_stream":
                mAudioBtn.setSelected(true);
                mAudioImgLayout.setSelected(true);
                break;
            default:
                break;
        }
    }

    public void cancelAllSelect() {
        mVideoBtn.setSelected(false);
        mVideoImgLayout.setSelected(false);
        mAudioBtn.setSelected(false);
        mAudioImgLayout.setSelected(false);
    }

    private String groupId;

    public void setupAppBar() {
        mAppbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // The creation screen opens directly for "plain" or when a group id is present;
                // otherwise the user chooses between a normal and a test lecture.
                if (type.equals("plain") || groupId != null) {
                    startActivityForResult(CreateLectureActivity.getStarter(type, groupId), REQUEST_CODE);
                } else {
                    showMenuDialog();
                }

            }
        });
    }

    private void showMenuDialog(){
        new MaterialDialog.Builder(this)
                .items(R.array.create_lecture_menu)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Position 0 takes the same path as a direct creation, position 1 asks for
                        // confirmation before creating a test lecture, and any other position does
                        // nothing.
                        switch (position) {
                            case 0:
                                startActivityForResult(CreateLectureActivity.getStarter(type, groupId), REQUEST_CODE);
                                break;
                            case 1:
                                showCreateTestLectureConfirmDialog();
                                break;
                        }
                    }
                })
                .show();
    }

    private void showCreateTestLectureConfirmDialog() {
        new MaterialDialog.Builder(this)
                .content(R.string.create_test_lecture_confirm_prompt)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        createTestLecture();
                    }
                })
                .show();
    }

    /**
     * The Disposable returned by subscribe is not kept, so the lint warning about an unused result
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    private void createTestLecture() {
        showProgressDialog();
        // The request runs on the io scheduler and both callbacks run on the main thread, because
        // they dismiss the progress dialog, show a toast or use the activity's Realm.
        new LectureApiRequestBuilder()
                .requestCreateTestLecture(CommunityContext.getCurrentCommunityId(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(realmLecture -> {
                    dismissProgressDialog();
                    // The lecture is written into this activity's Realm, and the stored copy, not
                    // the network object, is passed to ChatManager.startLecture.
                    RealmLecture lecture = RealmLectureHelper.insertOrUpdate(getRealm(), realmLecture);
                    ChatManager.startLecture(mContext, lecture);
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError e) {
                        // On failure the dialog is closed and the API error's message is shown as
                        // a short toast; no lecture is stored.
                        dismissProgressDialog();
                        ToastUtils.shortT(e.getErrorMessage());
                    }
                });
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the creation screen closes this screen; super is still
        // called for every result.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void start(Context mContext) {
        // Opens nothing when CheckExpiredUtil's check returns false; both other starters apply the
        // same guard.
        if (!CheckExpiredUtil.INSTANCE.check()) {
            return;
        }
        // The intent is built with the application context but started from the caller's context.
        mContext.startActivity(new Intent(MagnetApplicationContext.context, SelectLectureStyleActivity.class));
    }

    public static void startGroupInner(Context mContext, String groupId) {
        if (!CheckExpiredUtil.INSTANCE.check()) {
            return;
        }
        Intent intent = new Intent(MagnetApplicationContext.context, SelectLectureStyleActivity.class);
        // This extra is the group id that onCreate reads; its presence makes onRightClick skip the
        // menu.
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent that carries the finish flag closes the running instance; any other
        // intent leaves it as it is.
        if (intent.getBooleanExtra("im.mixbox.magnet.finish", false)) {
            finish();
        }
    }

    /**
     * The manifest's singleTask launch mode delivers the intent to the open instance through
     * onNewIntent, clearing the screens above it. A fresh launch reads no finish flag in onCreate.
     */
    public static void clearStart(Context mContext) {
        if (!CheckExpiredUtil.INSTANCE.check()) {
            return;
        }
        // Unlike the other starters, this one builds the intent with the caller's context and
        // sends no group id.
        Intent intent = new Intent(mContext, SelectLectureStyleActivity.class);
        intent.putExtra("im.mixbox.magnet.finish", true);
        mContext.startActivity(intent);
    }
}
