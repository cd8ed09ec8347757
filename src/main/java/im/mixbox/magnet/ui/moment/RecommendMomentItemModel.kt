/*
 * Builds the title once at construction; a null author gives "：text" and a null text gives
 * "nickname：".
 */
package im.mixbox.magnet.ui.moment

import im.mixbox.magnet.data.model.moment.Moment

/**
 * One recommended moment: its author and the start of its text.
 */
class RecommendMomentItemModel(val moment: Moment) {
    val title: String = "${moment.author?.nickname ?: ""}：${moment.text ?: ""}"
}
