/*
 * Adds the dialog fragment in a transaction of its own; commitAllowingStateLoss schedules that
 * transaction, so the dialog is not yet attached when the call returns.
 */
package androidx.fragment.app

/**
 * The app's base for its dialog fragments: adds showAllowingStateLoss, which shows the dialog like
 * show() but commits even after the host has saved its state.
 */
open class DialogFragmentExt : DialogFragment() {

    fun showAllowingStateLoss(manager: FragmentManager, tag: String? = null) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
