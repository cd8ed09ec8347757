/*
 * Lists the states of one country so the user can pick an address, and delivers the result through
 * the AddressSelectType passed in. loadData builds one row per state from RegionRepository. A row
 * is marked when its name equals the province of the address passed in, and it gets an arrow when
 * the state has cities. A tap on a state without cities posts the country and state names, then
 * closes with RESULT_OK. A tap on a state with cities opens CitySelectActivity for a result; when
 * that returns RESULT_OK, this screen closes the same way. The repository is released in
 * onDestroy.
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
import im.mixbox.magnet.util.ListUtils
import im.mixbox.magnet.util.MagnetApplicationContext

/**
 * The states of a country; a state with cities opens their list, one without is picked itself.
 */
class ProvinceSelectActivity : BaseActivity() {
    private val regionRepository = RegionRepository()
    private val baseTypeAdapter = BaseTypeAdapter()

    /**
     * This extra is required. The !! throws on first use if the intent was not built by
     * getStartIntent.
     */
    private val countryId by lazy { intent.getStringExtra(COUNTRY_ID)!! }

    private val type by lazy { intent.getSerializableExtra(TYPE) as AddressSelectType }

    /**
     * An absent or empty JSON string gives null, and then no row is marked as selected.
     */
    private val selectedAddress by lazy {
        val json = intent.getStringExtra(ADDRESS)
        if (TextUtils.isEmpty(json)) null else Address.fromJson(json)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_province_select)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = baseTypeAdapter
        baseTypeAdapter.register(RegionItemModel::class.java, RegionViewBinder(object : RegionViewBinder.Callback {
            override fun onSelectCurrentRegion(currentLevelId: String) {
                val countryName = regionRepository.getCountry(countryId)?.cname
                val stateName = regionRepository.getState(currentLevelId)?.cname
                // The city is null because a state without cities is the last level. A name the
                // repository cannot find also stays null in the address.
                type.postAddress(Address(RegionAddress(countryName, stateName, null)))
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onStartLowerLevel(currentLevelId: String) {
                // The earlier address is passed on, so the city list can mark the city chosen
                // before.
                startActivityForResult(CitySelectActivity.getStartIntent(currentLevelId, type, selectedAddress), CITY_REQUEST_CODE)
            }
        }))
    }

    override fun loadData() {
        baseTypeAdapter.setData(regionRepository.getStateList(countryId).map {
            // Rows are matched by name against the earlier province, not by id, so two states
            // sharing a cname would both be marked.
            RegionItemModel(it, ListUtils.isNotEmpty(it.cities), selectedAddress?.province)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The city screen posted the address already; this screen closes with the same result.
        if (requestCode == CITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The repository is released only here, so the callbacks must not use it after the screen
        // is destroyed.
        regionRepository.release()
    }

    companion object {
        private const val COUNTRY_ID = "im.mixbox.magnet.country_id"
        private const val TYPE = "im.mixbox.magnet.type"
        private const val ADDRESS = "im.mixbox.magnet.address"
        private const val CITY_REQUEST_CODE = 45

        fun getStartIntent(countryId: String, type: AddressSelectType, selectedAddress: Address?): Intent {
            val intent = Intent(MagnetApplicationContext.context, ProvinceSelectActivity::class.java)
            intent.putExtra(COUNTRY_ID, countryId)
            intent.putExtra(TYPE, type)
            intent.putExtra(ADDRESS, Address.toJson(selectedAddress))
            return intent
        }
    }
}
