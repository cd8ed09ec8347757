/*
 * Lets the user choose the place attached to a moment being written. The list starts with the
 * no-location entry, then gains the city and district from one location lookup. The text watcher
 * refilters the list on every edit, and a tap returns the chosen entry as JSON under
 * CreateMomentActivity's extra key. The previous choice arrives in the start intent and decides
 * which entry shows the check mark.
 */
package im.mixbox.magnet.ui.moment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.LocationHelperNew
import im.mixbox.magnet.databinding.ActivityPickLocationBinding
import im.mixbox.magnet.databinding.ItemLocationViewBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Pick the place a moment shows: none, the user's city or the district found from the device
 * location; the search box narrows the list. The pick goes back as JSON of a LocationModel.
 */
class PickLocationActivity : BaseActivity() {

    private lateinit var binding: ActivityPickLocationBinding
    private val adapter = MultiTypeAdapter()
    /**
     * Every entry found so far; the adapter shows a filtered copy of it.
     */
    private val locations = mutableListOf<LocationModel>()
    /**
     * The location lookup, disposed in onDestroy so its result never touches a destroyed screen.
     */
    private var disposable: Disposable? = null

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding = ActivityPickLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.record_location)
        binding.toolbar.setNavigationOnClickListener { finish() }
        adapter.register(LocationModel::class.java, LocationViewBinder())
        binding.drecyclerView.setAdapter(adapter)
        binding.drecyclerView.setRefreshEnable(false)
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                showLocations(s.toString().trim())
            }
        })
    }

    override fun loadData() {
        // getStartIntent serialises a null selection as JSON null, which Gson parses back to null.
        val selected = JsonUtils.getGson().fromJson(intent.getStringExtra(EXTRA_SELECTED), LocationModel::class.java)
        // The no-location entry comes first and is passed true when nothing was chosen before or
        // the no-location entry itself was.
        locations.add(LocationModel.noLocationModel(selected == null || selected.postLocationName == LocationModel.noLocationModel().postLocationName))
        showLocations("")
        // Shows the loading message at the end of the list while the lookup runs. Success clears
        // it; an error replaces it with the failure message, leaving only the no-location entry.
        binding.drecyclerView.promptEnd(getString(R.string.location_state_loading))
        disposable = LocationHelperNew.getLocationObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ location ->
                    val city = location.city ?: location.province ?: location.country
                    // The city falls back to the province, then the country: a result with no city
                    // but province P adds an entry named P.
                    if (city != null) {
                        locations.add(LocationModel(city))
                    }
                    if (location.district != null) {
                        // A district adds a second entry whose snippet joins the province and city
                        // with a space; province P, city C and district D give D with the snippet
                        // "P C".
                        locations.add(LocationModel(location.district, snippet = listOfNotNull(location.province, city).joinToString(" "), city = city ?: ""))
                    }
                    // Marks the entry whose postLocationName equals the previous choice's, now
                    // that the found places are in the list.
                    locations.forEach { it.isSelected = selected != null && it.postLocationName == selected.postLocationName }
                    // Reapplies whatever the user typed while the lookup ran instead of showing
                    // the full list.
                    showLocations(binding.searchView.text.toString().trim())
                    binding.drecyclerView.promptEnd()
                }, {
                    binding.drecyclerView.promptEnd(getString(R.string.location_state_failure))
                })
    }

    private fun showLocations(key: String) {
        locations.forEach { it.searchKey = key }
        // Matching is a case-sensitive substring test on locationName; each entry has just been
        // given the key as well.
        adapter.items = if (key.isEmpty()) locations.toList() else locations.filter { it.locationName.toString().contains(key) }
        adapter.notifyDataSetChanged()
    }

    private fun pick(location: LocationModel) {
        // setSelected runs before serialising, so whatever it changes is part of the JSON sent
        // back.
        location.setSelected()
        setResult(Activity.RESULT_OK, Intent().putExtra(CreateMomentActivity.EXTRA_PICKED_LOCATION, JsonUtils.getGson().toJson(location)))
        finish()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    private inner class LocationViewBinder : ItemViewBinder<LocationModel, LocationViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(ItemLocationViewBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, item: LocationModel) {
            holder.binding.locationText.text = item.locationName
            holder.binding.address.visibility = if (item.showSnippet) View.VISIBLE else View.GONE
            holder.binding.address.text = item.snippet
            holder.binding.selectedIcon.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener { pick(item) }
        }

        inner class ViewHolder(val binding: ItemLocationViewBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val EXTRA_SELECTED = "im.mixbox.magnet.selected_location"

        @JvmStatic
        fun getStartIntent(selected: LocationModel?): Intent {
            return Intent(MagnetApplicationContext.context, PickLocationActivity::class.java)
                    .putExtra(EXTRA_SELECTED, JsonUtils.getGson().toJson(selected))
        }
    }
}
