/*
 * Builds the values a video player needs, from either a course section or web-interface play
 * parameters, and every field is set once in whichever constructor runs.
 */
package im.mixbox.magnet.ui.course

import im.mixbox.magnet.data.model.lecture.FormatUrl
import im.mixbox.magnet.data.net.CourseSection
import im.mixbox.magnet.util.ListUtils
import im.mixbox.magnet.view.webview.MagnetWebInterface

class VideoViewData {
    val title: String
    val multiFormatUrls: List<FormatUrl>?
    val videoUrl: String
    val resourceUri: String?
    val dimensionRatio: String
    val initPlayTime: Int

    constructor(courseSection: CourseSection) {
        title = courseSection.lesson?.title ?: ""
        multiFormatUrls = courseSection.lesson?.attachment?.multi_format_urls
        // The first multi-format URL is preferred; with none, the attachment URL is used, and the
        // !! throws if the lesson, its attachment or the url is null.
        videoUrl = if (ListUtils.isNotEmpty(multiFormatUrls)) {
            multiFormatUrls!![0].https_url
        } else {
            courseSection.lesson?.attachment?.url!!
        }
        resourceUri = courseSection.lesson?.resource_uri
        dimensionRatio = "16:9"
        initPlayTime = 0
    }

    constructor(playVideoParams: MagnetWebInterface.PlayVideoParams) {
        title = playVideoParams.title ?: ""
        videoUrl = playVideoParams.video_url
        resourceUri = playVideoParams.resource_uri
        multiFormatUrls = playVideoParams.multi_format_urls
        // Width 1280 and height 720 give "1280:720"; a zero in either falls back to 16:9.
        dimensionRatio = if (playVideoParams.width != 0 && playVideoParams.height != 0) {
            "${playVideoParams.width}:${playVideoParams.height}"
        } else {
            "16:9"
        }
        // A current_time of 12 becomes 12000.
        initPlayTime = playVideoParams.current_time * 1000
    }
}
