/*
 * Applies command notification messages to the local database. Only the create-contact command has
 * an effect: it adds the given contact to the contacts of the given community. Every other command
 * type is only logged.
 */
package im.mixbox.magnet.common.im.process

import im.mixbox.magnet.data.db.RealmCommunityHelperKt
import im.mixbox.magnet.data.net.UserInfo
import im.mixbox.magnet.im.message.command.CommandCreateContact
import im.mixbox.magnet.im.message.command.CommandNotification
import io.realm.Realm
import io.rong.imlib.model.Message
import timber.log.Timber

class CommandNotificationProcessor : MessageProcessor {

    override fun process(realm: Realm, message: Message, result: ProcessResult) {
        val content = message.content
        if (content is CommandNotification) {
            // The branch is chosen by the runtime class of the payload, so a new command does
            // nothing until it gets its own branch here.
            when (val commandData = content.data) {
                is CommandCreateContact -> {
                    Timber.i("command: create contact")
                    RealmCommunityHelperKt.addCommunityContacts(
                        commandData.communityId,
                        UserInfo(commandData.contactId, commandData.contactName))
                }
                else -> {
                    Timber.i("command: unsupported type:${content.type}")
                }
            }

        }
    }
}
