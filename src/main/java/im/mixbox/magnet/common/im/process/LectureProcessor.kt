package im.mixbox.magnet.common.im.process

import im.mixbox.magnet.data.db.RealmLectureHelper
import im.mixbox.magnet.data.db.model.RealmLecture
import im.mixbox.magnet.data.event.lecture.LectureMemberUpdateEvent
import im.mixbox.magnet.data.event.lecture.LectureQuitEvent
import im.mixbox.magnet.data.event.lecture.LectureUpdateEvent
import im.mixbox.magnet.im.message.lecturentf.LectureDeleteData
import im.mixbox.magnet.im.message.lecturentf.LectureNotification
import im.mixbox.magnet.im.message.lecturentf.LectureNotificationData
import im.mixbox.magnet.im.message.lecturentf.LectureSlideData
import im.mixbox.magnet.im.message.lecturentf.LectureUpdateData
import im.mixbox.magnet.util.JsonUtils
import io.realm.Realm
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import timber.log.Timber
import java.util.Date

class LectureProcessor : MessageProcessor {
    private fun processLectureNotification(realm: Realm, lecture: RealmLecture, notificationMessage: Message, data: LectureNotificationData, result: ProcessResult) {
        when (data) {
            is LectureUpdateData -> {
                val updatedAt = data.updatedAt
                if (updatedAt == null) {
                    Timber.w("lecture update notification [updatedAt] not exist!, message discard")
                    return
                }

                if (updatedAt <= lecture.updatedAt) {
                    Timber.i("lecture update notification updatedAt <= lecture updatedAt, message discard")
                    return
                }

                lecture.updatedAt = updatedAt

                val title = data.title
                if (title != null) {
                    lecture.title = title
                    result.addActionEvent(LectureUpdateEvent(LectureUpdateEvent.Type.UPDATE_TITLE, lecture.id))
                }

                val newState = data.state
                if (newState != null) {
                    lecture.state = newState
                    when (lecture.state) {
                        "started" -> result.addActionEvent(LectureUpdateEvent(LectureUpdateEvent.Type.START, lecture.id))
                        "ended" -> result.addActionEvent(LectureUpdateEvent(LectureUpdateEvent.Type.END, lecture.id))
                        "archiving" -> result.addActionEvent(LectureUpdateEvent(LectureUpdateEvent.Type.ARCHIVING, lecture.id))
                        else -> Timber.w("unsupported lecture state update: [$newState]")
                    }
                }

                val startTime = data.startTime
                if (startTime != null) {
                    lecture.startTime = startTime
                }

                val endTime = data.endTime
                if (endTime != null) {
                    lecture.endTime = endTime
                }

                val newPresenter = data.presenter
                if (newPresenter != null) {
                    lecture.presenterId = newPresenter.id
                    lecture.presenterName = newPresenter.name
                    result.addActionEvent(LectureMemberUpdateEvent(LectureMemberUpdateEvent.Type.CHANGE_PRESENTER, lecture.id,
                            lecture.presenterId))
                }

                val newGuestIds = data.guestIds
                if (newGuestIds != null) {
                    lecture.guestIdListJson = JsonUtils.stringListToJson(newGuestIds)
                    result.addActionEvent(LectureMemberUpdateEvent(LectureMemberUpdateEvent.Type.CHANGE_GUEST, lecture.id,
                            newGuestIds))
                }

                data.slide?.let {
                    it.currentId?.let { lecture.slide.currentId = it }
                    it.images?.let { RealmLectureHelper.updateSlideImages(lecture, it) }
                }

                data.liveStream?.let { liveStream ->
                    liveStream.downloadPlaybackUrl?.let { lecture.downloadUrl = it }
                    liveStream.playUrl?.let { lecture.playUrl = it }
                    liveStream.multiUrlsJson?.let { lecture.multiFormatUrlsJson = it }
                }
            }
            is LectureSlideData -> {
                // PPT 切换消息不会更新讲座的 updatedAt，所以这里使用消息发送时间和讲座的 updatedAt 对比来判断是不是旧消息。
                val sentAt = Date(notificationMessage.sentTime)
                if (sentAt < lecture.updatedAt) {
                    Timber.i("lecture slide switch message sent time < lecture updatedAt, message discard")
                    return
                }

                val newCurrentId = data.currentId
                if (newCurrentId != null) {
                    lecture.slide.currentId = newCurrentId
                }
            }
            is LectureDeleteData -> {
                RealmLectureHelper.quit(realm, lecture)
                result.addActionEvent(LectureQuitEvent(lecture.id))
            }
        }
    }

    override fun process(realm: Realm, message: Message, result: ProcessResult) {
        if (message.conversationType != Conversation.ConversationType.CHATROOM) {
            return
        }
        when (message.content) {
            is LectureNotification -> {
                val lectureId = message.targetId

                val lecture = RealmLectureHelper.findById(realm, lectureId) ?: return

                processLectureNotification(realm, lecture, message, (message.content as LectureNotification).data, result)
            }
        }
    }
}
