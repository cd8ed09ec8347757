/*
 * Pairs each Type with exactly one subclass through create, so a caller holding only a Type gets
 * the matching processor, whose process() receives the screen and the arguments.
 */
package im.mixbox.magnet.ui.app.processor

import android.os.Bundle
import im.mixbox.magnet.ui.app.AppMainActivity

/**
 * A job the main screen does when started for it: each subclass's start() opens AppMainActivity
 * with its type and arguments, and the activity hands the arguments back to process().
 */
abstract class Processor(val type: Type) {

    enum class Type {
        Chat, Community, Link, CommunityDelete, Login
    }

    abstract fun process(context: AppMainActivity, args: Bundle)

    companion object {
        // The when covers every Type without an else, so adding a Type fails to compile until it
        // gets a processor here.
        fun create(type: Type): Processor = when (type) {
            Type.Chat -> ChatStarter()
            Type.Community -> CommunityStarter()
            Type.Link -> LinkProcessor()
            Type.CommunityDelete -> CommunityDeleteProcessor()
            Type.Login -> LoginProcessor()
        }
    }
}
