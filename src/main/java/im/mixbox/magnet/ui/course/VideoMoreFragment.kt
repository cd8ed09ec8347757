/*
 * Holds its rows in a field that the Builder fills before showing. onCreateView wraps them in a
 * MultiTypeAdapter, whose only binder is VideoMoreItemModel.Binder, inside a plain vertical
 * RecyclerView. Each Builder owns one fragment, so show and dismiss act on that same instance.
 */
package im.mixbox.magnet.ui.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The "more" menu of a video player: a list of VideoMoreItemModel rows (the play speeds), shown
 * and dismissed through its Builder.
 */
class VideoMoreFragment : DialogFragment() {

    /**
     * Read once, in onCreateView, so setDateItems must come before show for the rows to appear.
     */
    private var items: Items = Items()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        val adapter = MultiTypeAdapter(items)
        adapter.register(VideoMoreItemModel::class.java, VideoMoreItemModel.Binder())
        recyclerView.adapter = adapter
        return recyclerView
    }

    companion object {
        private const val TAG = "video_more"

        class Builder(private val fragmentManager: FragmentManager) {
            private val fragment = VideoMoreFragment()

            fun setDateItems(items: Items): Builder {
                fragment.items = items
                return this
            }

            fun show() {
                fragment.show(fragmentManager, TAG)
            }

            fun dismiss() {
                // Dismissing a fragment that was never shown, or is already gone, is skipped;
                // allowing state loss lets it close even after the activity has saved its state.
                if (fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
