/*
 * Turns the Rong IM SDK's callback-based message queries into RxJava Observables and also handles
 * conversation search, message deletion and mute settings. A public query method passes a lambda
 * that starts the SDK request with a callback. A custom Observable's subscribeActual creates that
 * callback, which is also the Disposable, hands it to the observer through onSubscribe, and then
 * runs the lambda. So every subscription starts a fresh SDK request. The SDK result becomes one
 * onNext followed by onComplete, or an onError. Downstream, the list moves to Schedulers.io(), is
 * converted with convertToMagnetMessage, and gets isRead filled from Realm read history. The mute
 * methods copy the SDK's notification status into ConversationHelper.
 */
package im.mixbox.magnet.common.im

import im.mixbox.magnet.data.db.ConversationHelper
import im.mixbox.magnet.data.db.MessageReadHistoryRepository
import im.mixbox.magnet.data.model.im.Message
import io.realm.Realm
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.SearchConversationResult
import io.rong.imlib.model.Message as RCMessage
import timber.log.Timber

object ConversationRepository {
    /**
     * Upper bound on count for getAllHistoryMessages, checked with require before any request is
     * made.
     */
    const val ALL_HISTORY_MAX_COUNT = 20
    /**
     * Upper bound on count for getRemoteHistoryMessages.
     */
    const val GROUP_REMOTE_HISTORY_MAX_COUNT = 40

    // @param conversationType conversation type, only PRIVATE and GROUP are supported
    // @param count            not greater than GROUP_REMOTE_HISTORY_MAX_COUNT
    fun getRemoteHistoryMessages(conversationType: Conversation.ConversationType, conversationId: String, dateTime: Long, count: Int): Observable<List<Message>> {
        // Runs when the method is called, not on subscription, so a count of 41 throws
        // IllegalArgumentException to the caller instead of reaching the subscriber's onError.
        require(count <= GROUP_REMOTE_HISTORY_MAX_COUNT)
        // Also runs eagerly: any type other than PRIVATE or GROUP, such as CHATROOM, throws
        // IllegalStateException at call time.
        check(conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP)
        // The lambda only runs inside subscribeActual, so nothing is fetched until subscription,
        // and subscribing twice fetches twice.
        return getMessages { cb ->
            RongIMClient.getInstance().getRemoteHistoryMessages(conversationType, conversationId, dateTime, count, cb)
        }
    }

    // @param conversationType conversation type, only PRIVATE and GROUP are supported
    // @param count            not greater than ALL_HISTORY_MAX_COUNT
    fun getAllHistoryMessages(conversationType: Conversation.ConversationType, conversationId: String, dateTime: Long, count: Int): Observable<List<Message>> {
        require(count <= ALL_HISTORY_MAX_COUNT)
        check(conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP)

        // Uses the core-client path, whose callback reports success and failure in a single
        // onComplete call with an error code, so it needs GetMessageCallback rather than
        // ResultCallback.
        return getAllMessages { cb ->
            Timber.d("getAllHistoryMessages getAllMessages")
            // Asks for count messages in descending order, using dateTime as the anchor.
            val p = HistoryMessageOption(dateTime, count, HistoryMessageOption.PullOrder.DESCEND)
            RongCoreClient.getInstance().getMessages(conversationType, conversationId, p, cb)
        }
    }

    //    这个是聊天室历史消息接口！
    fun getChatroomHistoryMessages(conversationId: String,
                                   recordTime: Long,
                                   count: Int,
                                   order: RongIMClient.TimestampOrder): Observable<List<Message>> {
        // Has its own Observable because the chatroom callback interface differs. Its onSuccess
        // also receives a syncTime, which is dropped. The rest of the chain matches getMessages.
        return ChatRoomHistoryMessagesObservable { cb ->
            RongIMClient.getInstance().getChatroomHistoryMessages(conversationId, recordTime, count, order, cb)
        }.observeOn(Schedulers.io())
                .map { it.map { convertToMagnetMessage(it) } }
                .doOnNext(messageReadStatusProcessor)
    }

    /**
     * Pages by message id instead of by time: oldestMessageId and count go to the SDK unchanged.
     */
    fun getHistoryMessages(conversationType: Conversation.ConversationType, conversationId: String, oldestMessageId: Int, count: Int): Observable<List<Message>> {
        return getMessages { cb ->
            Timber.d("getHistoryMessages getMessages")
            RongIMClient.getInstance().getHistoryMessages(
                    conversationType, conversationId, oldestMessageId, count, cb)
        }
    }

    /**
     * Callback-based rather than Rx. Each SearchConversationResult is reduced to the
     * conversation's target id and its match count.
     */
    fun searchConversationMessages(
            keyword: String, conversationTypes: Array<Conversation.ConversationType>, objectNames: Array<String>, callback: ConversationMessagesCallback) {
        RongIMClient.getInstance().searchConversations(keyword, conversationTypes, objectNames, object : RongIMClient.ResultCallback<List<SearchConversationResult>>() {
            override fun onSuccess(result: List<SearchConversationResult>) {
                callback.onSuccess(result.map { ConversationMessagesResult(it.conversation.targetId, it.matchCount) })
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                // A null error code is passed on as an empty message string, so callers always
                // receive a non-null String.
                callback.onError(errorCode?.message ?: "")
            }
        })
    }

    /**
     * The defaults count = 0 and beginTime = 0 go to the SDK as they are, and any meaning of zero
     * is left to the SDK.
     */
    fun searchMessages(conversationType: Conversation.ConversationType,
                       conversationId: String,
                       searchKey: String,
                       count: Int = 0,
                       beginTime: Long = 0): Observable<List<Message>> {
        return getMessages { cb ->
            RongIMClient.getInstance().searchMessages(conversationType, conversationId, searchKey, count, beginTime, cb)
        }
    }

    fun deleteMessages(conversation: AppConversation) {
        // The null callback means the outcome of the delete is neither observed nor reported.
        RongIMClient.getInstance().deleteMessages(
                conversation.getType(), conversation.id, null)
    }

    fun setNotificationStatus(conversation: AppConversation,
                              isMute: Boolean,
                              callback: RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>) {
        val conversationId = conversation.id

        // isMute = true maps to DO_NOT_DISTURB and false maps to NOTIFY.
        val status = if (isMute) {
            Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
        } else {
            Conversation.ConversationNotificationStatus.NOTIFY
        }
        RongIMClient.getInstance().setConversationNotificationStatus(conversation.getType(), conversationId, status,
                object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    override fun onError(error: RongIMClient.ErrorCode) {
                        Timber.i("onError:$error")
                        callback.onError(error)
                    }

                    override fun onSuccess(status: Conversation.ConversationNotificationStatus) {
                        // The local mute flag is written only after the SDK reports success, and
                        // it comes from the status the SDK returned rather than the requested
                        // isMute. It is written before the caller's callback runs, so the caller
                        // already sees the updated local state.
                        ConversationHelper.setMute(conversationId, status.isMute())
                        callback.onSuccess(status)
                    }
                })
    }

    /**
     * Refreshes the local mute flag from the SDK's current status. Errors are only logged, so a
     * failed refresh leaves the old local value and the caller is not told.
     */
    fun updateNotificationStatus(conversation: AppConversation) {
        val conversationId = conversation.id
        RongIMClient.getInstance().getConversationNotificationStatus(conversation.getType(), conversationId,
                object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    override fun onError(error: RongIMClient.ErrorCode) {
                        Timber.i("onError:$error")
                    }

                    override fun onSuccess(status: Conversation.ConversationNotificationStatus) {
                        ConversationHelper.setMute(conversationId, status.isMute())
                    }
                })
    }

    /**
     * Shared pipeline for core-client queries. If the read-status lookup throws inside doOnNext,
     * RxJava sends that throwable to the subscriber's onError.
     */
    private fun getAllMessages(messageGetter: (GetMessageCallback) -> Unit): Observable<List<Message>> {
        // The SDK callback thread is left right away; conversion and the Realm lookups downstream
        // run on Schedulers.io().
        return AllMessagesObservable(messageGetter).observeOn(Schedulers.io())
                .map {
                    Timber.d("in getAllMessages map messages size:${it.size}")
                    it.map { convertToMagnetMessage(it) }
                }
                .doOnNext(messageReadStatusProcessor)
    }

        /**
         * Same pipeline as getAllMessages, but built on HistoryMessagesObservable and
         * ResultCallback for the RongIMClient ResultCallback APIs.
         */
        private fun getMessages(messageGetter: (ResultCallback) -> Unit): Observable<List<Message>> {
        return HistoryMessagesObservable(messageGetter).observeOn(Schedulers.io())
                .map {
                    Timber.d("in getMessages map messages size:${it.size}")
                    it.map { convertToMagnetMessage(it) }
                }
                .doOnNext(messageReadStatusProcessor)
    }

    /**
     * Runs on the Schedulers.io() thread after conversion and fills isRead from the local read
     * history. A Realm instance is opened per batch and closed by use, so it never leaks across
     * threads.
     */
    private val messageReadStatusProcessor: (List<Message>)-> Unit = { messages->
        Timber.d("in messageReadStatusProcessor")
        Realm.getDefaultInstance().use { realm ->
            messages.forEach {
                // Writes isRead onto the converted objects in place with one lookup per message.
                // Subscribers therefore get the same list instances, now with read state set.
                it.isRead = MessageReadHistoryRepository.isRead(realm, it.messageId)
            }
        }
    }

    private fun Conversation.ConversationNotificationStatus.isMute(): Boolean {
        // Only DO_NOT_DISTURB counts as muted, and every other notification status counts as not
        // muted.
        return this == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
    }

    /**
     * Single-shot cold source: each subscriber gets its own callback and its own SDK request.
     */
    class HistoryMessagesObservable(private val messageGetter: (ResultCallback) -> Unit) : Observable<List<RCMessage>>() {
        override fun subscribeActual(observer: Observer<in List<RCMessage>>) {
            Timber.d("HistoryMessagesObservable subscribeActual")
            val callback = ResultCallback(observer)
            // onSubscribe is called before the SDK request starts. This way the observer holds the
            // Disposable even when the SDK calls back synchronously inside messageGetter.
            observer.onSubscribe(callback)
            messageGetter.invoke(callback)
        }
    }

    /**
     * Acts both as the SDK's result callback and as the observer's Disposable. dispose only sets a
     * flag: it does not cancel the SDK request. It stops onComplete and error delivery after
     * onSuccess, but not the onNext itself.
     */
    class ResultCallback(val observer: Observer<in List<RCMessage>>) : RongIMClient.ResultCallback<List<RCMessage>>(), Disposable {
        /**
         * Volatile because dispose can be called on a different thread from the one the SDK uses
         * for callbacks.
         */
        @Volatile
        private var disposed = false
        /**
         * Set just before onComplete. A throw after this point must not lead to a second terminal
         * event, so it goes to RxJavaPlugins instead.
         */
        private var terminated = false

        override fun dispose() {
            Timber.d("dispose")
            disposed = true
        }

        override fun isDisposed(): Boolean {
            Timber.d("isDisposed")
            return disposed
        }

        override fun onError(errorCode: RongIMClient.ErrorCode) {
            // SDK failures reach the subscriber as a RongError whose text holds the numeric code
            // and the SDK message.
            val e = RongError("code=${errorCode.value}, msg=${errorCode.message}")
            Timber.i("onError:$e")
            try {
                observer.onError(e)
            } catch (inner: Throwable) {
                Timber.d("onError inner Throwable:${inner.message}")
                // Exceptions.throwIfFatal is applied to the failure thrown by observer.onError before it is
                // bundled with the original error and passed to RxJavaPlugins, because the
                // observer can take no further events.
                Exceptions.throwIfFatal(inner)
                RxJavaPlugins.onError(CompositeException(e, inner))
            }
        }

        override fun onSuccess(messages: List<RCMessage>?) {
            try {
                // A null list becomes an empty list, because RxJava does not allow null values in
                // onNext. onNext is sent whether or not disposed is set.
                observer.onNext(messages ?: emptyList())
                Timber.d("onSuccess size:${messages?.size ?: 0},disposed:$disposed")
                if (!disposed) {
                    terminated = true
                    observer.onComplete()
                }
            } catch (throwable: Throwable) {
                Timber.d("in catch:${throwable.message},terminated:$terminated,disposed:$disposed")
                // If onNext throws, terminated is false, so the error goes to onError. If
                // onComplete throws, terminated is true, so the error goes to RxJavaPlugins. Once
                // disposed, a throw is only logged.
                if (terminated) {
                    RxJavaPlugins.onError(throwable)
                } else if (!disposed) {
                    try {
                        observer.onError(throwable)
                    } catch (inner: Throwable) {
                        Timber.d("inner Throwable:${inner.message}")
                        Exceptions.throwIfFatal(inner)
                        // The observer's own onError failed, so both throwables are reported
                        // together as a CompositeException to the global handler.
                        RxJavaPlugins.onError(CompositeException(throwable, inner))
                    }

                }
            }
        }
    }

    /**
     * Same subscription order as HistoryMessagesObservable, but it builds a GetMessageCallback for
     * the RongCoreClient API.
     */
    class AllMessagesObservable(private val messageGetter: (GetMessageCallback) -> Unit) : Observable<List<RCMessage>>() {
        override fun subscribeActual(observer: Observer<in List<RCMessage>>) {
            Timber.d("AllMessagesObservable subscribeActual")
            val callback = GetMessageCallback(observer)
            observer.onSubscribe(callback)
            messageGetter.invoke(callback)
        }
    }

    /**
     * Same disposed and terminated rules as ResultCallback. Here a single onComplete carries both
     * the result and the error code, so success and failure are split by that code.
     */
    class GetMessageCallback(val observer: Observer<in List<RCMessage>>) : IRongCoreCallback.IGetMessageCallback, Disposable {
        @Volatile
        private var disposed = false
        private var terminated = false

        override fun dispose() {
            Timber.d("GetMessageCallback dispose")
            disposed = true
        }

        override fun isDisposed(): Boolean {
            Timber.d("GetMessageCallback isDisposed")
            return disposed
        }

        override fun onComplete(messages: List<RCMessage>?, errorCode: IRongCoreEnum.CoreErrorCode) {
            // Only SUCCESS produces onNext. Any other code takes the error branch, and any
            // messages delivered with that code are dropped.
            if (errorCode == IRongCoreEnum.CoreErrorCode.SUCCESS) {
                try {
                    observer.onNext(messages ?: emptyList())
                    Timber.d("GetMessageCallback onSuccess size:${messages?.size
                            ?: 0},disposed:$disposed")
                    if (!disposed) {
                        terminated = true
                        observer.onComplete()
                    }
                } catch (throwable: Throwable) {
                    Timber.d("GetMessageCallback in catch:${throwable.message},terminated:$terminated,disposed:$disposed")
                    // If onNext throws, the error goes to onError. If onComplete throws,
                    // terminated sends it to RxJavaPlugins. When disposed, it is only logged.
                    if (terminated) {
                        RxJavaPlugins.onError(throwable)
                    } else if (!disposed) {
                        try {
                            observer.onError(throwable)
                        } catch (inner: Throwable) {
                            Timber.d("GetMessageCallback inner Throwable:${inner.message}")
                            Exceptions.throwIfFatal(inner)
                            RxJavaPlugins.onError(CompositeException(throwable, inner))
                        }

                    }
                }
            } else {
                // The failure text has the same code=…, msg=… layout as ResultCallback, so
                // subscribers see one error format on both SDK paths.
                val e = RongError("code=${errorCode.value}, msg=${errorCode.message}")
                Timber.i("GetMessageCallback onError:$e")
                try {
                    observer.onError(e)
                } catch (inner: Throwable) {
                    Timber.d("GetMessageCallback onError inner Throwable:${inner.message}")
                    Exceptions.throwIfFatal(inner)
                    RxJavaPlugins.onError(CompositeException(e, inner))
                }
            }
        }
    }

    /**
     * Chatroom counterpart: calls onSubscribe, then starts the request, just like the other two
     * Observables.
     */
    class ChatRoomHistoryMessagesObservable(private val messageGetter: (ChatRoomMessageCallback) -> Unit) : Observable<List<RCMessage>>() {
        override fun subscribeActual(observer: Observer<in List<RCMessage>>) {
            val callback = ChatRoomMessageCallback(observer)
            observer.onSubscribe(callback)
            messageGetter.invoke(callback)
        }
    }

    /**
     * Follows the same flag rules as ResultCallback, with the chatroom callback interface and no
     * logging on the success path.
     */
    class ChatRoomMessageCallback(val observer: Observer<in List<RCMessage>>) : IRongCallback.IChatRoomHistoryMessageCallback, Disposable {
        @Volatile
        private var disposed = false
        private var terminated = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onError(errorCode: RongIMClient.ErrorCode) {
            val e = RongError("code=${errorCode.value}, msg=${errorCode.message}")
            Timber.i("onError:$e")
            try {
                observer.onError(e)
            } catch (inner: Throwable) {
                Exceptions.throwIfFatal(inner)
                RxJavaPlugins.onError(CompositeException(e, inner))
            }
        }

        /**
         * syncTime is ignored. Only the message list, or an empty list for null, reaches the
         * observer.
         */
        override fun onSuccess(messages: List<RCMessage>?, syncTime: Long) {
            try {
                observer.onNext(messages ?: emptyList())
                if (!disposed) {
                    terminated = true
                    observer.onComplete()
                }
            } catch (throwable: Throwable) {
                // If the throw came from onComplete it goes to the global handler, if it came from
                // onNext it goes to the observer, and once disposed it is dropped.
                if (terminated) {
                    RxJavaPlugins.onError(throwable)
                } else if (!disposed) {
                    try {
                        observer.onError(throwable)
                    } catch (inner: Throwable) {
                        Exceptions.throwIfFatal(inner)
                        RxJavaPlugins.onError(CompositeException(throwable, inner))
                    }
                }
            }
        }
    }
}
