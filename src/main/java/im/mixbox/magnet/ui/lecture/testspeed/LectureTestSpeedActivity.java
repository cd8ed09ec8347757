/*
 * Hosts the lecture network speed test. It chooses an audio or video presenter by lecture type and
 * starts a run when the action button is pressed. The DURATION-second countdown starts only once
 * the presenter reports streaming, and when it ends the run's average result is recorded. The
 * presenter drives the screen through updateSpeed, showPrompt, hidePrompt and startTimeCountDown,
 * each of which posts its work to the UI thread. After each run, if another publish URL exists the
 * presenter moves to it and a new run starts automatically; otherwise the best line across all
 * runs is sent to the server as the lecture's default.
 */
package im.mixbox.magnet.ui.lecture.testspeed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.lecture.TestSpeedResult;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.AverageSpeedComparator;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.util.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.binaryfork.spanny.Spanny;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.Nullable;

import timber.log.Timber;

public class LectureTestSpeedActivity extends BaseActivity {
    /**
     * Set when the countdown actually starts, so repeated streaming callbacks within one run start
     * it only once. testFinish clears it.
     */
    private boolean isStartCountDownTime;
    /**
     * Length of one test run in seconds. The timer ticks once a second, and the button shows the
     * whole seconds left.
     */
    public static final int DURATION = 20;
    /**
     * True from startTestStream until testFinish. While it is true, live speeds are shown, and
     * leaving the screen asks for confirmation first.
     */
    private boolean isTestStreaming;

    @BindView(R.id.textview_prompt)
    TextView promptTextView;
    @BindView(R.id.top_container)
    ViewGroup viewContainer;
    @BindView(R.id.speed_textview)
    TextView speedTextview;
    @BindView(R.id.test_result)
    TextView testResult;
    @BindView(R.id.upload_info_text)
    TextView uploadInfoText;
    @BindView(R.id.action_btn)
    Button actionBtn;
    @BindView(R.id.test_result_info)
    TextView testResultInfo;
    @BindView(R.id.speed_animation_imageview)
    ImageView speedAnimation;

    @BindView(R.id.left_icon)
    ImageView leftIcon;

    /**
     * Either the audio or the video presenter, chosen in initViews and never replaced afterwards.
     */
    private LectureTestSpeedPresenter presenter;

    private String lectureId;
    private RealmLecture lecture;

    /**
     * Holds one average result per finished run in this screen's lifetime, one for each tested
     * line. changeDefaultLine picks the default line from this list.
     */
    private List<TestSpeedResult> resultList;
    /**
     * Recreated on every startTestStream, but only started once streaming has been reported.
     */
    private CountDownTimer countDownTimer;

    /**
     * lectureId must be non-null. It is stored under the same extra key that initVariables reads.
     */
    public static void start(Context context, String lectureId) {
        Utils.checkNotNull(lectureId);
        Intent starter = new Intent(context, LectureTestSpeedActivity.class);
        starter.putExtra("im.mixbox.magnet.lecture_id", lectureId);
        context.startActivity(starter);
    }


    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        lectureId = getIntent().getStringExtra("im.mixbox.magnet.lecture_id");
        // initViews depends on this lecture to choose the presenter and the rating thresholds.
        lecture = RealmLectureHelper.findById(getRealm(), lectureId);
        resultList = new ArrayList<>();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set before the presenter is created, because the presenter resizes
        // viewContainer and adds its view to it right away.
        setContentView(R.layout.activity_lecture_test_speed);
        if (lecture.isAudioLecture()) {
            presenter = new LectureAudioStreamTestPresenter(lecture, this, viewContainer);
        } else {
            // Video lectures show a tip in testResult before any run starts.
            presenter = new LectureVideoStreamTestPresenter(lecture, this, viewContainer);
            testResult.setText(R.string.lecture_test_video_tip);
            testResult.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_black_three));
            testResult.setVisibility(View.VISIBLE);
        }
        actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTestStream();
            }
        });

        // The toolbar back icon follows the same rule as the system back button in onBackPressed.
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTestStreaming) {
                    showFinishAlertDialog();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Shows a confirmation dialog; confirming finishes the activity, and cancelling leaves the
     * test running.
     */
    private void showFinishAlertDialog() {
        new MaterialDialog.Builder(mContext)
                .title(R.string.tips)
                .content(R.string.test_speeding_sure_to_finish)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        if (isTestStreaming) {
            showFinishAlertDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Cancels a pending countdown so onFinish cannot call testFinish, and through it the
     * presenter, after the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        presenter.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    public void showPrompt(@StringRes int descRes) {
        showPrompt(getString(descRes), null);
    }

    /**
     * The timer is created here but started later by startTimeCountDown, so connection time does
     * not count toward the DURATION seconds. The button stays disabled for the whole run, and the
     * keep-screen-on flag is held until testFinish or onDestroy.
     */
    public void startTestStream() {
        presenter.startStream();
        countDownTimer = new CountDownTimer(DURATION * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds; for example, 14500 ms shows 14.
                actionBtn.setText(getString(R.string.lecture_count_down_time, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                testFinish();
            }
        };
        actionBtn.setEnabled(false);
        testResultInfo.setVisibility(View.GONE);
        testResult.setVisibility(View.GONE);
        isTestStreaming = true;
        actionBtn.setText(R.string.lecture_video_speaker_connecting);
        uploadInfoText.setText(R.string.lecture_upload_speed);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Only the first call in a run starts the timer; later STREAMING callbacks find the flag
     * already set.
     */
    public void startTimeCountDown() {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (!isStartCountDownTime) {
                    actionBtn.setText(R.string.lecture_testing);
                    countDownTimer.start();
                    isStartCountDownTime = true;
                }
            }
        });
    }

    /**
     * 设置默认通道
     */
    public void changeDefaultLine() {
        // Sorts resultList in place and takes its last element as the best line; with a single
        // run, that run's line is chosen. The list is never empty here, because testFinish adds a
        // result before calling this method.
        Collections.sort(resultList, new AverageSpeedComparator());
        String lineId = resultList.get(resultList.size() - 1).lineId;
        showProgressDialog(R.string.test_saving_best_line);
        // The save dialog closes in either case. A failure only shows the server's error message.
        API.INSTANCE.getLectureService().changeDefaultPublishLine(lectureId, lineId).enqueue(new APICallback<EmptyData>() {
            @Override
            public void success(@NonNull Call<EmptyData> call, @Nullable EmptyData response, @NonNull Response<EmptyData> rawResponse) {
                dismissProgressDialog();
            }

            @Override
            public void failure(@NonNull Call<EmptyData> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    /**
     * Called from the countdown's onFinish. The flags are cleared first, so late updateSpeed calls
     * are ignored and the next run can start its own countdown.
     */
    public void testFinish() {
        isStartCountDownTime = false;
        isTestStreaming = false;
        actionBtn.setEnabled(true);
        actionBtn.setText(R.string.lecture_restart_test_speed);
        presenter.stopStream();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        TestSpeedResult result = presenter.getAverageSpeed();
        resultList.add(result);

        NumberFormat mFormat = new DecimalFormat("#.0");
        // Dividing by 8d makes the result a double. For example, 98304 / 1024 = 96 and 96 / 8d =
        // 12.0, shown as "12.0". The int cast below truncates the value for the rating, so 12.9 is
        // rated as 12.
        double speed = result.avgBitrate / 1024 / 8d;
        speedTextview.setText(mFormat.format(speed));
        uploadInfoText.setText(R.string.test_average_speed);

        Timber.d("The speed is finish");
        if (lecture.isAudioLecture()) {
            // Passing true shows the final result heading and tip instead of the live rating
            // label.
            updateAudioSpeedInfo((int) speed, true);
        } else {
            updateVideoSpeedInfo((int) speed, true);
        }

        // 上传结果日志
        presenter.uploadLog(result);

        // 判断是否有备用流可以测试
        if (presenter.hasNextPublishUrl()) {
            ToastUtils.shortT(R.string.test_changing_line);
            // Advancing before startTestStream makes the next run test the next line.
            // startTestStream creates a fresh timer, and its countdown starts again once streaming
            // is reported.
            presenter.moveToNextPublishUrlPosition();
            startTestStream();
        } else {// 选择最优的通道
            changeDefaultLine();
        }
    }

    /**
     * Values that arrive after testFinish are dropped by the isTestStreaming check, so they cannot
     * overwrite the average shown by testFinish.
     */
    public void updateSpeed(int speed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isTestStreaming) {
                    speedTextview.setText(String.valueOf(speed));
                    if (lecture.isAudioLecture()) {
                        updateAudioSpeedInfo(speed, false);
                    } else {
                        updateVideoSpeedInfo(speed, false);
                    }
                }
            }
        });
    }

    /**
     * Video thresholds: above 100 is perfect, above 60 is good, anything else is bad. For example,
     * 60 rates bad and 61 rates good.
     */
    private void updateVideoSpeedInfo(int speed, boolean isFinish) {
        testResult.setVisibility(View.VISIBLE);
        if (speed > 100) {
            updatePerfectSpeed(isFinish);
        } else if (speed > 60) {
            updateGoodSpeed(isFinish);
        } else {
            updateBadSpeed(isFinish);
        }
    }

    /**
     * Audio thresholds are a tenth of the video ones: above 10 is perfect, above 6 is good. For
     * example, 12 rates perfect and 6 rates bad.
     */
    private void updateAudioSpeedInfo(int speed, boolean isFinish) {
        testResult.setVisibility(View.VISIBLE);
        if (speed > 10) {
            updatePerfectSpeed(isFinish);
        } else if (speed > 6) {
            updateGoodSpeed(isFinish);
        } else {
            updateBadSpeed(isFinish);
        }
    }

    /**
     * Each rating sets its icon. During a run it shows a coloured live label; at the end it shows
     * a neutral result heading and a detailed, coloured tip.
     */
    private void updateBadSpeed(boolean isFinished) {
        speedAnimation.setImageResource(R.drawable.net_speed_bad);
        if (isFinished) {
            testResult.setText(R.string.test_speed_result);
            testResult.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_black_three));
            testResultInfo.setText(getBadTextTipInfo());
            testResultInfo.setVisibility(View.VISIBLE);
        } else {
            testResult.setText(R.string.test_speed_bad);
            testResult.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_coral_two));
        }
    }

    private void updateGoodSpeed(boolean isFinished) {
        speedAnimation.setImageResource(R.drawable.net_speed_good);
        if (isFinished) {
            testResult.setText(R.string.test_speed_result);
            testResult.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_black_three));
            testResultInfo.setText(getGoodTextTipInfo());
            testResultInfo.setVisibility(View.VISIBLE);
        } else {
            testResult.setText(R.string.test_speed_good);
            testResult.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_marigold));
        }
    }

    private void updatePerfectSpeed(boolean isFinished) {
        speedAnimation.setImageResource(R.drawable.net_speed_perfect);
        if (isFinished) {
            testResult.setText(R.string.test_speed_result);
            testResult.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_black_three));
            testResultInfo.setText(getPerfectTextTipInfo());
            testResultInfo.setVisibility(View.VISIBLE);
        } else {
            testResult.setText(R.string.test_speed_perfect);
            testResult.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_green_two));
        }
    }

    /**
     * The prompt is inserted into the result string and then found again with findAndSpan, so only
     * that prompt text receives the colour.
     */
    public SpannableStringBuilder getBadTextTipInfo() {
        String prompt = getString(R.string.test_speed_bad_prompt);
        return new Spanny(getString(R.string.test_speed_bad_result, prompt)).findAndSpan(prompt, new Spanny.GetSpan() {
            @Override
            public Object getSpan() {
                return new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color_coral_two));
            }
        });
    }

    public SpannableStringBuilder getGoodTextTipInfo() {
        String prompt = getString(R.string.test_speed_good_prompt);
        return new Spanny(getString(R.string.test_speed_good_result, prompt)).findAndSpan(prompt, new Spanny.GetSpan() {
            @Override
            public Object getSpan() {
                return new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color_marigold));
            }
        });
    }

    public SpannableStringBuilder getPerfectTextTipInfo() {
        String prompt = getString(R.string.test_speed_perfect_prompt);
        return new Spanny(getString(R.string.test_speed_perfect_result, prompt)).findAndSpan(prompt, new Spanny.GetSpan() {
            @Override
            public Object getSpan() {
                return new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color_green_two));
            }
        }).findAndSpan("smile_emoji", new Spanny.GetSpan() {
            @Override
            public Object getSpan() {
                return new ImageSpan(ContextCompat.getDrawable(mContext, R.drawable.smile_emoji));
            }
        });
    }

    /**
     * Posted to the UI thread because the audio presenter calls it from its stream state callback.
     */
    public void hidePrompt() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                promptTextView.setVisibility(View.GONE);
            }
        });
    }

    public void showPrompt(String desc) {
        showPrompt(desc, null);
    }

    public void showPrompt(@StringRes int descRes, View.OnClickListener listener) {
        showPrompt(getString(descRes), listener);
    }

    /**
     * Every showPrompt overload ends here. Setting the listener replaces any previous click
     * handler, including with null when none is given.
     */
    public void showPrompt(final String desc, final View.OnClickListener listener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                promptTextView.setVisibility(View.VISIBLE);
                promptTextView.setText(desc);
                promptTextView.setOnClickListener(listener);
            }
        });
    }
}
