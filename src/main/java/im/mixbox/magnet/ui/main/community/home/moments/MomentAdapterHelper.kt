/*
 * Registers Moment items with a MultiTypeAdapter so that one item class maps to six view
 * providers, chosen by the runtime type of each moment's attachment. All providers share one
 * recycled view pool, capped at 20 views for view type 0. The image provider also gets a separate
 * new pool of its own. The caller's ShowOptions are passed to every provider unchanged.
 */
package im.mixbox.magnet.ui.main.community.home.moments

import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.data.model.moment.ImageContent
import im.mixbox.magnet.data.model.moment.LinkContent
import im.mixbox.magnet.data.model.moment.FileContent
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.model.moment.VideoContent
import me.drakeet.multitype.MultiTypeAdapter

object MomentAdapterHelper {

    private const val RECYCLED_VIEW_POOL_MAX_SIZE = 20

    fun registerMoment(multiTypeAdapter: MultiTypeAdapter,
                       showOptions: MomentFrameProvider.ShowOptions) {
        val recycledViewPool = RecyclerView.RecycledViewPool()
        // Only view type 0 gets the raised cap; any other type keeps the pool's default limit.
        recycledViewPool.setMaxRecycledViews(0, RECYCLED_VIEW_POOL_MAX_SIZE)

        multiTypeAdapter.register(Moment::class.java)
                .to(
                        EmptyViewProvider(recycledViewPool, showOptions),
                        UnknownViewProvider(recycledViewPool, showOptions),
                        ImageViewProvider(recycledViewPool, RecyclerView.RecycledViewPool(), showOptions),
                        LinkViewProvider(recycledViewPool, showOptions),
                        FileViewProvider(recycledViewPool, showOptions),
                        VideoViewProvider(recycledViewPool, showOptions)
                )
                .withClassLinker { _, it ->
                    val attachment = it.attachment
                    // A null attachment selects the empty provider. Any attachment class not
                    // listed falls back to the unknown provider, so every moment maps to some
                    // registered provider.
                    when (attachment) {
                        null -> EmptyViewProvider::class.java
                        is ImageContent -> ImageViewProvider::class.java
                        is LinkContent -> LinkViewProvider::class.java
                        is FileContent -> FileViewProvider::class.java
                        is VideoContent -> VideoViewProvider::class.java
                        else -> UnknownViewProvider::class.java
                    }
                }
    }

}
