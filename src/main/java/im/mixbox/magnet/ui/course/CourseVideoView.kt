/*
 * Wraps a video view, its media controller and a FastForwardView in one frame. setData sets the
 * controller's title and resolution button, picks the start time and calls play, which loads the
 * url, seeks and starts. The retry and the resolution dialog call play again with the current
 * position. Touches pass to the controller until a horizontal move goes beyond the touch slop;
 * after that this view intercepts the gesture, tracks the target time from the drag distance and
 * seeks on release. The hosting screen forwards its stop, destroy and configuration changes.
 */
package im.mixbox.magnet.ui.course

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import im.mixbox.magnet.baseplayer.data.DataSource
import im.mixbox.magnet.common.MediaNotificationHelper
import im.mixbox.magnet.data.db.RealmPlayHistoryHepler
import im.mixbox.magnet.data.net.CourseSection
import im.mixbox.magnet.data.net.PVUVHelper
import im.mixbox.magnet.databinding.ViewCourseVideoBinding
import im.mixbox.magnet.ui.video.ResolutionDialog
import im.mixbox.magnet.util.JsonUtils

/**
 * The video of a course section or web page: the player with its controller, started where the
 * user left it (or at the page's start time). A tap shows or hides the controller; a drag across
 * seeks, shown in the FastForwardView. Videos with several resolutions offer them in the
 * controller.
 */
class CourseVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    private val binding = ViewCourseVideoBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The data last set; the resolution dialog and the media notification read it.
     */
    private var data: VideoViewData? = null
    /**
     * The url playing now; it changes when another resolution is chosen, and the retry replays it.
     */
    private var playUrl: String? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var dragging = false
    /**
     * The playback position when the touch went down; drag targets are measured from it.
     */
    private var dragStartPosition = 0
    private var dragTarget = 0

    val isPlaying: Boolean
        get() = binding.videoView.isPlaying

    /**
     * Milliseconds played.
     */
    val position: Long
        get() = binding.videoView.currentPosition.toLong()

    init {
        binding.mediaController.setVideoView(binding.videoView)
        binding.mediaController.setTopContainerVisible(true)
        binding.mediaController.setRightIconVisible(true)
        binding.mediaController.setRetryListener {
            binding.mediaController.hidePlayErrorView()
            // Retry restarts the same url at the position reached so far.
            playUrl?.let { play(it, position.toInt()) }
        }
    }

    fun setData(courseSection: CourseSection) {
        setData(VideoViewData(courseSection))
    }

    fun setData(data: VideoViewData) {
        this.data = data
        binding.mediaController.setTitle(data.title)
        binding.mediaController.resetDuration()
        val formatUrls = data.multiFormatUrls
        // The resolution button shows only with two or more formats, and the first format's name
        // is shown as the current one.
        if (formatUrls != null && formatUrls.size > 1) {
            binding.mediaController.setResolutionVisible(true)
            binding.mediaController.setResolutionText(formatUrls[0].name)
            binding.mediaController.setResolutionClickListener { showResolution() }
        } else {
            binding.mediaController.setResolutionVisible(false)
        }
        // A stored position for this resource wins over the page's start time; without a
        // resourceUri, or with nothing stored (0), initPlayTime is used.
        val saved = data.resourceUri?.let { RealmPlayHistoryHepler.getPlayHistory(it) } ?: 0L
        play(data.videoUrl, if (saved > 0) saved.toInt() else data.initPlayTime)
        PVUVHelper.updatePlayTimes(data.resourceUri)
    }

    fun setRightIconClickListener(listener: (View) -> Unit) {
        binding.mediaController.setRightIconClickListener { listener(it) }
    }

    fun onConfigurationChanged(isPortrait: Boolean) {
        binding.mediaController.onConfigurationChanged(isPortrait)
    }

    fun onStop() {
        binding.videoView.pause()
    }

    fun onDestroy() {
        binding.videoView.stopPlayback()
    }

    private fun play(url: String, startMs: Int) {
        playUrl = url
        binding.videoView.setDataSource(DataSource(url))
        // A startMs of 0 or less skips the seek, so playback starts from the beginning.
        if (startMs > 0) {
            binding.videoView.seekTo(startMs)
        }
        binding.videoView.start()
        // the video view holds one event listener, the controller's, so the notification goes up here
        data?.let { MediaNotificationHelper.INSTANCE.notify(it) }
    }

    private fun showResolution() {
        val activity = context as? FragmentActivity ?: return
        val data = data ?: return
        ResolutionDialog.Companion.Builder(activity.supportFragmentManager)
                .currentPlayUrl(playUrl)
                .setMultiFormatUrlsList(JsonUtils.getGson().toJson(data.multiFormatUrls))
                .setSelectResolutionCallback { resolution, url ->
                    binding.mediaController.setResolutionText(resolution)
                    // The state is read before play, which always starts the video; a video that
                    // was paused is paused again after switching, at the same position.
                    val wasPlaying = isPlaying
                    val at = position.toInt()
                    play(url, at)
                    if (!wasPlaying) binding.videoView.pause()
                }
                .show()
    }

    /**
     * Taps go on to the controller's buttons; a drag across is taken over here.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(event)
            MotionEvent.ACTION_MOVE -> return startsDrag(event)
        }
        // ACTION_DOWN is never intercepted, so the controller still gets taps.
        return false
    }

    private fun startTouch(event: MotionEvent) {
        downX = event.x
        dragging = false
        dragStartPosition = binding.videoView.currentPosition
    }

    private fun startsDrag(event: MotionEvent): Boolean {
        // No drag starts before the duration is known or while the view has no width, which also
        // keeps the division in onTouchEvent away from zero.
        if (!dragging && Math.abs(event.x - downX) > touchSlop && binding.videoView.duration > 0 && width > 0) {
            dragging = true
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val duration = binding.videoView.duration
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(event)
            MotionEvent.ACTION_MOVE -> {
                if (startsDrag(event)) {
                    // The drag width maps to the whole duration. On a 1000 px wide view with a
                    // 600000 ms video, moving 250 px right from 60000 ms gives 60000 + 0.25 ×
                    // 600000 = 210000 ms, clamped to the range from 0 to the duration.
                    dragTarget = (dragStartPosition + (event.x - downX) / width * duration).toInt().coerceIn(0, duration)
                    binding.fastforward.show(dragTarget, duration)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    binding.fastforward.hide()
                    binding.videoView.seekTo(dragTarget)
                } else {
                    // A touch that never became a drag counts as a tap and toggles the controller.
                    binding.mediaController.showOrHide()
                }
                dragging = false
            }
            // A cancelled drag hides the overlay without seeking.
            MotionEvent.ACTION_CANCEL -> {
                binding.fastforward.hide()
                dragging = false
            }
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true
    }
}
