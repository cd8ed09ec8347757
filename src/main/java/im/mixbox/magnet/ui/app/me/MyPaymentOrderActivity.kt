/*
 * Lists the orders the user paid for, 15 per page, reusing the wallet screen's order adapter and
 * list callback. Every load (first, refresh or more) goes through loadOrders. Its callback
 * receives PageHelper, the adapter and the page type, so it can apply the page's result itself.
 */
package im.mixbox.magnet.ui.app.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.myincome.MyWalletActivity
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.DRecyclerView

/**
 * My purchase history: the paged list of the orders I paid.
 */
class MyPaymentOrderActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyPaymentOrderActivity::class.java))
        }
    }

    private val pageHelper = PageHelper(15)
    /**
     * Set in initViews and captured by every callback; because it is lateinit, calling loadOrders
     * before initViews throws.
     */
    private lateinit var adapter: MyWalletActivity.OrderAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_my_payment_order)
        findViewById<AppBar>(R.id.appbar).setTitle(R.string.my_payment_order)
        val recyclerView = findViewById<DRecyclerView>(R.id.dRecyclerView)
        adapter = MyWalletActivity.OrderAdapter(this)
        pageHelper.setDRecyclerView(recyclerView)
        recyclerView.setAdapter(adapter)
        recyclerView.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onLoadMore() {
                loadOrders(PageHelper.TYPE_MORE)
            }

            override fun onRefresh() {
                loadOrders(PageHelper.TYPE_REFRESH)
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // No loading view here: the first page is requested straight away, and the callback deals
        // with its result.
        loadOrders(PageHelper.TYPE_FIRST)
    }

    private fun loadOrders(type: Int) {
        // The three filters are passed as null; the page number and page size come from PageHelper
        // for this type.
        ApiHelper.getUserIncomeService().getPurchaseOrders(null, null, null, pageHelper.getPage(type),
                pageHelper.perPage, MyWalletActivity.OrderListCallback(pageHelper, adapter, type))
    }
}
