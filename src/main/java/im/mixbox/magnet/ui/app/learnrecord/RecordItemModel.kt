/*
 * Formats a record's last-seen time as 24-hour HH:mm, such as 09:05, plus a suffix.
 */
package im.mixbox.magnet.ui.app.learnrecord

import org.joda.time.LocalDateTime

class RecordItemModel(val learnRecord: LearnRecord) {
    val timeText: String
        get() = LocalDateTime.fromDateFields(learnRecord.last_seen_at).toString("HH:mm") + " 看了"
}
