/*
 * Reads the bundled region list once with Gson and answers every lookup by walking that list in
 * memory. A state is found by its id alone, by scanning the states of every country. release()
 * empties the cache, and the next call parses the file again.
 */
package im.mixbox.magnet.region

import com.google.gson.reflect.TypeToken
import im.mixbox.magnet.region.model.City
import im.mixbox.magnet.region.model.Country
import im.mixbox.magnet.region.model.State
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import java.io.InputStreamReader

/**
 * The region list bundled in assets/region.json: countries, their states and the states' cities.
 */
class RegionRepository {

    /**
     * Null means not loaded yet; the first call of getCountryList() fills it.
     */
    private var countries: List<Country>? = null

    fun getCountryList(): List<Country> {
        if (countries == null) {
            // use closes the asset stream even when parsing throws.
            countries = MagnetApplicationContext.context.assets.open(FILE_NAME).use {
                // The TypeToken keeps the element type List<Country>, which a plain class literal
                // would lose.
                JsonUtils.getGson().fromJson<List<Country>>(InputStreamReader(it, Charsets.UTF_8),
                    object : TypeToken<List<Country>>() {}.type)
            }
        }
        // When parsing yields null, callers get an empty list, and countries stays null, so the
        // next call reads the file again.
        return countries.orEmpty()
    }

    /**
     * Null when no country has that id.
     */
    fun getCountry(countryId: String): Country? = getCountryList().firstOrNull { it.id == countryId }

    fun getStateList(countryId: String): List<State> = getCountry(countryId)?.states.orEmpty()

    fun getFirstStateId(countryId: String): String? = getStateList(countryId).firstOrNull()?.id

    /**
     * Whether the country has a named state to pick; if not, its cities sit under one unnamed state.
     */
    fun isHaveValidState(countryId: String): Boolean =
        getStateList(countryId).any { !it.cname.isNullOrEmpty() }

    /**
     * Returns the first country that lists a state with this id.
     */
    fun getCountryOfState(stateId: String): Country? =
        getCountryList().firstOrNull { country -> country.states.orEmpty().any { it.id == stateId } }

    /**
     * Scans twice: once to find the country, then its states.
     */
    fun getState(stateId: String): State? =
        getCountryOfState(stateId)?.states?.firstOrNull { it.id == stateId }

    /**
     * Empty when the state is unknown or has no cities.
     */
    fun getCityList(stateId: String): List<City> = getState(stateId)?.cities.orEmpty()

    /**
     * Drops the loaded list; the next read loads it again.
     */
    fun release() {
        countries = null
    }

    companion object {
        private const val FILE_NAME = "region.json"
    }
}
