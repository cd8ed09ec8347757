/*
 * Payloads for topic messages, each built either from a received JsonObject or from a Parcel when
 * passed between Android components. The @SerializedName annotations give the snake_case keys Gson
 * writes, and these are the same keys the JSON constructors read. Because TopicData is sealed, its
 * cases are limited to those declared here.
 */
package im.mixbox.magnet.im.message

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import im.mixbox.magnet.util.getStringOrNull

sealed class TopicData : Parcelable

/**
 * A new topic: its text, images and, when it was made from chat messages, the spotlight
 * description and those messages as JSON.
 */
class TopicCreate(
        val content: String?,
        @SerializedName("content_image_urls") val contentImageUrls: List<String>?,
        @SerializedName("spotlight_desc") val spotlightDesc: String?,
        @SerializedName("spotlight_messages") val spotlightMessagesJson: String?
) : TopicData() {
    constructor(json: JsonObject) : this(json.getStringOrNull("content"), json.getStringListOrNull("content_image_urls"),
            json.getStringOrNull("spotlight_desc"), json.getJsonTextOrNull("spotlight_messages"))

    /**
     * The field order must match createFromParcel: content, image URLs, spotlight description,
     * then the spotlight JSON.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeStringList(contentImageUrls)
        dest.writeString(spotlightDesc)
        dest.writeString(spotlightMessagesJson)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicCreate> {
            // createStringArrayList returns null when a null list was written, so a null
            // contentImageUrls survives the round trip.
            override fun createFromParcel(source: Parcel) = TopicCreate(source.readString(),
                    source.createStringArrayList(), source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<TopicCreate>(size)
        }
    }
}

/**
 * A comment on a topic: its id, content type ("text" or "image") and content, and the comment it
 * replies to, if any.
 */
class TopicComment(
        @SerializedName("comment_id") val commentId: String?,
        @SerializedName("content_type") val contentType: String?,
        val content: String?,
        @SerializedName("parent_comment") val parentComment: ParentComment?
) : TopicData() {
    /**
     * ParentComment is not Parcelable; TopicComment flattens it into a five-string array when
     * parceling.
     */
    class ParentComment(
            val id: String?,
            @SerializedName("content_type") val contentType: String?,
            val content: String?,
            @SerializedName("user_id") val userId: String?,
            @SerializedName("user_nickname") val userNickname: String?
    )

    /**
     * A ParentComment is built only when getObjectOrNull returns an object for parent_comment; its
     * five keys are read like the top-level ones.
     */
    constructor(json: JsonObject) : this(json.getStringOrNull("comment_id"), json.getStringOrNull("content_type"),
            json.getStringOrNull("content"), json.getObjectOrNull("parent_comment")?.let {
        ParentComment(it.getStringOrNull("id"), it.getStringOrNull("content_type"), it.getStringOrNull("content"),
                it.getStringOrNull("user_id"), it.getStringOrNull("user_nickname"))
    })

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commentId)
        dest.writeString(contentType)
        dest.writeString(content)
        // A null parent writes a null array, which createStringArray reads back as null. Otherwise
        // the fields go in the fixed order id, contentType, content, userId, userNickname.
        dest.writeStringArray(parentComment?.run { arrayOf(id, contentType, content, userId, userNickname) })
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicComment> {
            override fun createFromParcel(source: Parcel): TopicComment {
                val commentId = source.readString()
                val contentType = source.readString()
                val content = source.readString()
                // Indexes 0 to 4 follow the order used in writeToParcel. Changing one side without
                // the other would swap fields, for example putting userId into content.
                val parent = source.createStringArray()?.let { ParentComment(it[0], it[1], it[2], it[3], it[4]) }
                return TopicComment(commentId, contentType, content, parent)
            }

            override fun newArray(size: Int) = arrayOfNulls<TopicComment>(size)
        }
    }
}
