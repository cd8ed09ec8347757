/*
 * Extends BaseItemModel with the article's image URL, empty when that URL is null.
 */
package im.mixbox.magnet.ui.community.article

import im.mixbox.magnet.data.model.ExternalArticle

class ImageItemModel(
        article: ExternalArticle
) : BaseItemModel(article) {
    fun getImageUrl(): String {
        return article.image_url ?: ""
    }
}
