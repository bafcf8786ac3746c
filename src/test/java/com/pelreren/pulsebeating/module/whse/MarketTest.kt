/*
 * Exercises the trade market against the test server. The page extra picks the tab: 0 is consign,
 * 1 is the buy list with two seeded consignments, 2 is the sell list with one buy request. The
 * helpers wait for a tab's fragment to have a view before using its binding, pick fruit by row in
 * the type dialog, and open trade pages and records by reading the intents that clicks started.
 * Balances are checked through AccountManager's cached user: 500 dong coins and 50 apples (fid
 * 100001) at the start, the starting amounts these assertions count from.
 */
package com.pelreren.pulsebeating.module.whse

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.BuyBindingImpl
import com.pelreren.pulsebeating.databinding.ExpressSellBindingImpl
import com.pelreren.pulsebeating.databinding.ExpressTradeDetailBindingImpl
import com.pelreren.pulsebeating.databinding.PaymentResultBindingImpl
import com.pelreren.pulsebeating.databinding.PublishBuyBindingImpl
import com.pelreren.pulsebeating.databinding.SellBindingImpl
import com.pelreren.pulsebeating.databinding.TradeDetailBindingImpl
import com.pelreren.pulsebeating.databinding.TradeFruitBindingImpl
import com.pelreren.pulsebeating.databinding.TradeHistoryBindingImpl
import com.pelreren.pulsebeating.databinding.TradeMarketBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.model.vo.bean.SellFruitStatusBean
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity
import com.pelreren.pulsebeating.module.mine.row
import com.pelreren.pulsebeating.module.whse.market.TradeMarketActivity
import com.pelreren.pulsebeating.module.whse.market.buy.PublishBuyActivity
import com.pelreren.pulsebeating.module.whse.market.buy.TradeFruitActivity
import com.pelreren.pulsebeating.module.whse.market.record.TradeRecordActivity
import com.pelreren.pulsebeating.module.whse.market.record.TradeRecordFitterActivity
import com.pelreren.pulsebeating.module.whse.market.record.detail.ExpressTradeDetailActivity
import com.pelreren.pulsebeating.module.whse.market.record.detail.TradeDeatailActivity
import com.pelreren.pulsebeating.module.whse.market.sell.SellFruitStatusActivity
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The trade market: consign (sell), the buy and sell lists, trading with an order, a buy request, trade records. */
class MarketTest : ServerTest() {
    /**
     * Starts the app and logs in before opening the market on tab [page].
     */
    private fun market(page: Int): TradeMarketActivity {
        startApp()
        logIn()
        return open(TradeMarketActivity::class.java, Intent().putExtra("page", page))
    }

    /**
     * The binding is only read once the fragment's view exists. T is not checked, so a wrong T
     * fails with a ClassCastException where the caller uses the result.
     */
    private fun <T> shown(fragment: Fragment): T {
        await("${fragment.javaClass.simpleName} shown") { fragment.view != null }
        @Suppress("UNCHECKED_CAST")
        return (fragment as com.pelreren.core.ui.fragment.BaseFragment<*, *>).binding as T
    }

    /** Picks the fruit in row [i] of the fruit type dialog shown last. */
    private fun pickFruit(i: Int) =
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.fruitType).row(i).performClick()

    /**
     * Reads the cached user, so values change only after the app stores a refreshed user.
     */
    private fun user() = AccountManager.instance.getUser()!!
    private fun held(fid: Int) = user().fruitList.first { it.fid == fid }.num.toInt()

    /** Consigns 10 apples at 3 on the market's consign tab and returns the result page it starts. */
    private fun consignTenApples(market: TradeMarketActivity): Intent {
        // The consign tab's fragment has to be shown before its inputs are filled.
        val binding: ExpressSellBindingImpl = shown(market.consignmentFragment)
        binding.nameText.performClick()
        pickFruit(0)
        binding.expressBuyNumEdit.setText("10")
        binding.expressBuyPeerPriceEdit.setText("3")
        binding.publishButton.performClick()
        // The publish asks for a confirmation dialog before it pays.
        clickInDialog("继续支付")
        return awaitStart(market, PaymentResultActivity::class.java)
    }

    @Test
    fun consigningApplesTakesThemAndTheAdFeeAndShowsSuccess() {
        val result = consignTenApples(market(0)).extras!!.getSerializable("data") as PaymentResult
        assertEquals("恭喜您发布寄售成功", result.desc)
        // Consigning 10 of the 50 apples leaves 40 held.
        assertEquals(40, held(100001))
        // 500 − 1 = 499: the consignment costs one dong coin, and the 10 apples themselves are not
        // paid for in coins.
        assertEquals(499.0, user().dong, 0.001)
    }

    @Test
    fun backAtTheMarketAfterConsigningTheBuyTabListsTheNewConsignmentWithoutAPull() {
        val market = market(0)
        // The buy tab is loaded with its two seeded rows before the consignment is made.
        val buy = seededConsignments(market)
        val result = open(PaymentResultActivity::class.java, consignTenApples(market))
        (result.binding as PaymentResultBindingImpl).leftText.performClick()
        // 2 seeded + 1 new = 3 rows, reached without a pull to refresh.
        await("new consignment listed") { buy.recyclerView.adapter?.itemCount == 3 }
    }

    @Test
    fun aConsignmentWithoutAFruitBelowThePriceFloorOrBeyondTheStockIsRefused() {
        val market = market(0)
        val binding: ExpressSellBindingImpl = shown(market.consignmentFragment)
        // No fruit has been picked yet.
        binding.publishButton.performClick()
        awaitToast("请选择种类")
        binding.nameText.performClick()
        pickFruit(0)
        binding.expressBuyNumEdit.setText("10")
        // 0.5 is below the floor of 1 per fruit.
        binding.expressBuyPeerPriceEdit.setText("0.5")
        Thread.sleep(1100) // one click a second
        binding.publishButton.performClick()
        awaitToast("寄买单价必须大于等于1")

        binding.expressBuyNumEdit.setText("60") // more than the 50 held
        binding.expressBuyPeerPriceEdit.setText("3")
        Thread.sleep(1100)
        binding.publishButton.performClick()
        clickInDialog("继续支付")
        // The stock check comes from the server only after the payment is confirmed, not on the
        // client.
        awaitToast("仓库苹果不足")
        // None of the three refused tries opened the result page or took apples.
        assertNull(shadowOf(market).nextStartedActivity)
        assertEquals(50, held(100001))
    }

    /** Shows [market]'s buy tab once it lists the two seeded consignments and returns its binding. */
    private fun seededConsignments(market: TradeMarketActivity): BuyBindingImpl {
        val binding: BuyBindingImpl = shown(market.buyFragment)
        // Two rows means the seeded consignments have loaded.
        await("consignments listed") { binding.recyclerView.adapter?.itemCount == 2 }
        return binding
    }

    /** Opens the trade page for row [i] of [list]. */
    private fun trade(market: TradeMarketActivity, list: RecyclerView, i: Int): Pair<TradeFruitActivity, TradeFruitBindingImpl> {
        // Tapping a row starts the trade page for that order.
        list.row(i).performClick()
        val page = open(TradeFruitActivity::class.java, awaitStart(market, TradeFruitActivity::class.java))
        return page to page.binding as TradeFruitBindingImpl
    }

    @Test
    fun buyingFromAConsignmentPaysDongCoinsAndAddsTheFruit() {
        val market = market(1)
        val binding = seededConsignments(market)
        // The message shows the row texts if the check fails. Row 1 is the apple consignment,
        // because the list sorts by ascending price.
        assertTrue(texts(binding.recyclerView.row(1)).toString(), texts(binding.recyclerView.row(1)).any { it.contains("苹果") })
        val (page, trade) = trade(market, binding.recyclerView, 1)
        trade.amountInput.setText("5")
        // 5 apples at 3.5 each makes 17.50.
        await("total") { trade.totalMoneyView.text.contains("17.50") }
        trade.confirmView.performClick()
        clickInDialog("继续支付")

        val result = awaitStart(page, PaymentResultActivity::class.java).extras!!.getSerializable("data") as PaymentResult
        assertEquals("支付成功", result.title)
        // 50 held + 5 bought = 55.
        assertEquals(55, held(100001))
        // 500 − 17.5 = 482.5.
        assertEquals(482.5, user().dong, 0.001)
    }

    @Test
    fun buyingMoreThanAnOrderHoldsIsCutToWhatItHolds() {
        val market = market(1)
        val binding = seededConsignments(market)
        val (_, trade) = trade(market, binding.recyclerView, 1)
        trade.amountInput.setText("25")
        // The chosen consignment holds 20 apples, so 25 is refused with a toast and cut to 20.
        awaitToast("出售数量不能大于需求数量")
        assertEquals("20", trade.amountInput.text.toString())
        // An amount too large for an Int must also be cut to 20.
        trade.amountInput.setText("99999999999") // too many digits for an Int
        await("cut again") { trade.amountInput.text.toString() == "20" }
    }

    @Test
    fun theSortButtonReversesThePriceOrderAndItsLabelTellsWhich() {
        val market = market(1)
        val binding = seededConsignments(market)
        assertEquals("价格升序", binding.sortPriceView.text.toString())
        // In ascending order, the orange at ¥2.8 comes before the apple at ¥3.5.
        assertTrue(texts(binding.recyclerView.row(0)).any { it.contains("橙子") }) // ¥2.8 before ¥3.5
        val first = texts(binding.recyclerView.row(0)).toString()
        binding.sortPriceView.performClick()
        // With two rows, the old first row moving to row 1 means the order was reversed.
        await("order reversed") { texts(binding.recyclerView.row(1)).toString() == first }
        assertEquals("价格降序", binding.sortPriceView.text.toString())
    }

    @Test
    fun theFilterNarrowsTheBuyListToAFruitAndRefusesAnInvertedPriceRange() {
        val market = market(1)
        val binding = seededConsignments(market)
        binding.filterView.performClick()
        val filter = ShadowDialog.getLatestDialog()
        // A low price of 5 above a high price of 3 is refused.
        filter.findViewById<EditText>(R.id.low_price).setText("5")
        filter.findViewById<EditText>(R.id.high_price).setText("3")
        filter.findViewById<TextView>(R.id.btnOk).performClick()
        awaitToast("最高价需要大于最低价")

        // Clearing the low price leaves a valid range, so only the fruit choice narrows the list.
        filter.findViewById<EditText>(R.id.low_price).setText("")
        filter.findViewById<RecyclerView>(R.id.fruitTypeListView).row(1).performClick() // 橙子
        filter.findViewById<TextView>(R.id.btnOk).performClick()
        await("only oranges") { binding.recyclerView.adapter?.itemCount == 1 }
        assertTrue(texts(binding.recyclerView.row(0)).any { it.contains("橙子") })
    }

    @Test
    fun theRuleButtonShowsTheMarketRules() {
        val market = market(1)
        val binding: BuyBindingImpl = shown(market.buyFragment)
        // The rules text must be loaded before the tap, or the dialog would have nothing to show.
        await("rules loaded") { market.buyFragment.viewModel?.richText?.get() != null }
        binding.ruleView.performClick()
        await("rules shown") { dialogTexts().contains("集市规则") }
        val web = ShadowDialog.getLatestDialog().findViewById<android.webkit.WebView>(R.id.webView)
        // The rules dialog loads the text into a WebView with loadDataWithBaseURL.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("集市支持寄卖与寄买"))
    }

    @Test
    fun sellingToABuyRequestGivesTheFruitAndShowsTheDongCoinsReceived() {
        val market = market(2)
        val binding: SellBindingImpl = shown(market.sellFragment)
        await("buy requests listed") { binding.recyclerView.adapter?.itemCount == 1 }
        // The one buy request is sold into from the same trade page used for buying.
        val (page, trade) = trade(market, binding.recyclerView, 0)
        trade.amountInput.setText("10")
        trade.confirmView.performClick()
        clickInDialog("继续支付")

        val status = awaitStart(page, SellFruitStatusActivity::class.java)
            .extras!!.getSerializable(SellFruitStatusActivity.bundleKey) as SellFruitStatusBean
        // 10 fruit at 2 each bring 20.0.
        assertEquals(20.0, status.receiveMoney, 0.001)
        // Fruit 100002 goes from 20 held to 10.
        assertEquals(10, held(100002))
        // 500 + 20 = 520.
        assertEquals(520.0, user().dong, 0.001)
    }

    @Test
    fun aBuyRequestPublishedFromTheSellTabPrepaysItsCost() {
        val market = market(2)
        val binding: SellBindingImpl = shown(market.sellFragment)
        // On the sell tab, this view opens the page for publishing a buy request.
        binding.mboundView4.performClick()
        val publish = open(PublishBuyActivity::class.java, awaitStart(market, PublishBuyActivity::class.java))
        val pb = publish.binding as PublishBuyBindingImpl
        pb.mboundView1.performClick()
        // Row 1 of the type dialog is the second fruit.
        pickFruit(1)
        pb.expressNumEdit.setText("10")
        pb.peerPriceEdit.setText("2")
        pb.mboundView12.performClick()
        val message = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView
            .findViewsWithText(message, "本次发布寄买需要支付22.00咚币,是否继续?", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, message.size)
        clickInDialog("继续支付")

        val result = awaitStart(publish, PaymentResultActivity::class.java).extras!!.getSerializable("data") as PaymentResult
        assertEquals("恭喜您发布寄买成功", result.desc)
        val prepaid = 500.0 - user().dong
        // The message shows the prepaid amount if the check fails.
        assertTrue("prepaid $prepaid", prepaid > 20.0)
        // The coins taken must equal the total shown on the publish page, read without its "咚币"
        // suffix.
        assertEquals(pb.mboundView11.text.toString().replace("咚币", "").toDouble(), prepaid, 0.001)
    }

    private fun records(market: TradeMarketActivity): Pair<TradeRecordActivity, RecyclerView> {
        (market.binding as TradeMarketBindingImpl).layoutToolbar.rightText.performClick()
        val records = open(TradeRecordActivity::class.java, awaitStart(market, TradeRecordActivity::class.java))
        return records to (records.binding as TradeHistoryBindingImpl).tradeHistoryList
    }

    @Test
    fun aConsignmentInTheRecordsCanBeCancelledFromItsDetail() {
        val market = market(1)
        // A consignment of 10 apples at 3 is added through the API, so it is the only record.
        post("api/Market/order/list/add", """{"orderType":1,"fruitNum":10,"fid":100001,"fruitPrice":3}""")
        val (records, list) = records(market)
        await("consignment listed") { list.adapter?.itemCount == 1 }
        list.row(0).performClick()
        val detail = open(ExpressTradeDetailActivity::class.java, awaitStart(records, ExpressTradeDetailActivity::class.java))
        val binding = detail.binding as ExpressTradeDetailBindingImpl
        await("detail") { binding.tradeTitleText.text.toString() == "寄售苹果(个)" }
        binding.cancelSellButton.performClick()
        clickInDialog("确认")
        // The cancel is checked on the server, whose order list must report orderStatus 2 for it.
        await("cancelled on the server") { post("api/Market/order/list/userOrder", "{}").contains("\"orderStatus\":2") }
    }

    @Test
    fun theFilterShowsOnlyTheChosenTradeTypeAndATradeOpensItsDetail() {
        val market = market(1)
        post("api/Market/order/list/add", """{"orderType":1,"fruitNum":10,"fid":100001,"fruitPrice":3}""")
        // Takes the id of a seeded consignment of fruit 100003. The pattern depends on the
        // server's JSON putting orderId, uid and fid next to each other in that order.
        val seeded = Regex("\"orderId\":\"([^\"]+)\",\"uid\":\\d+,\"fid\":100003")
            .find(post("api/Market/order/list/get", """{"orderType":1}"""))!!.groupValues[1]
        // Buying 5 from it adds a purchase, so the records hold the own consignment and one
        // purchase.
        post("api/Market/order/list/buy", """{"orderType":1,"fruitNum":5,"orderId":"$seeded"}""")
        val (records, list) = records(market)
        await("both listed") { list.adapter?.itemCount == 2 }

        (records.binding as TradeHistoryBindingImpl).layoutToolbar.rightText.performClick()
        val filter = open(TradeRecordFitterActivity::class.java, awaitStart(records, TradeRecordFitterActivity::class.java))
        // Trade type row 1 is the purchase filter.
        filter.findViewById<RecyclerView>(R.id.tradeTypeListView).row(1).performClick() // 购买
        filter.findViewById<TextView>(R.id.btnOk).performClick()
        await("only the purchase") { list.adapter?.itemCount == 1 }

        list.row(0).performClick()
        val detail = open(TradeDeatailActivity::class.java, awaitStart(records, TradeDeatailActivity::class.java))
        // The detail counts as loaded once its trade number is filled in.
        await("detail") { (detail.binding as TradeDetailBindingImpl).tradeNumText.text.isNotEmpty() }

        Thread.sleep(1100) // one click a second
        (records.binding as TradeHistoryBindingImpl).layoutToolbar.rightText.performClick()
        val again = open(TradeRecordFitterActivity::class.java, awaitStart(records, TradeRecordFitterActivity::class.java))
        // Filtering for sales leaves no row, since this user sold nothing.
        again.findViewById<RecyclerView>(R.id.tradeTypeListView).row(0).performClick() // 售出: none
        again.findViewById<TextView>(R.id.btnOk).performClick()
        await("no record left") { list.adapter?.itemCount == 0 }
    }

    @Test
    fun anEmptyLaterPageOfRecordsEndsLoadingMoreAndKeepsTheList() {
        val market = market(1)
        // Ten consignments fill the first page of ten records.
        repeat(10) { post("api/Market/order/list/add", """{"orderType":1,"fruitNum":1,"fid":100001,"fruitPrice":3}""") }
        val (records, list) = records(market)
        await("a full page") { list.adapter?.itemCount == 10 }
        val binding = records.binding as TradeHistoryBindingImpl
        // true means a load of the next page started.
        assertTrue(binding.smartRefreshLayout.autoLoadMore())
        // State None means the next page's answer, which is empty, has been handled.
        await("page 1 answered") { binding.smartRefreshLayout.state == RefreshState.None }
        assertEquals(10, list.adapter?.itemCount)
        // An empty later page must not bring up the empty-list placeholder over the rows already
        // shown.
        assertFalse(texts(records.window.decorView).contains("暂无记录"))
        // A second call returning false shows that loading more was ended by the empty page.
        assertFalse(binding.smartRefreshLayout.autoLoadMore())
    }
}
