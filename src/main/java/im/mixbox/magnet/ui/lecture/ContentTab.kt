/*
 * Pairs a tab's Type with the title shown on its page.
 */
package im.mixbox.magnet.ui.lecture

class ContentTab(
    val type: Type,
    val pageTitle: String
)
