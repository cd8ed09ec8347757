/*
 * Lets a fragment ask its host to show or hide its tab badge.
 */
package im.mixbox.magnet.ui.app

import androidx.fragment.app.Fragment

interface Tabs {
    fun updateTabBadge(fragment: Fragment, display: Boolean)
}
