/*
 * Shows a country list as the first step of picking an address, either for the user's own address
 * or for the same-city range, as set by the type extra. CountryViewModel supplies the list and a
 * location header row. The header observer writes each new header state into the adapter's
 * LocationItemModel and redraws position 0. Picking a country or the located address posts the bus
 * event that matches the type and closes the screen. Drilling down opens the province or city
 * screen, and an OK result from either also closes this one.
 */
package im.mixbox.magnet.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.PermissionHelper
import im.mixbox.magnet.data.event.user.SameCityRangeUpdateEvent
import im.mixbox.magnet.data.event.user.UserAddressUpdateEvent
import im.mixbox.magnet.data.model.user.Address
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.MagnetApplicationContext

class CountrySelectActivity : BaseActivity() {
    private lateinit var viewModel: CountryViewModel
    private val baseTypeAdapter = BaseTypeAdapter()

    /**
     * The cast throws if the extra is missing, so this screen must be started through
     * getStartIntent, which always sets it.
     */
    private val type by lazy {
        intent.getSerializableExtra(TYPE) as AddressSelectType
    }

    /**
     * Null when the extra is absent or empty. Otherwise it is passed on to the lower-level
     * screens, and its country is sent to getCountryList.
     */
    private val selectedAddress by lazy {
        val json = intent.getStringExtra(ADDRESS)
        if (TextUtils.isEmpty(json)) null else Address.fromJson(json)
    }

    private fun checkLocationPermission() {
        PermissionHelper.requestLocationPermission(this) { allow ->
            if (allow) {
                viewModel.refreshLocation()
            } else {
                // A refusal puts the location row into the denied state through the headerData
                // observer, in addition to showing the settings prompt.
                viewModel.headerData.value = LocationItemModel(LocationState.PERMISSION_DENIED)
                PermissionHelper.showPermissionAlertDialog(this, getString(R.string.user_region_select_location_to_setting_tip))
            }
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = baseTypeAdapter

        baseTypeAdapter.register(RegionItemModel::class.java, RegionViewBinder(object : RegionViewBinder.Callback {
            override fun onSelectCurrentRegion(currentLevelId: String) {
                val countryName = viewModel.getCountryName(currentLevelId)
                // Picking a whole country fills only the country name and leaves the three lower
                // fields null.
                val address = Address(countryName, null, null, null)
                if (type == AddressSelectType.USER_ADDRESS) {
                    BusProvider.getInstance().post(UserAddressUpdateEvent(address))
                } else {
                    BusProvider.getInstance().post(SameCityRangeUpdateEvent(address))
                }
                finish()
            }

            override fun onStartLowerLevel(currentLevelId: String) {
                // Countries without states go straight to the city list of their first state
                if (viewModel.isHaveValidState(currentLevelId)) {
                    // The chosen screen reports back through onActivityResult under its request
                    // code.
                    startActivityForResult(ProvinceSelectActivity.getStartIntent(currentLevelId, type, selectedAddress), PROVINCE_REQUEST_CODE)
                } else {
                    val firstStateId = viewModel.getFirstStateId(currentLevelId)
                    // The !! assumes a country without a valid state still has a first state; a
                    // null id throws here.
                    startActivityForResult(CitySelectActivity.getStartIntent(firstStateId!!, type, selectedAddress), CITY_REQUEST_CODE)
                }
            }

        }));
        baseTypeAdapter.register(LocationItemModel::class.java, LocationViewBinder(object : LocationViewBinder.Callback {
            override fun onApplyPermission() {
                checkLocationPermission()
            }

            override fun onLocationAgain() {
                viewModel.refreshLocation()
            }

            // The address comes from the location row and is posted whole, not rebuilt from a
            // country id.
            override fun onSelectCurrentRegion(address: Address) {
                if (type == AddressSelectType.USER_ADDRESS) {
                    BusProvider.getInstance().post(UserAddressUpdateEvent(address))
                } else {
                    BusProvider.getInstance().post(SameCityRangeUpdateEvent(address))
                }
                finish()
            }

        }))
    }

    private fun setupViewModel() {
        // Assigned here, before initViews calls checkLocationPermission, because that method's
        // callback and the binder callbacks use the lateinit viewModel.
        viewModel = ViewModelProviders.of(this).get(CountryViewModel::class.java)
        viewModel.allDataList.observe(this, Observer { list ->
            list?.let {
                baseTypeAdapter.setData(it)
            }

        })
        viewModel.headerData.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // Finds the first location row in the current data. If the list has not loaded yet,
            // this is null and the header value is dropped.
            val locationItemModel: LocationItemModel? = baseTypeAdapter.data.firstOrNull {
                it is LocationItemModel
            } as LocationItemModel?

            locationItemModel?.setValue(it)

            // Only position 0 is redrawn, so the location row is expected to be the first item.
            if (baseTypeAdapter.itemCount > 0) {
                baseTypeAdapter.notifyItemChanged(0)
            }
        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_country_select)
        setupRecyclerView()
        setupViewModel()
        // Asks for location permission on every start, so the header either refreshes the location
        // or shows the denied state.
        checkLocationPermission()
    }

    override fun loadData() {
        // Passes the preselected country name, or null when there is none.
        viewModel.getCountryList(selectedAddress?.country)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen leaves this one open so the user can pick again.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            PROVINCE_REQUEST_CODE -> {
                finish()
            }

            CITY_REQUEST_CODE -> {
                finish()
            }
        }
    }


    companion object {

        /**
         * These extra keys are private, so the public start functions are the only way callers can
         * build the intent.
         */
        private const val TYPE = "im.mixbox.magnet.type"
        private const val ADDRESS = "im.mixbox.magnet.address"
        private const val PROVINCE_REQUEST_CODE = 43
        private const val CITY_REQUEST_CODE = 44

        private fun getStartIntent(address: Address?, type: AddressSelectType): Intent {
            val intent = Intent(MagnetApplicationContext.context, CountrySelectActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(ADDRESS, Address.toJson(address))
            return intent
        }

        /**
         * The default reads the stored user address at each call, so callers can omit it to start
         * from the saved value.
         */
        fun startUserAddress(context: Context, address: Address? = UserHelper.getUserAddress()) {
            context.startActivity(getStartIntent(address, AddressSelectType.USER_ADDRESS))
        }

        fun startSameCityRange(context: Context, address: Address?) {
            context.startActivity(getStartIntent(address, AddressSelectType.SAME_CITY_RANGE))
        }
    }

}
