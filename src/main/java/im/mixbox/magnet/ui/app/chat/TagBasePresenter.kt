/*
 * Contract for tag presenters: a title, fixed leading items, and an asynchronous stream of tag
 * items.
 */
package im.mixbox.magnet.ui.app.chat

import io.reactivex.Observable
import me.drakeet.multitype.Items

abstract class TagBasePresenter(val groupListFragment: GroupListFragment) {

    abstract fun getTitle(): String

    abstract fun getDefaultItems(): Items

    abstract fun getGroupTags(): Observable<Items>
}
