/*
 * Shows the region phone codes fetched from the network and returns the one the user taps as the
 * activity result. The list is a "common" section followed by the other codes, grouped under
 * letter headers by the first pinyin letter of their Chinese names. A side bar holding the top
 * label and A to Z scrolls the list to the matching header. letterPositions is the shared state:
 * the list builders fill it with each letter header's adapter position, and sidebarEvent reads it.
 */
package im.mixbox.magnet.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import im.mixbox.magnet.R
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.PhoneCode
import im.mixbox.magnet.data.net.api.RegionPhoneCode
import im.mixbox.magnet.data.net.handleData2
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.myincome.BankCatalogViewModel
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ListUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.PinYinUtil
import im.mixbox.magnet.util.ToastUtils

import io.reactivex.disposables.CompositeDisposable

import java.util.Collections

import kotlinx.android.synthetic.main.activity_region_code_select.*

import me.drakeet.multitype.Items

import timber.log.Timber

class RegionCodeSelectActivity : BaseActivity() {
    private val adapter = BaseTypeAdapter()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val regionCodeTopText = "常"
    /**
     * Maps each letter header to its adapter position across the whole list, including the common
     * section.
     */
    private val letterPositions = HashMap<String, Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_region_code_select)
        initRecyclerView()
        initSideBar()
    }

    private fun initRecyclerView() {
        linearLayoutManager =  LinearLayoutManager(this)
        regionMessage.layoutManager = linearLayoutManager
        regionMessage.adapter = adapter
        // BankCatalogViewModel rows serve as headers, both for the common section and for each
        // letter group.
        adapter.register(BankCatalogViewModel::class.java, RegionCodeBinder())
        adapter.register(RegionCodeItemModel::class.java, RegionCodeViewBinder())
    }

    private fun initSideBar() {
        val regionCodeDate = Array(1 + 26) {""}
        regionCodeDate[0] = regionCodeTopText
        for (i in 1..26) {
            // Character codes 65 to 90 give "A" for i = 1 through "Z" for i = 26, after the top
            // label at index 0.
            regionCodeDate[i] = (65 + i - 1).toChar().toString()
        }
        sidebar.setData(regionCodeDate)
        sidebar.setOnTouchingLetterChangedListener {
            sidebarEvent(it)
        }
    }

    /**
     * Created lazily, so onDestroy creates an empty set just to dispose it if no request has run.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun loadData() {
        showProgressDialog(R.string.get_region_code, false)
        getRegionData(
                {
                getRealRegionCodeItem(it)
                dismissProgressDialog()
            },
                {
                dismissProgressDialog()
                ToastUtils.shortT(it.message)
            })
    }

    fun getRealRegionCodeItem(regionCodeList: RegionPhoneCode) {
        val items = Items()
        regionCodeList.commons?.let { itemList ->
            items.add(BankCatalogViewModel(getString(R.string.region_code_common)))
            itemList.forEach {
                items.add(RegionCodeItemModel(it, itemClick()))
            }
        }

        // Cleared before each rebuild so positions from an earlier load don't survive; if others
        // is empty the map stays empty and letter taps don't scroll.
        letterPositions.clear()
        if(ListUtils.isNotEmpty(regionCodeList.others)){
            val offset = items.size
            val list = getRegionCodeItems(regionCodeList.others)
            // Positions were recorded relative to the others list, so the common section's length
            // is added. For example, a header plus 3 common codes gives an offset of 4, and the
            // first letter header moves from 0 to 4.
            for (entry in letterPositions.entries) entry.setValue(entry.value + offset)
            items.addAll(list)
        }
        adapter.setData(items)
    }

    fun getRegionData(onSuccess: (RegionPhoneCode) -> Unit,
                      onError: (Throwable) -> Unit) {
        API.newLoginService.getPhoneCode().handleData2(compositeDisposable, {
            onSuccess(it)
        }, {
            onError(it)
        })
    }

    private fun getRegionCodeItems(list: List<PhoneCode>?): Items {
        val items = Items()
        if (list == null)
            return items

        // Sorts the caller's list in place: by first pinyin letter, then by plain string order of
        // name_cn within a letter.
        Collections.sort(list) { pre, next ->
            val preFirst = PinYinUtil.getFirstLetter(pre.name_cn)
            val nextFirst = PinYinUtil.getFirstLetter(next.name_cn)
            if (preFirst == nextFirst)
                pre.name_cn.compareTo(next.name_cn)
            else
                preFirst.compareTo(nextFirst)
        }


        // Reads list[0], so this relies on the caller having checked that others is non-empty.
        var catalogLetter = PinYinUtil.getFirstLetter(list[0].name_cn)
        letterPositions[catalogLetter] = items.size
        items.add(BankCatalogViewModel(catalogLetter))
        for (item in list) {
            if (PinYinUtil.getFirstLetter(item.name_cn) == catalogLetter) {
                items.add(RegionCodeItemModel(item, itemClick()))
            } else {
                catalogLetter = PinYinUtil.getFirstLetter(item.name_cn)
                letterPositions[catalogLetter] = items.size
                items.add(BankCatalogViewModel(catalogLetter))
                items.add(RegionCodeItemModel(item, itemClick()))
            }
        }
        return items

    }

    /**
     * Each call returns a new lambda; tapping a row puts its code in the result intent and closes
     * the screen.
     */
    fun itemClick(): (PhoneCode) -> Unit {
        return {
            setResult(Activity.RESULT_OK, (Intent().putExtra("im.mixbox.magnet.selected_region_code", it.code)))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }


    fun sidebarEvent(s: String?) {
        var position: Int
        if (s == regionCodeTopText) {
            position = 0
        } else {
            // A letter that is not in the side bar falls back to its last index
            position = -1
            // A matching letter maps to the adapter position of its header, and the top label
            // always maps to 0.
            for (i in sidebar.letters.indices) {
                if (s == sidebar.letters[i]) {
                    // A letter with no group in the data gives -1, so nothing scrolls.
                    position = letterPositions[s] ?: -1
                    break
                }
                position = sidebar.letters.size - 1
            }
        }
        // A negative position means there is no target, so the list stays where it is.
        if (position >= 0) {
            Timber.d("scroll:%s", position)
            linearLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    companion object {
        @JvmStatic
        fun getStartIntent(): Intent {
            return Intent(MagnetApplicationContext.context, RegionCodeSelectActivity::class.java)
        }
    }
}
