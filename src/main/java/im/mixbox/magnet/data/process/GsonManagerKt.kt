/*
 * Adds a toJson extension that serializes any object with the shared Gson instance.
 */
@file:JvmName("GsonManagerKt")

package im.mixbox.magnet.data.process

fun Any.toJson(): String {
    return GsonManager.gson.toJson(this)
}
