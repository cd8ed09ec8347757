/*
 * Draws the music player's bottom bar from PlayerManager's state and sends its taps back to
 * PlayerManager. The bar keeps no copy of that state: every change heard from PlayerManager runs
 * update(), which reads the current item and play state afresh. It listens only between onStart
 * and onStop, and the host activity, when it implements PlayStateInfo, decides whether the bar
 * gives way to its own video.
 */
package im.mixbox.magnet.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import im.mixbox.magnet.R

/**
 * The music player's bar at the foot of the web and course screens: the audio's title, play or
 * pause, and close. It is hidden while nothing is loaded or while the screen's own video plays.
 */
class PlaybackControlsFragment : Fragment() {

    private var title: TextView? = null
    private var playPause: ImageView? = null

    /**
     * Kept as one stored lambda so that removeListener gets the same instance addListener got; a
     * new lambda would not match and would stay registered.
     */
    private val listener: () -> Unit = { update() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_playback_controls, container, false)
        title = view.findViewById(R.id.playback_title)
        playPause = view.findViewById(R.id.playback_play_pause)
        playPause?.setOnClickListener {
            // The fragment may already be detached when the tap arrives, and then there is no
            // activity to pass.
            val activity = activity ?: return@setOnClickListener
            if (PlayerManager.isPlaying()) PlayerManager.pause(activity) else PlayerManager.resume(activity)
        }
        view.findViewById<View>(R.id.playback_close).setOnClickListener {
            activity?.let { PlayerManager.close(it) }
        }
        return view
    }

    /**
     * Changes made while the bar was stopped were not heard, so it redraws at once after
     * registering.
     */
    override fun onStart() {
        super.onStart()
        PlayerManager.addListener(listener)
        update()
    }

    override fun onStop() {
        super.onStop()
        PlayerManager.removeListener(listener)
    }

    /**
     * Asks the screen again whether its video plays (it shows or hides a video), and redraws.
     */
    fun updatePlayStateInfoCallback() {
        update()
    }

    private fun update() {
        // No view exists before onCreateView or after the view is destroyed, so the call does
        // nothing then.
        val view = view ?: return
        val item = PlayerManager.getCurrentItem()
        // An activity that does not implement PlayStateInfo counts as having no video playing.
        val videoPlaying = (activity as? PlayStateInfo)?.isPlaying() == true
        // For example, an audio loaded while the screen's video plays hides the bar, and it shows
        // again on the next update once the video stops.
        view.visibility = if (item == null || videoPlaying) View.GONE else View.VISIBLE
        title?.text = item?.title
        // The pause image shows only in PLAYING; while the audio is still preparing, the play
        // image shows.
        playPause?.setImageResource(if (PlayerManager.isPlaying()) R.drawable.icon_play_pause_btn else R.drawable.icon_play_btn)
    }
}
