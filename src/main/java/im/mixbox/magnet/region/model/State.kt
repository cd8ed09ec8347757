/*
 * Filled by Gson from region.json; a missing cities entry stays null, which the repository reads
 * as empty.
 */
package im.mixbox.magnet.region.model

/**
 * A state (province) of a country with its cities. A country without states keeps its cities under
 * one state with an empty name.
 */
class State : Region {
    override var id: String = ""
    override var cname: String? = null
    var cities: List<City>? = null
}
