/*
 * Turns a lecture notification into a single display string when the object is constructed. For
 * update data, the fields are checked in the order state, title, startTime, presenter, and only
 * the first non-null one produces text. Unknown payloads show as pretty JSON in staging debug
 * builds and as an empty string otherwise.
 */
package im.mixbox.magnet.common.im.ui

import im.mixbox.magnet.R
import im.mixbox.magnet.app.BuildVariant
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.process.GsonManager
import im.mixbox.magnet.im.message.lecturentf.LectureNotification
import im.mixbox.magnet.im.message.lecturentf.LectureUnknownData
import im.mixbox.magnet.im.message.lecturentf.LectureUpdateData
import im.mixbox.magnet.util.DateTimeUtils

class LectureNotificationItemModel(val notification: LectureNotification) {
    val content: String

    init {
        val data = notification.data
        content = when (data) {
            is LectureUpdateData -> {
                when {
                    data.state != null -> {
                        // Only "started" and "ended" have texts. Any other state gives an empty
                        // string, even if title or another later field is also set.
                        when (data.state) {
                            "started" -> "讲座开始"
                            "ended" -> ResourceHelper.getString(R.string.lecture_has_end)
                            else -> {
                                ""
                            }
                        }
                    }
                    data.title != null -> {
                        "讲座名称更改为“${data.title}”"
                    }
                    data.startTime != null -> {
                        // The timestamp is formatted by DateTimeUtils. The operator is shown as
                        // "你" when it is the current user.
                        val timeStr = DateTimeUtils.timestampFormatFullTime(data.startTime)
                        "${notification.operator.show()}调整讲座开始时间为 $timeStr"
                    }
                    data.presenter != null -> {
                        "主讲人变更为 ${data.presenter?.show()}"
                    }
                    else -> {
                        ""
                    }
                }
            }

            is LectureUnknownData -> {
                // Raw payloads are shown only in staging debug builds, matching the group
                // notification model.
                if (BuildVariant.isStagingDebug()) {
                    GsonManager.toPrettyFormat(data.raw)
                } else {
                    ""
                }
            }

            else -> {
                ""
            }
        }
    }
}
