/*
 * Adds reified Gson helpers that deserialize a JSON element, reader or string into the caller's
 * type, plus lookups for primitive members of a JsonObject. Each fromX helper passes the Type
 * built by typeToken, so generic targets such as List<String> keep their type arguments.
 */
package app.extensions

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.Reader
import java.lang.reflect.Type

inline fun <reified T : Any?> typeToken(): Type {
  // The anonymous subclass captures T's full generic type, which a plain class literal would
  // erase.
  val type = object : TypeToken<T>() {}.type
  return type
}

inline fun <reified T : Any?> Gson.fromJsonElement(json: JsonElement): T = fromJson(json, typeToken<T>())

inline fun <reified T : Any?> Gson.fromJsonReader(json: JsonReader): T = fromJson(json, typeToken<T>())

inline fun <reified T : Any?> Gson.fromReader(json: Reader): T = fromJson(json, typeToken<T>())

inline fun <reified T : Any?> Gson.fromString(json: String): T = fromJson(json, typeToken<T>())

/**
 * Missing or non-primitive members, including objects, arrays and JSON null, yield null rather
 * than throwing.
 */
fun JsonObject.getInt(memberName: String): Int? = (get(memberName) as? JsonPrimitive)?.asInt

fun JsonObject.getString(memberName: String): String? = (get(memberName) as? JsonPrimitive)?.asString
