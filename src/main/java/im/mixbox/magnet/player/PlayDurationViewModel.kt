/*
 * Lives as long as the screen's ViewModel scope, so these fields outlast a rotation of the same
 * screen.
 */
package im.mixbox.magnet.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What a playing screen tells PlayDurationManager. A video course gives its resource uri and a
 * PlayStateInfo to ask whether its video plays; the other screens count the time of the music
 * player's audio. isClose turns true when the music player is closed.
 */
class PlayDurationViewModel(var resourceUri: String? = null) : ViewModel() {

    var isVideoCourse = false

    var playStateInfoCallback: PlayStateInfo? = null

    /**
     * As LiveData it keeps its last value, which a newly subscribed observer receives at once.
     */
    val isClose = MutableLiveData<Boolean>()

    /**
     * Drops the screen that answers isPlaying(), so the cleared model no longer holds a reference
     * to it.
     */
    override fun onCleared() {
        playStateInfoCallback = null
    }
}
