package im.mixbox.magnet.ui.userdetail

/**
 * The filter header of a user's moment list, handed to OnItemClickListener.onItemClick with the
 * tapped view.
 */
class FilterHeaderItemModel
