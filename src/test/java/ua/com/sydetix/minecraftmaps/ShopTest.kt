package ua.com.sydetix.minecraftmaps

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.alessandro.android.iab.BillingContext
import jp.alessandro.android.iab.BillingException
import jp.alessandro.android.iab.BillingProcessor
import jp.alessandro.android.iab.PurchaseType
import jp.alessandro.android.iab.Purchases
import jp.alessandro.android.iab.StandInStore
import jp.alessandro.android.iab.handler.PurchasesHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.sydetix.domain.repository.CoinRepository
import ua.com.sydetix.minecraftmaps.ui.MainActivity
import ua.com.sydetix.minecraftmaps.ui.shop.ShopActivity
import ua.com.sydetix.minecraftmaps.ui.shop.ShopFragment

/** The shop, as the Shop tab and as ShopActivity; the billing stand-in pays only what a test pays. */
class ShopTest : AppRobolectric() {

    private val coins get() = GlobalContext.get().get<CoinRepository>()

    /**
     * StandInStore keeps its sets in static fields, so state would carry over between tests
     * without this reset.
     */
    @Before
    fun unpaid() = StandInStore.reset()

    private val View.goods get() = requireViewById<RecyclerView>(R.id.recycler_view)

    /** Taps the good at [index] in [shop]; a purchase it starts ends with [result]. */
    private fun Activity.buy(shop: View, index: Int, result: Int = Activity.RESULT_OK) {
        shop.goods.clickRow(index)
        shadowOf(this).nextStartedActivityForResult?.let { shadowOf(this).receiveResult(it.intent, result, it.intent) }
        waitFor { true }
    }

    /** The SKUs the store still holds as bought, not consumed. */
    private fun owned(): List<String> {
        var skus = listOf<String>()
        BillingProcessor(BillingContext.Builder().build()) {}.getPurchases(PurchaseType.IN_APP, object : PurchasesHandler {
            override fun onSuccess(purchases: Purchases) { skus = purchases.all.map { it.sku } }
            override fun onError(e: BillingException) {}
        })
        return skus
    }

    @Test
    fun shopTabSellsCoins() {
        coins.changeCoins(100)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<View>(R.id.shopFragment).performClick()
        val tabs = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        waitFor { tabs.primaryNavigationFragment is ShopFragment }
        val shop = tabs.primaryNavigationFragment!!.requireView()
        assertTrue("100" in texts(shop))
        assertEquals(7, shop.goods.adapter!!.itemCount)
        StandInStore.pay("shop_500")
        main.buy(shop, 1)
        // The 100 starting coins plus the 500 from shop_500 give 600.
        assertEquals(600, coins.getCoins())
        assertTrue("600" in texts(shop))
        assertEquals(listOf<String>(), owned())
    }

    @Test
    fun onlyCompletedPurchasesCount() {
        val activity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val shop = activity.window.decorView
        // Nothing is paid yet, so this purchase is refused.
        activity.buy(shop, 2)
        StandInStore.pay("shop_1000")
        // Now paid, but the cancelled result makes onActivityResult report an error and record
        // nothing as owned.
        activity.buy(shop, 2, Activity.RESULT_CANCELED)
        assertEquals(0, coins.getCoins())
        assertEquals(7, shop.goods.adapter!!.itemCount)
        StandInStore.pay("no_ad")
        activity.buy(shop, 0)
        assertEquals(0, coins.getCoins())
        // After no_ad is bought, the 7 goods are expected to become 6, and no_ad stays owned
        // rather than consumed.
        waitFor { shop.goods.adapter!!.itemCount == 6 }
        assertEquals(listOf("no_ad"), owned())
        assertTrue(coins.getAd())
    }
}
