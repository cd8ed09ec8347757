package im.mixbox.magnet.data.net.api

/**
 * A tag of a community's moments, lectures, groups or events.
 */
class Tag(val name: String)
