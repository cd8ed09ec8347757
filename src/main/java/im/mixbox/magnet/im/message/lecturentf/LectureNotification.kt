/*
 * Lecture notification content that is stored but not counted as unread. init reads the operator
 * and the type, then builds one LectureNotificationData subclass from the data object. The update
 * type is decoded in depth into nested Slide, Image and LiveStream objects.
 */
package im.mixbox.magnet.im.message.lecturentf

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import im.mixbox.magnet.im.message.ContentMessage
import im.mixbox.magnet.im.message.User
import im.mixbox.magnet.im.message.getIntOrZero
import im.mixbox.magnet.im.message.getJsonTextOrNull
import im.mixbox.magnet.im.message.getObjectOrNull
import im.mixbox.magnet.im.message.getOrNull
import im.mixbox.magnet.im.message.getStringListOrNull
import im.mixbox.magnet.im.message.parseOperator
import im.mixbox.magnet.util.getStringOrNull
import im.mixbox.magnet.util.toDate
import io.rong.imlib.MessageTag
import java.util.Date

/**
 * A change to a lecture, told in its chat room: who did it (operator), what kind of change (type)
 * and its data. An unknown type keeps its raw data as LectureUnknownData.
 */
@MessageTag(value = "MG:LectureNtf", flag = MessageTag.ISPERSISTED)
class LectureNotification(data: ByteArray) : ContentMessage() {
    var operator: User? = null
    var type: String? = null
    lateinit var data: LectureNotificationData

    init {
        val json = parseCommonData(data)
        // The raw element is passed on as it is, and it is null when the key is missing.
        operator = parseOperator(json.get("operator"))
        type = json.getStringOrNull("type")
        // A missing data object becomes an empty one, so the update branch gives a
        // LectureUpdateData with every field null.
        val body = json.getObjectOrNull("data") ?: JsonObject()
        // For example, "slide" with {"current_id":"3"} gives LectureSlideData("3"). A null or
        // unknown type keeps the data text, such as "{}".
        this.data = when (type) {
            "update" -> LectureUpdateData(body)
            "slide" -> LectureSlideData(body.getStringOrNull("current_id"))
            "delete" -> LectureDeleteData()
            else -> LectureUnknownData(body.toString())
        }
    }
}

/**
 * Base of the typed lecture data; the type string decides which subclass is built.
 */
abstract class LectureNotificationData

/** A null field was not changed. */
class LectureUpdateData(
        @SerializedName("updated_at") val updatedAt: Date?,
        val title: String?,
        val state: String?,
        @SerializedName("start_time") val startTime: Date?,
        @SerializedName("end_time") val endTime: Date?,
        val presenter: User?,
        @SerializedName("guest_ids") val guestIds: List<String>?,
        val slide: Slide?,
        @SerializedName("live_stream") val liveStream: LiveStream?
) : LectureNotificationData() {
    /**
     * Each field is null when its key is missing. presenter goes through parseOperator, just like
     * the notification's operator.
     */
    constructor(json: JsonObject) : this(
            json.getStringOrNull("updated_at")?.toDate(),
            json.getStringOrNull("title"),
            json.getStringOrNull("state"),
            json.getStringOrNull("start_time")?.toDate(),
            json.getStringOrNull("end_time")?.toDate(),
            parseOperator(json.get("presenter")),
            json.getStringListOrNull("guest_ids"),
            json.getObjectOrNull("slide")?.let { slide ->
                Slide(slide.getStringOrNull("current_id"),
                        slide.getOrNull("images")?.takeIf { it.isJsonArray }?.asJsonArray?.map { Image(it.asJsonObject) })
            },
            json.getObjectOrNull("live_stream")?.let {
                // multi_urls is kept as JSON text, so its shape is left to whoever reads it.
                LiveStream(it.getStringOrNull("download_playback_url"), it.getStringOrNull("play_url"),
                        it.getJsonTextOrNull("multi_urls"))
            })

    /**
     * The SerializedName names here apply only when Gson writes these objects.
     */
    class Slide(@SerializedName("current_id") val currentId: String?, val images: List<Image>?)

    /**
     * multiUrlsJson holds JSON text and is not decoded here.
     */
    class LiveStream(
            @SerializedName("download_playback_url") val downloadPlaybackUrl: String?,
            @SerializedName("play_url") val playUrl: String?,
            @SerializedName("multi_urls") val multiUrlsJson: String?
    )
}

/** The presenter switched the slide shown. */
class LectureSlideData(@SerializedName("current_id") val currentId: String?) : LectureNotificationData()

/** The lecture was deleted. */
class LectureDeleteData : LectureNotificationData()

/** The raw JSON of a notification type this version does not know. */
class LectureUnknownData(val raw: String) : LectureNotificationData()

/** One slide image of a lecture. */
class Image(
        val id: String?,
        val name: String?,
        val url: String?,
        val fsize: Int,
        val width: Int,
        val height: Int,
        val mime_type: String?
) {
    /**
     * Missing strings give null and missing numbers give 0. For example, {"url":"u"} gives an
     * Image with only url set and fsize, width and height all 0.
     */
    constructor(json: JsonObject) : this(json.getStringOrNull("id"), json.getStringOrNull("name"),
            json.getStringOrNull("url"), json.getIntOrZero("fsize"), json.getIntOrZero("width"),
            json.getIntOrZero("height"), json.getStringOrNull("mime_type"))
}
