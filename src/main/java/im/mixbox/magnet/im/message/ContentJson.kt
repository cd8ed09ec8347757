/*
 * JsonObject readers shared by the message classes, built on getOrNull. The file-level JvmName
 * makes Java see them as static methods of ContentJson.
 */
@file:JvmName("ContentJson")

package im.mixbox.magnet.im.message

import com.google.gson.JsonElement
import com.google.gson.JsonObject

// Readers for the message JSON beside getStringOrNull: a missing key or a JSON null gives the
// default.

internal fun JsonObject.getOrNull(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

/**
 * asInt on a present value that is not a number, such as "abc", throws instead of giving 0.
 */
internal fun JsonObject.getIntOrZero(key: String): Int = getOrNull(key)?.asInt ?: 0

internal fun JsonObject.getLongOrZero(key: String): Long = getOrNull(key)?.asLong ?: 0L

internal fun JsonObject.getBooleanOrNull(key: String): Boolean? = getOrNull(key)?.asBoolean

/**
 * A present value that is not an object, such as a string, also gives null.
 */
internal fun JsonObject.getObjectOrNull(key: String): JsonObject? =
        getOrNull(key)?.takeIf { it.isJsonObject }?.asJsonObject

/**
 * A value that is not an array gives null, and an empty array gives an empty list. Each element
 * goes through asString, so a number element becomes its text and an object element throws.
 */
internal fun JsonObject.getStringListOrNull(key: String): List<String>? =
        getOrNull(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }

/** A value kept as raw JSON text: a string stays as it is, anything else is written out. */
internal fun JsonObject.getJsonTextOrNull(key: String): String? =
        getOrNull(key)?.let { if (it.isJsonPrimitive && it.asJsonPrimitive.isString) it.asString else it.toString() }
