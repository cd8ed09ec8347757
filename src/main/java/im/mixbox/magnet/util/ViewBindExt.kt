/*
 * Each bindView overload builds a Lazy with a lookup suited to its host type; Lazy runs the lookup
 * on the first read and keeps the result, and a failed lookup throws through viewNotFound instead
 * of yielding null. The property must not be read before the host has its views, for an activity
 * not before setContentView.
 */
package im.mixbox.magnet.util

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that find a view by id on first use and keep it:
 * `private val title: TextView by bindView(R.id.title)`.
 */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
        Lazy { activity: Activity, _ -> activity.findViewById<V>(id) ?: viewNotFound(id) }

/**
 * The dialog's window is searched first, then the fragment's own view; either may be null at the
 * time of the first read.
 */
fun <V : View> DialogFragment.bindView(id: Int): ReadOnlyProperty<DialogFragment, V> =
        Lazy { fragment: DialogFragment, _ ->
            (fragment.dialog?.findViewById<V>(id) ?: fragment.view?.findViewById<V>(id)) ?: viewNotFound(id)
        }

/**
 * requireView throws if the fragment has no view yet, so the first read must come after
 * onCreateView.
 */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
        Lazy { fragment: Fragment, _ -> fragment.requireView().findViewById<V>(id) ?: viewNotFound(id) }

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> =
        Lazy { dialog: Dialog, _ -> dialog.findViewById<V>(id) ?: viewNotFound(id) }

private fun viewNotFound(id: Int): Nothing =
        throw IllegalStateException("View ID $id not found.")

private class Lazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    // Sentinel marking not loaded yet; it cannot be confused with any view the lookup returns.
    private object EMPTY

    private var value: Any? = EMPTY

    // The cached view is never refreshed, so reads after the host's views are rebuilt keep
    // returning the first one.
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
