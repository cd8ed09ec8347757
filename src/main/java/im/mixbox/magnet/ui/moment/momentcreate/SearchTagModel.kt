package im.mixbox.magnet.ui.moment.momentcreate

/**
 * A tag found by the search, or the searched text itself when no tag has that name yet.
 */
class SearchTagModel(val name: String, val onClick: (String) -> Unit)
