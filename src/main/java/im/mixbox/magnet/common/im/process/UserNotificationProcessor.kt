package im.mixbox.magnet.common.im.process

import im.mixbox.magnet.data.db.RealmEventHelper
import im.mixbox.magnet.data.db.RealmUserHelper
import im.mixbox.magnet.data.model.im.usermessage.UserNotificationFactory
import im.mixbox.magnet.im.message.UserNotification
import io.realm.Realm
import io.rong.imlib.model.Message
import timber.log.Timber

class UserNotificationProcessor : MessageProcessor {
    override fun process(realm: Realm, message: Message, result: ProcessResult) {
        if (message.content is UserNotification) {
            if (RealmEventHelper.exists(realm, message.uId)) {
                Timber.d("event exists: mid=%s", message.uId)
            } else {
                val event = RealmEventHelper.createOrUpdate(realm, UserNotificationFactory.create(message))
                RealmUserHelper.getMe(realm).unreadEvents.add(event)
            }
        }
    }
}
