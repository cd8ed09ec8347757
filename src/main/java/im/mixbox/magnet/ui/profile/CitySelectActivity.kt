/*
 * Lists the cities of one state from RegionRepository and posts the one the user taps. The start
 * intent carries the state id, the AddressSelectType and the current address as JSON. loadData
 * marks the current city, or the district for a municipality. A tap builds an Address from the
 * state's country, the state and the city, then posts it through the type's event and finishes
 * with RESULT_OK.
 */
package im.mixbox.magnet.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.user.Address
import im.mixbox.magnet.region.RegionAddress
import im.mixbox.magnet.region.RegionRepository
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.MagnetApplicationContext

/**
 * The cities of a state; picking one posts the address and closes with RESULT_OK.
 */
class CitySelectActivity : BaseActivity() {
    private val regionRepository = RegionRepository()
    private val baseTypeAdapter = BaseTypeAdapter()

    /**
     * Lazy, so the intent is read on first use; a missing STATE_ID throws at that moment.
     */
    private val stateId by lazy { intent.getStringExtra(STATE_ID)!! }

    /**
     * Fails on first use if the intent carries no type, because the cast is not nullable.
     */
    private val type by lazy { intent.getSerializableExtra(TYPE) as AddressSelectType }

    private val selectedAddress by lazy {
        val json = intent.getStringExtra(ADDRESS)
        // A missing or empty extra means nothing is preselected.
        if (TextUtils.isEmpty(json)) null else Address.fromJson(json)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_city_select)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = baseTypeAdapter
        baseTypeAdapter.register(RegionItemModel::class.java, RegionViewBinder(object : RegionViewBinder.Callback {
            override fun onSelectCurrentRegion(currentLevelId: String) {
                val countryName = regionRepository.getCountryOfState(stateId)?.cname
                // An unnamed state (a country without states) leaves the province empty.
                val stateName = regionRepository.getState(stateId)?.cname?.takeIf { it.isNotEmpty() }
                // Looks up the tapped id again in the state's city list; an id that is not found
                // leaves the city null.
                val cityName = regionRepository.getCityList(stateId).firstOrNull { it.id == currentLevelId }?.cname
                type.postAddress(Address(RegionAddress(countryName, stateName, cityName)))
                // The result only signals that a choice was made; the address itself went out on
                // the bus.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onStartLowerLevel(currentLevelId: String) {
            }
        }))
    }

    override fun loadData() {
        // A municipality keeps its district where other addresses keep the city.
        val address = selectedAddress
        val selectedName = if (AddressHelper.isMunicipality(address?.province)) address?.district else address?.city
        // Shows every city of the state, and each row gets selectedName so the current one can be
        // marked.
        baseTypeAdapter.setData(regionRepository.getCityList(stateId).map {
            RegionItemModel(it, false, selectedName)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this call the repository must not be used again.
        regionRepository.release()
    }

    companion object {
        private const val STATE_ID = "im.mixbox.magnet.state_id"
        private const val TYPE = "im.mixbox.magnet.type"
        private const val ADDRESS = "im.mixbox.magnet.address"

        /**
         * Built on the application context so any caller can make it; an activity must start it
         * for the result to come back.
         */
        fun getStartIntent(stateId: String, type: AddressSelectType, selectedAddress: Address?): Intent {
            val intent = Intent(MagnetApplicationContext.context, CitySelectActivity::class.java)
            intent.putExtra(STATE_ID, stateId)
            intent.putExtra(TYPE, type)
            intent.putExtra(ADDRESS, Address.toJson(selectedAddress))
            return intent
        }
    }
}
