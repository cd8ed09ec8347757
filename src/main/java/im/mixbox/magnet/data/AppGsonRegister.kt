/*
 * Registers a deserializer and a serializer for MomentContent with GsonManager, then calls
 * GsonManager.init(), so both adapters are registered before init runs.
 */
package im.mixbox.magnet.data

import im.mixbox.magnet.data.model.moment.MomentContent
import im.mixbox.magnet.data.model.moment.MomentContentDeserializer
import im.mixbox.magnet.data.model.moment.MomentContentSerializer
import im.mixbox.magnet.data.process.GsonManager

object AppGsonRegister {
    fun init() {
        GsonManager.registerTypeAdapter(
            MomentContent::class.java,
            MomentContentDeserializer()
        )
        GsonManager.registerTypeAdapter(
            MomentContent::class.java,
            MomentContentSerializer()
        )
        GsonManager.init()
    }
}
