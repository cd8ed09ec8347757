/*
 * Exposes up to three of the article's image URLs, each paired with a flag telling whether that
 * slot exists.
 */
package im.mixbox.magnet.ui.community.botbrain

import im.mixbox.magnet.data.model.BotBrainArticleResponse

class BotBrainMultiImageItemModel(
        article: BotBrainArticleResponse.Article,
        searchKey: String? = null
) : BaseItemModel(article, searchKey) {

    /**
     * Each getter checks its size flag first, so a two-image list returns an empty string for slot
     * 3 rather than indexing past the end.
     */
    fun getImage1Url(): String {
        return if (isShowImage1()) article.images[0] else ""
    }

    fun getImage2Url(): String {
        return if (isShowImage2()) article.images[1] else ""
    }

    fun getImage3Url(): String {
        return if (isShowImage3()) article.images[2] else ""
    }

    fun isShowImage1(): Boolean {
        return article.images.size > 0
    }

    fun isShowImage2(): Boolean {
        return article.images.size > 1
    }

    fun isShowImage3(): Boolean {
        return article.images.size > 2
    }
}
