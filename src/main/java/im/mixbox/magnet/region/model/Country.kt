/*
 * Filled by Gson from region.json; fields missing from an entry keep these defaults, "" for id and
 * null otherwise.
 */
package im.mixbox.magnet.region.model

/**
 * A country of the bundled region list with its states.
 */
class Country : Region {
    override var id: String = ""
    var name: String? = null
    var fullName: String? = null
    override var cname: String? = null
    var fullCname: String? = null
    var states: List<State>? = null
}
