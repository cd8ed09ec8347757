/*
 * Builds the video area of a lecture screen: it inflates its layout, binds its child views, and
 * arranges a video view and a slides view inside one container. One of the two fills the container
 * while the other is drawn as a small inset in the bottom-right corner, and a tap on the inset
 * swaps them. setRealmLecture must run before the setup methods, because setupCommon, shrinkView
 * and the role setups read the stored lecture. The archive, speaker and viewer setups each
 * configure the appbar controller, prompt, background image and slides from the lecture's state,
 * and prompt changes are posted to the UI thread.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.ui.lecture.LecturePPTView;
import im.mixbox.magnet.ui.lecture.LectureVideoViewerView;
import im.mixbox.magnet.ui.video.VideoAppbarController;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.PixelUtils;

public class LectureVideoView extends PercentRelativeLayout {
    @BindView(R.id.video_appbar_ppt_view)
    LecturePPTView lecturePPTView;
    @BindView(R.id.video_appbar_back_image)
    ImageView backgroundImage;
    @BindView(R.id.video_view_container)
    ViewGroup videoViewContainer;
    @BindView(R.id.video_appbar_controller)
    VideoAppbarController appbarController;
    @BindView(R.id.video_appbar_pause_center_btn)
    ImageView centerPauseBtn;
    @BindView(R.id.video_appbar_textview_prompt)
    TextView promptTextView;
    @BindView(R.id.lecture_video_view_close_video_text)
    TextView closeVideoText;
    /**
     * Set by setRealmLecture; every method that reads it assumes it is non-null.
     */
    private RealmLecture lecture;
    /**
     * True while the video view fills the container and the slides view is the inset or hidden.
     * The two click listeners in setupVideoView read it to choose between swapping the views and
     * toggling the appbar.
     */
    private boolean isVideoFullContainer;

    /**
     * This constructor calls init(), so the layout is inflated and the fields are bound.
     */
    public LectureVideoView(Context context) {
        super(context, null);
        init();
    }

    public LectureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void fullPPTView() {
        fullView(lecturePPTView);
    }

    /**
     * When the view is a LectureVideoViewerView, its close-video label gets size 15 while it fills
     * the container, against 12 when shrunk.
     */
    private void fullVideoView(View videoView) {
        fullView(videoView);
        if (videoView instanceof LectureVideoViewerView) {
            ((LectureVideoViewerView) videoView).setCloseVideoTextSize(15);
        }
    }

    private void fullView(View view) {
        // The cast assumes the view's layout params are FrameLayout.LayoutParams; shrinkView
        // depends on the same assumption.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

        // Clearing the margins undoes the inset placement from shrinkView. The gravity set there
        // is left in place, but it has no effect once the view matches its parent.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.rightMargin = 0;
        layoutParams.bottomMargin = 0;

        // Removes the border drawable and padding that the inset used.
        view.setBackgroundResource(0);
        view.setPadding(0, 0, 0, 0);
    }

    private void init() {
        // Inflates into this view and binds fields with this view as both target and source, so
        // every @BindView id must exist in view_lecture_video_view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_lecture_video_view, this);
        ButterKnife.bind(this, this);
    }

    private void setBackgroundImageVisible(boolean visible) {
        backgroundImage.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shared start of all three role setups. It fills the title and attendee count from the
     * lecture, hides the close-video label and resets the action button before each role adds its
     * own buttons.
     */
    private void setupCommon() {
        setTitle(lecture.getTitle());
        updateMemberCount();
        closeVideoText.setVisibility(GONE);
        appbarController.resetActionBtn();
    }

    private void shrinkPPTView() {
        shrinkView(lecturePPTView);
    }

    private void shrinkVideoView(View videoView) {
        shrinkView(videoView);
        if (videoView instanceof LectureVideoViewerView) {
            ((LectureVideoViewerView) videoView).setCloseVideoTextSize(12);
        }
    }

    private void shrinkView(View view) {
        // Brings the inset to the front of the container so it draws over the full-size view.
        videoViewContainer.bringChildToFront(view);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = PixelUtils.dp2px(80);
        layoutParams.height = PixelUtils.dp2px(60);
        layoutParams.rightMargin = PixelUtils.dp2px(12);
        // The inset is an 80 by 60 dp box, 12 dp from the right edge and 12 dp from the bottom, or
        // 44 dp from the bottom once the lecture has ended.
        layoutParams.bottomMargin = PixelUtils.dp2px(lecture.isEnd() ? 44 : 12);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        view.setBackgroundResource(R.drawable.bg_black_20_boder_rectangle);
    }

    public void addFtpStatusView(TextView view) {
        // Places the status label 40 dp below the top of this layout at its wrap-content size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = PixelUtils.dp2px(40);
        addView(view, layoutParams);
    }

    public VideoAppbarController getAppbarController() {
        return appbarController;
    }

    public void hidePrompt() {
        // Posted to the UI thread so callers on any thread can hide the prompt.
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                promptTextView.setVisibility(GONE);
            }
        });
    }

    public boolean isPromptVisible() {
        return promptTextView.getVisibility() == View.VISIBLE;
    }

    public void orientationChanged(boolean isLandscape) {
        if (isLandscape) {
            videoViewContainer.getLayoutParams().height = 0;
        } else {
            videoViewContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        appbarController.orientationChanged(isLandscape);
    }

    public void setArchiveLandscape() {
        appbarController.setArchiveLandscape();
    }

    public void setCenterPauseBtnVisible(boolean visible) {
        centerPauseBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCloseVideoTextVisible(boolean visible) {
        closeVideoText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCurrentImageByImageId() {
        // The lecture must have a slide object; its current id selects the image shown in the
        // slides view.
        lecturePPTView.setCurrentImageByImageId(lecture.getSlide().getCurrentId());
    }

    public void setCurrentImageByPosition(int position) {
        lecturePPTView.setCurrentImageByPosition(position);
    }

    public void setRealmLecture(RealmLecture lecture) {
        this.lecture = lecture;
        // Gives the slides view the same lecture object, so both read the same state.
        lecturePPTView.setRealmLecture(lecture);
    }

    public void setSpeakerLandscape() {
        // The controller is told whether the lecture has started.
        appbarController.setSpeakerLandscape(lecture.isStart());
    }

    public void setSpeed(int value) {
        appbarController.setSpeed(value);
    }

    public void setSpeedTextViewVisible(boolean visible) {
        appbarController.setSpeedTextVisible(visible);
    }

    public void setTitle(String title) {
        appbarController.setTitle(title);
    }

    public void setViewerLandscape() {
        appbarController.setViewerLandscape();
    }


    /**
     * Setup for a recorded lecture. The slide list follows the playback position, and the prompt,
     * background and buttons depend on whether playback is allowed, whether the lecture ended with
     * a download URL, or whether it is still archiving.
     */
    public void setupArchiveAppbar() {
        setupCommon();
        setBackgroundImageVisible(false);
        lecturePPTView.setupPlayList();
        setSpeedTextViewVisible(false);
        // Tapping the center button hides it and asks the controller to start playback after its
        // network check.
        centerPauseBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                centerPauseBtn.setVisibility(GONE);
                appbarController.checkNetAndStart();
            }
        });
        appbarController.setOnPositionChangeListener(new VideoAppbarController.OnPositionChangeListener() {
            @Override
            public void onPositionChange(long currentPosition) {
                // Keeps the slides in step with playback: each position update scrolls the slide
                // list to match.
                lecturePPTView.scrollImageListByPosition(currentPosition);
            }
        });

        // Slides and the slides button appear only when playback is allowed and the lecture has
        // slides.
        if (lecture.isCanPlayback()) {
            if (lecture.hasPPT()) {
                lecturePPTView.updateImageList(lecture.getSlide());
                appbarController.showPPTBtn();
            }
        }

        // The branches below are exclusive and checked in this order. For example, a lecture that
        // cannot be played back gets the can-not-playback prompt and the default background even
        // if it has ended.
        if (!lecture.isCanPlayback()) {
            showPrompt(R.string.lecture_can_not_playback);
            backgroundImage.setVisibility(VISIBLE);
            backgroundImage.setImageResource(R.drawable.lecture_bg_video);
            centerPauseBtn.setVisibility(GONE);
        } else if (lecture.isEnd()) {
            // An ended lecture with a non-empty download URL gets full-screen and playback
            // controls, and the center button appears only when not already playing. With a null
            // or empty URL, the cover replaces the video and a not-exist prompt is shown.
            if (!TextUtils.isEmpty(lecture.getDownloadUrl())) {
                appbarController.showFullScreenBtn();
                appbarController.showPlayController();
                if (!appbarController.isPlaying()) {
                    centerPauseBtn.setVisibility(VISIBLE);
                }
            } else {
                showPrompt(R.string.lecture_video_not_exist);
                setBackgroundImageVisible(true);
                GlideHelper.loadImage(backgroundImage, lecture.getCover());
                centerPauseBtn.setVisibility(GONE);
            }
        } else if (lecture.isArchiving()) {
            showPrompt(R.string.lecture_archiving);
        }

        // A user who has not joined gets no action button; each role's setup ends with this same
        // check.
        if (!lecture.hasJoined()) {
            appbarController.hideActionBtn();
        }
    }

    public void setupPlayList() {
        lecturePPTView.setupPlayList();
    }

    /**
     * Setup for the speaker. Slides are loaded when present, and before or during the lecture the
     * full-screen and switch-camera buttons are shown; before start the cover is loaded into the
     * background image, which has just been hidden.
     */
    public void setupSpeakerAppbar() {
        setupCommon();
        if (lecture.hasPPT()) {
            lecturePPTView.updateImageList(lecture.getSlide());
        }
        setBackgroundImageVisible(false);
        if (lecture.isBefore()) {
            GlideHelper.loadImage(backgroundImage, lecture.getCover());
            appbarController.showFullScreenBtn();
            appbarController.showSwitchCameraBtn();
        } else if (lecture.isStart()) {
            appbarController.showFullScreenBtn();
            appbarController.showSwitchCameraBtn();
        }

        if (!lecture.hasJoined()) {
            appbarController.hideActionBtn();
        }
    }

    /**
     * Puts the given view at index 0 of the container at full size, so the container's other
     * children draw above it. When playback is allowed and slides exist, the slides start full and
     * the video becomes the inset; otherwise the slides are hidden and the video fills the
     * container alone.
     */
    public void setupVideoView(final View videoView) {
        // Removing first lets this run again with a view already in the container, since adding a
        // view that still has a parent throws.
        videoViewContainer.removeView(videoView);
        videoViewContainer.addView(videoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        isVideoFullContainer = true;

        if (lecture.isCanPlayback() && lecture.hasPPT()) {
            fullPPTView();
            shrinkVideoView(videoView);
            isVideoFullContainer = false;
            lecturePPTView.setVisibility(VISIBLE);
        } else {
            lecturePPTView.setVisibility(GONE);
        }
        // Tapping the inset swaps which view fills the container, and tapping the full view
        // toggles the appbar. For example, with the slides full, a tap on the video makes it full,
        // shrinks the slides and sets the flag to true.
        videoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isVideoFullContainer) {
                    fullVideoView(videoView);
                    shrinkPPTView();
                    isVideoFullContainer = true;
                } else {
                    appbarController.showOrHide();
                }
            }
        });
        lecturePPTView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isVideoFullContainer) {
                    appbarController.showOrHide();
                } else {
                    fullPPTView();
                    shrinkVideoView(videoView);
                    isVideoFullContainer = false;
                }
            }
        });
    }

    /**
     * Setup for a viewer. Before start it shows the line-switch button and the cover; during the
     * lecture it shows line switch, full screen and the slides if present; in any other state it
     * only hides the close-video label and the background.
     */
    public void setupViewerAppbar() {
        setupCommon();
        if (lecture.isBefore()) {
            appbarController.showChangeLineBtn();
            setBackgroundImageVisible(true);
            GlideHelper.loadImage(backgroundImage, lecture.getCover());
        } else if (lecture.isStart()) {
            appbarController.showChangeLineBtn();
            appbarController.showFullScreenBtn();
            setCloseVideoTextVisible(false);
            setBackgroundImageVisible(false);
            if (lecture.hasPPT()) {
                lecturePPTView.updateImageList(lecture.getSlide());
                lecturePPTView.setVisibility(VISIBLE);
            } else {
                lecturePPTView.setVisibility(GONE);
            }
        } else {
            setCloseVideoTextVisible(false);
            setBackgroundImageVisible(false);
        }

        if (!lecture.hasJoined()) {
            appbarController.hideActionBtn();
        }
    }

    public void showPrompt(@StringRes int textRes) {
        // Resolves the string and shows it with a null listener, which also clears any listener an
        // earlier prompt set.
        showPrompt(getContext().getString(textRes), null);
    }

    public void showPrompt(String text) {
        showPrompt(text, null);
    }

    public void showPrompt(@StringRes int textRes, OnClickListener onClickListener) {
        showPrompt(getContext().getString(textRes), onClickListener);
    }

    public void showPrompt(final String prompt, final OnClickListener onClickListener) {
        // Posted to the UI thread, so the visibility, text and listener are set together whatever
        // thread the caller is on.
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                promptTextView.setVisibility(VISIBLE);
                promptTextView.setText(prompt);
                promptTextView.setOnClickListener(onClickListener);
            }
        });
    }

    public void updateMemberCount() {
        // Formats the attendee count into the lecture_max_person_num string and shows the result
        // as the appbar subtitle.
        appbarController.setSubTitle(String.format(getContext().getString(R.string.lecture_max_person_num), lecture.getAttendeesCount()));
    }

    public void videoContainerAddView(View child, ViewGroup.LayoutParams layoutParams) {
        // Removing first lets a view already in the container be added again, for example with new
        // layout params, without failing on its existing parent.
        videoViewContainer.removeView(child);
        videoViewContainer.addView(child, layoutParams);
    }

    public void videoContainerRemoveView(View view) {
        videoViewContainer.removeView(view);
    }
}
