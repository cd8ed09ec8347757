/*
 * Empty class with no state; instances differ only by their type.
 */
package im.mixbox.magnet.ui.app.community

class DiscoverMoreItemModel
