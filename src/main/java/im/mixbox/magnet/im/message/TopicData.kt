package im.mixbox.magnet.im.message

import android.os.Parcelable

/**
 * Sealed, so every topic kind is defined in this file and when checks can be exhaustive.
 */
sealed class TopicData : Parcelable
