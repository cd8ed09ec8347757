/*
 * Builds data for a country picker: allDataList holds a location header followed by one row per
 * country, while headerData tracks the device location lookup from LOADING to SUCCESS or FAILURE.
 * getCountryList copies the header object current at call time, so a header replaced later by
 * refreshLocation reaches the list only when getCountryList runs again.
 */
package im.mixbox.magnet.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import im.mixbox.magnet.common.LocationHelperNew
import im.mixbox.magnet.data.model.user.Address
import im.mixbox.magnet.region.RegionRepository
import im.mixbox.magnet.util.ListUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import me.drakeet.multitype.Items
import timber.log.Timber

class CountryViewModel : ViewModel() {

    private val regionRepository = RegionRepository()

    val allDataList = MutableLiveData<Items>()
    val headerData = MutableLiveData<LocationItemModel>()

    init {
        headerData.value = LocationItemModel(LocationState.LOADING)
    }

    fun getCountryList(selectCountry: String?) {
        val countryList = regionRepository.getCountryList()
        val itemList: Items = Items()
        itemList.add(headerData.value)
        // Each row is flagged with whether the repository returns a non-empty state list for that
        // country, and selectCountry is passed unchanged to every row.
        itemList.addAll(countryList.map {
            RegionItemModel(
                it,
                ListUtils.isNotEmpty(regionRepository.getStateList(it.id)),
                selectCountry
            )
        })
        allDataList.value = itemList
    }

    /**
     * Throws a NullPointerException when the repository has no country for countryId.
     */
    fun getCountryName(countryId: String) = regionRepository.getCountry(countryId)!!.cname

    fun getFirstStateId(countryId: String) = regionRepository.getFirstStateId(countryId)

    fun isHaveValidState(countryId: String) = regionRepository.isHaveValidState(countryId)

    override fun onCleared() {
        super.onCleared()

        regionRepository.release()
    }

    // For addresses in China (or with no country), strip the trailing province/city/district suffixes
    fun processChinaData(address: Address) {
        // Mutates the address in place; removeSuffix leaves a part unchanged when it lacks the
        // suffix, and null parts stay null.
        if (address.country == null || address.country?.contains("中国") == true) {
            address.province = address.province?.removeSuffix("省")
            address.city = address.city?.removeSuffix("市")
            address.district = address.district?.removeSuffix("区")
        }
    }

    fun refreshLocation() {
        LocationHelperNew.getLocationObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val newAddress = Address(it.country, it.province, it.city, it.district)
                processChinaData(newAddress)
                headerData.value =
                    LocationItemModel(LocationState.SUCCESS, newAddress)
            }, {
                headerData.value = LocationItemModel(LocationState.FAILURE)
                Timber.e(it, "load nearby poi fail")
            })
    }

}
