package im.mixbox.magnet.ui.moment.question

import android.view.View

/**
 * A tag chip of a question; the listener, when given, runs on a tap.
 */
class TagModel(val name: String, val onClickListener: View.OnClickListener?)
