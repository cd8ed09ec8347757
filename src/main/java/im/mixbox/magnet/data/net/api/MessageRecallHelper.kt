package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.db.model.Conversation
import im.mixbox.magnet.data.model.im.Message
import im.mixbox.magnet.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

object MessageRecallHelper {

    fun lectureMessageRecall(message: Message, conversation: Conversation) {
        // Fire-and-forget: the request runs on Schedulers.io() and results come back on the main
        // thread, so the toast on error is shown from the UI thread.
        API.commonService.messageRecall(
            conversation.communityId,
            message.userId,
            4, conversation.lecture.id,
            message.messageId, message.sentTime.toInt()
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Success")
            }, object : APIErrorConsumer() {
                override fun accept(apiError: APIError) {
                    ToastUtils.shortT(apiError.errorMessage)
                }
            })
    }

}
