/*
 * Adds Parcel helpers for parcelables, lists and nullable dates, taking the class loader from the
 * reified element type.
 */
package app.extensions

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

inline fun <reified T : Parcelable> Parcel.readParcelableValue(): T? = readParcelable(T::class.java.classLoader)

inline fun <reified T : Parcelable> Parcel.readParcelableList(outVal: List<T>) {
  readList(outVal, T::class.java.classLoader)
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any?> Parcel.readTypedArrayList(): ArrayList<T>? =
  readArrayList(T::class.java.classLoader) as ArrayList<T>?

fun Parcel.readDate(): Date? = readLong().let { value ->
  if (value != 0L) Date(value) else null
}

fun Parcel.writeParcelableValue(parcelable: Parcelable?) {
  writeParcelable(parcelable, 0)
}

/**
 * Null is written as 0, which readDate turns back into null, so a date exactly at the epoch also
 * reads back as null.
 */
fun Parcel.writeDate(date: Date?) {
  writeLong(date?.time ?: 0L)
}
