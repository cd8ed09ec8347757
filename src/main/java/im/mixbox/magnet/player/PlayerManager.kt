/*
 * Keeps one MediaPlayer and one queue for the whole process. play() replaces the queue, playAt()
 * builds a fresh MediaPlayer for one item and prepares it asynchronously, and its prepared,
 * completion and error callbacks move state on. state takes PlaybackStateCompat values: CONNECTING
 * while preparing, PLAYING, PAUSED, STOPPED past the queue's end or at an item without url, ERROR,
 * and NONE after clear(). Each change ends in notifyListeners(). Until init() runs, cached copies
 * are not looked up and positions are neither read nor saved.
 */
package im.mixbox.magnet.player

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.support.v4.media.session.PlaybackStateCompat
import im.mixbox.magnet.R
import im.mixbox.magnet.common.MusicPlayHistory
import im.mixbox.magnet.common.learntime.PlayDurationManager
import im.mixbox.magnet.player.playback.MusicCache
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.webview.PlayAudio
import timber.log.Timber

/**
 * The app's music player: one audio at a time on a MediaPlayer, kept for the whole process (the
 * Activity parameters name the screen asking). A list given to play() is played in turn. The cache
 * supplies downloaded copies of audios; the history keeps the position an audio was left at, keyed
 * by its resource uri (else its id). Listeners (the playback bar) hear of every change.
 */
object PlayerManager {
    /**
     * Null until init(); the ?. calls below then skip the cache and the history.
     */
    private var musicCache: MusicCache? = null
    private var playHistory: MusicPlayHistory? = null

    /**
     * At most one exists: playAt() releases the old one before it makes a new one, and clear()
     * releases it.
     */
    private var player: MediaPlayer? = null
    /**
     * Non-null exactly while an item is loaded; getCurrentItem and getCurrentPlayState use it as
     * that flag. It is the item's id, or its url when the id is null.
     */
    private var currentPlayId: String? = null
    private var state = PlaybackStateCompat.STATE_NONE

    private var queue: List<PlayAudio.PlayItem> = emptyList()
    /**
     * Moves only when playAt() accepts an item, so it always points at the item last loaded.
     */
    private var index = 0
    private val listeners = mutableListOf<() -> Unit>()

    fun init(musicCache: MusicCache, playHistory: MusicPlayHistory) {
        this.musicCache = musicCache
        this.playHistory = playHistory
    }

    /**
     * Plays items[index], then the ones after it.
     */
    fun play(activity: Activity, items: List<PlayAudio.PlayItem>, index: Int) {
        // Must run before the queue is replaced: the history key comes from the current queue and
        // index, and saving afterwards would file the old audio's position under the new item.
        savePosition()
        queue = items
        // An index outside the list ends in STOPPED with nothing loaded.
        playAt(index)
    }

    fun pause(activity: Activity) {
        val player = player ?: return
        // Only a playing player is paused; during CONNECTING or ERROR the call does nothing.
        if (player.isPlaying) {
            player.pause()
            state = PlaybackStateCompat.STATE_PAUSED
            savePosition()
            notifyListeners()
        }
    }

    fun resume(activity: Activity) {
        val player = player ?: return
        // Resumes only from PAUSED, so a tap while preparing or after an error changes nothing.
        if (state == PlaybackStateCompat.STATE_PAUSED) {
            player.start()
            state = PlaybackStateCompat.STATE_PLAYING
            PlayDurationManager.start()
            notifyListeners()
        }
    }

    /**
     * Stops the audio and tells the screens counting its time that the player is closed.
     */
    fun close(activity: Activity) {
        // clear() saves the position and releases the player first, so the closing is reported
        // when nothing is loaded any more.
        clear(activity)
        PlayDurationManager.onMusicClosed()
    }

    fun isPlaying(): Boolean = state == PlaybackStateCompat.STATE_PLAYING

    /**
     * The audio loaded in the player, or null when none is.
     */
    fun getCurrentItem(): PlayAudio.PlayItem? = if (currentPlayId == null) null else queue.getOrNull(index)

    /**
     * The history key, e.g. an item with resource_uri null and id "a1" is keyed "a1".
     */
    fun getCurrentResourceUri(): String? = getCurrentItem()?.let { it.resource_uri ?: it.id }

    /**
     * The id of the audio loaded in the player, or null when none is.
     */
    fun getCurrentPlayId(activity: Activity): String? = currentPlayId

    fun getCurrentPlayState(activity: Activity): PlaybackStateCompat? {
        // Null while nothing is loaded; otherwise the position is the player's, in milliseconds,
        // at speed 1.
        currentPlayId ?: return null
        return PlaybackStateCompat.Builder()
                .setState(state, (player?.currentPosition ?: 0).toLong(), 1f)
                .build()
    }

    /**
     * Seconds played of the current audio.
     */
    fun getCurrentPlayProgress(activity: Activity): Double = (player?.currentPosition ?: 0) / 1000.0

    fun addListener(listener: () -> Unit) {
        // The list is compared by equality on removal, so the caller must keep the lambda it
        // added.
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    /**
     * Stops and forgets the current audio (on logout).
     */
    fun clear(context: Context) {
        // Saved before release, because the position is read from the live player.
        savePosition()
        player?.release()
        player = null
        currentPlayId = null
        // index is left as it is, but getCurrentItem() returns null because currentPlayId is now
        // null.
        queue = emptyList()
        state = PlaybackStateCompat.STATE_NONE
        notifyListeners()
    }

    private fun playAt(position: Int) {
        // Also runs from the completion callback, so the finished player is released before the
        // next one starts.
        player?.release()
        player = null
        // getOrNull turns a position past the end into null: after the last of three items
        // completes, playAt(3) finds nothing and playback stops.
        val item = queue.getOrNull(position)
        val url = item?.url
        // An item without url stops the queue there; it is not skipped.
        if (item == null || url.isNullOrEmpty()) {
            currentPlayId = null
            state = PlaybackStateCompat.STATE_STOPPED
            notifyListeners()
            return
        }
        index = position
        currentPlayId = item.id ?: url
        state = PlaybackStateCompat.STATE_CONNECTING
        // A downloaded copy is played from its file path; otherwise the url is streamed.
        val source = musicCache?.get(url)?.absolutePath ?: url
        val player = MediaPlayer()
        this.player = player
        player.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build())
        player.setOnPreparedListener {
            val key = getCurrentResourceUri()
            // Nothing is looked up without a key, and a missing entry counts as 0.
            val position = if (key == null) 0L else playHistory?.get(key) ?: 0L
            // Seeks only inside the audio: a saved 30000 ms in a 180000 ms audio resumes there,
            // while 0 or a value at or past the duration starts from the beginning.
            if (position > 0 && position < it.duration) {
                it.seekTo(position.toInt())
            }
            it.start()
            state = PlaybackStateCompat.STATE_PLAYING
            // Duration counting starts on each successful start, also for each next item in the
            // queue.
            PlayDurationManager.start()
            notifyListeners()
        }
        player.setOnCompletionListener {
            // A finished audio's position is reset to 0 so it starts from the beginning next time;
            // index is still the finished item's, so index + 1 is the next one.
            getCurrentResourceUri()?.let { key -> playHistory?.save(key, 0) }
            playAt(index + 1)
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener, which would advance to the next item.
        player.setOnErrorListener { _, what, extra ->
            Timber.e("music play error: what=%d, extra=%d", what, extra)
            state = PlaybackStateCompat.STATE_ERROR
            ToastUtils.shortT(R.string.play_error_unknown)
            notifyListeners()
            true
        }
        // setDataSource throws for a source it cannot use; the player then stays in ERROR and no
        // prepared callback follows.
        try {
            player.setDataSource(source)
            player.prepareAsync()
        } catch (e: Exception) {
            Timber.e(e, "music play failed: %s", source)
            state = PlaybackStateCompat.STATE_ERROR
            ToastUtils.shortT(R.string.play_error_unknown)
        }
        // Tells listeners of CONNECTING, or ERROR, right away, before preparation finishes.
        notifyListeners()
    }

    private fun savePosition() {
        val key = getCurrentResourceUri() ?: return
        val player = player ?: return
        // Only PLAYING or PAUSED positions are stored, so a player that is still preparing or has
        // failed never overwrites the position saved earlier.
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED) {
            playHistory?.save(key, player.currentPosition.toLong())
        }
    }

    private fun notifyListeners() {
        // Iterates a copy, so a listener that adds or removes listeners while it runs does not
        // change the list being walked.
        listeners.toList().forEach { it() }
    }
}
