/*
 * Lets one picker list countries, states and cities alike by id and name.
 */
package im.mixbox.magnet.region.model

/**
 * A row of the region picker: a country, a state or a city, named by its Chinese name.
 */
interface Region {
    val id: String
    val cname: String?
}
