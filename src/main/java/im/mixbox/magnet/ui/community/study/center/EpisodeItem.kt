/*
 * Pairs an episode with an optional logo so it can be shown by title and turned into audio
 * playback parameters.
 */
package im.mixbox.magnet.ui.community.study.center

import im.mixbox.magnet.data.model.study.Episodes
import im.mixbox.magnet.view.webview.PlayAudio

class EpisodeItem(val logoUrl: String?, val episode: Episodes) {

    fun getPlayAudioParams(): PlayAudio.Params? {
        // Returns null when the episode has no attachment URL; otherwise it builds one play item
        // from that URL, and a null logo becomes an empty image URL.
        return episode.attachment_url?.let {
            PlayAudio.Params(0, listOf(
                PlayAudio.PlayItem(
                    episode.id,
                    it,
                    episode.title,
                    PlayAudio.Image(logoUrl ?: ""),
                    episode.duration,
                    null
                )
            ))
        }
    }

    fun getTitle(): String {
        return episode.title
    }
}
