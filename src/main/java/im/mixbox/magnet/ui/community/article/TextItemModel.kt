/*
 * BaseItemModel subclass that adds nothing beyond the shared article accessors.
 */
package im.mixbox.magnet.ui.community.article

import im.mixbox.magnet.data.model.ExternalArticle

class TextItemModel(
        article: ExternalArticle
) : BaseItemModel(article)
