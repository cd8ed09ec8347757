/*
 * Both ways of answering a question end in CreateMomentActivity.startWithQuestion; the one taking
 * an id fetches the Question first.
 */
package im.mixbox.magnet.ui.moment.question

import android.content.Context
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.community.Question
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object QuestionAnswerUtil {

    /**
     * Opens the answer editor for the question, read from the server first.
     */
    fun answerQuestion(context: Context, communityId: String, questionId: String) {
        // The detail is fetched on an IO thread and the editor is opened on the main thread. On
        // failure, only the error message is toasted and nothing opens.
        API.communityService.getQuestionDetail(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ answerQuestion(context, it) }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    /**
     * Opens the editor at once with the Question as given, without reading it again.
     */
    fun answerQuestion(context: Context, question: Question) {
        CreateMomentActivity.startWithQuestion(context, question)
    }
}
