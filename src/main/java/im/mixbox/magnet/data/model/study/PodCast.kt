/*
 * A podcast's header with its total episode count; only id is declared non-null.
 */
package im.mixbox.magnet.data.model.study

class PodCast(
        val id: String,
        val title: String?,
        val logo_url: String?,
        val show_url: String?,
        val total_episodes_count: Int
)
