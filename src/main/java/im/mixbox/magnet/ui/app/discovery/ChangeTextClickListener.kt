/*
 * Click callback that receives the clicked view together with a title string.
 */
package im.mixbox.magnet.ui.app.discovery

import android.view.View

interface ChangeTextClickListener {
    fun onClick(view: View, title: String)
}
