/*
 * Filled by Gson from region.json; id stays "" when the entry has none.
 */
package im.mixbox.magnet.region.model

/**
 * A city of a state; for a municipality (北京, 上海 ...) the cities are its districts.
 */
class City : Region {
    override var id: String = ""
    override var cname: String? = null
}
