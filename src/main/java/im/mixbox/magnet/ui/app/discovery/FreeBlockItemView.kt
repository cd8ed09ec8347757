/*
 * A FrameLayout that shows one Block.Content entry as a card with cover, title, description, view
 * count, an optional label and a content type. Both constructors inflate view_free_block_item into
 * the view itself. setData then fills the children and sets a click that opens the content's
 * resource_url through LinkHelper. It can be called again, replacing the text and the listener
 * each time.
 */
package im.mixbox.magnet.ui.app.discovery

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.image.Qiniu
import im.mixbox.magnet.data.model.Block

class FreeBlockItemView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Passing this as the root attaches the inflated children to this view, so setData can
        // find them by id.
        LayoutInflater.from(context).inflate(R.layout.view_free_block_item, this)
    }

    fun setData(content: Block.Content) {
        ImageLoaderHelper.displayRoundRadius4(findViewById<ImageView>(R.id.`cover`), Qiniu.centerCropWH(content.`cover_url`, 220, 240))
        findViewById<TextView>(R.id.`title`).text = content.`title`
        findViewById<TextView>(R.id.`desc`).text = content.`simple_desc`
        // The view count comes from the course or lecture that matches resource_type. It is 0 when
        // that object is null or the type is neither.
        findViewById<TextView>(R.id.see_count_prompt).text = ResourceHelper.getString(R.string.see_count_prompt, when(content.`resource_type`) {
            Block.ContentType.Course.type -> content.`course`?.`view_count` ?: 0
            Block.ContentType.Lecture.type -> content.`lecture`?.`view_count` ?: 0
            else -> 0
        })
        findViewById<TextView>(R.id.`label`).visibility = if (TextUtils.isEmpty(content.`label`)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.`label`).text = content.`label`
        // Any other type gives an empty string, which hides the type view below.
        val contentType = when(content.`resource_type`) {
            Block.ContentType.Course.type -> ResourceHelper.getString(R.string.`course`)
            Block.ContentType.Lecture.type -> ResourceHelper.getString(R.string.`lecture`)
            else -> ""
        }
        findViewById<TextView>(R.id.`type`).text = contentType
        findViewById<TextView>(R.id.`type`).visibility = if (TextUtils.isEmpty(contentType)) View.GONE else View.VISIBLE

        setOnClickListener {
            LinkHelper.startLink(context, content.`resource_url`)
        }
    }
}
