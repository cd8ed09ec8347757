package im.mixbox.magnet.common.im.process

import io.realm.Realm
import io.rong.imlib.model.Message

interface MessageProcessor {
    fun process(realm: Realm, message: Message, result: ProcessResult)
}
