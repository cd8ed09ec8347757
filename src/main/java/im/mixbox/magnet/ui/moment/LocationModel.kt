/*
 * Holds one selectable location entry. It derives a posting label prefixed with the city when one
 * is given, and a title whose search-key matches are colored.
 */
package im.mixbox.magnet.ui.moment

import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper

import com.binaryfork.spanny.Spanny

class LocationModel(private val title: String, var isSelected: Boolean = false, val poiId: String? = null, val snippet: String? = null, var searchKey: String = "", val city: String = "") {
	
	/**
	 * Computed once at construction from the immutable city and title.
	 */
	val postLocationName = if (!TextUtils.isEmpty(city)) {
		ResourceHelper.getString(R.string.city_location_name, city, title)
	} else {
		title
	}
	
	val locationName: Spanny
		get() {
			// Rebuilt on each access so the highlight follows the current searchKey. An empty key
			// gives the plain title.
			val builder = Spanny(title)
			if (!TextUtils.isEmpty(searchKey)) {
				builder.findAndSpan(searchKey) {
					ForegroundColorSpan(ResourceHelper.getColor(R.color.orangish))
				}
			}
			return builder
		}
	
	val showSnippet get() = !TextUtils.isEmpty(snippet)
	
	/**
	 * Matches the title that noLocationModel builds, so those instances report true.
	 */
	val isNoLocation get() = title == ResourceHelper.getString(R.string.not_show_location)
	
	val isPoiLocation get() = false
	
	var isCityLocation = false
		private set
	
	fun setSelected() {
		this.isSelected = true
		// Clearing the key removes the highlight from later locationName reads.
		searchKey = ""
	}
	
	companion object {
		
		@JvmStatic
		fun noLocationModel(isSelected: Boolean = false): LocationModel {
			val string = ResourceHelper.getString(R.string.not_show_location)
			return LocationModel(string, isSelected)
		}
	}
}
