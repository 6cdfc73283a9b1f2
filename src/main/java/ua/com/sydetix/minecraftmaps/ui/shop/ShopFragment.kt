/*
 * Shows a grid of coin packs and an ad-removal item, and grants the reward when a purchase
 * succeeds. initViews builds the billing processor, sets up the back icon and the grid, then
 * requests item details, whose prices are merged into the static catalog and submitted to the
 * adapter. Tapping a card starts a purchase. The result returns through onActivityResult to the
 * processor, which calls mPurchaseHandler. processPurchase then updates coins or ad state through
 * the view model and reloads the list. The processor lives from initViews until onDestroy.
 */
package ua.com.sydetix.minecraftmaps.ui.shop

import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import jp.alessandro.android.iab.BillingApi
import jp.alessandro.android.iab.BillingContext
import jp.alessandro.android.iab.BillingException
import jp.alessandro.android.iab.BillingProcessor
import jp.alessandro.android.iab.Item
import jp.alessandro.android.iab.ItemDetails
import jp.alessandro.android.iab.PurchaseType
import jp.alessandro.android.iab.handler.ConsumeItemHandler
import jp.alessandro.android.iab.handler.ItemDetailsHandler
import jp.alessandro.android.iab.handler.PurchaseHandler
import jp.alessandro.android.iab.handler.StartActivityHandler
import jp.alessandro.android.iab.logger.SystemLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.FragmentShopBinding
import ua.com.sydetix.minecraftmaps.model.shop.ShopModel
import ua.com.sydetix.minecraftmaps.ui.MainActivity
import ua.com.sydetix.minecraftmaps.ui.adapter.shop.ShopAdapter
import ua.com.sydetix.minecraftmaps.ui.base.BaseFragment

class ShopFragment : BaseFragment<ShopViewModel, FragmentShopBinding>(R.layout.fragment_shop) {

    override val binding: FragmentShopBinding by viewBinding(CreateMethod.INFLATE)
    override val viewModel: ShopViewModel by viewModel()

    private var adapter: ShopAdapter? = null
    private var layoutManager: GridLayoutManager? = null


    /**
     * Catalog used while ads are active. Each sku is the product id sent to billing and must match
     * a branch in processPurchase. The price string is shown only when the store returns no price
     * for that sku.
     */
    private val goods = listOf(
        ShopModel(
            0, R.drawable.shop_no_ads, "0.99$",
            "no_ad", ShopType.NO_AD
        ),
        ShopModel(
            1, R.drawable.shop_500, "1.99$",
            "shop_500", ShopType.FIVE_HUNDRED
        ),
        ShopModel(
            2, R.drawable.shop_1000, "3.99$",
            "shop_1000", ShopType.ONE_THOUSAND
        ),
        ShopModel(
            3, R.drawable.shop_2000, "6.99$",
            "shop_2000", ShopType.TWO_THOUSAND
        ),
        ShopModel(
            4, R.drawable.shop_5000, "9.99$",
            "shop_5000", ShopType.FIVE_THOUSAND
        ),
        ShopModel(
            5, R.drawable.shop_10000, "14.99$",
            "shop_10000", ShopType.TEN_THOUSAND
        ),
        ShopModel(
            6, R.drawable.shop_50000, "29.99$",
            "shop_50000", ShopType.FIFTY_THOUSAND
        ),
    )

    /**
     * Same catalog minus the ad-removal entry, used once isAdRemoved returns true, so that item is
     * no longer offered.
     */
    private val goods_no_ad = listOf(
        ShopModel(
            1, R.drawable.shop_500, "1.99$",
            "shop_500", ShopType.FIVE_HUNDRED
        ),
        ShopModel(
            2, R.drawable.shop_1000, "3.99$",
            "shop_1000", ShopType.ONE_THOUSAND
        ),
        ShopModel(
            3, R.drawable.shop_2000, "6.99$",
            "shop_2000", ShopType.TWO_THOUSAND
        ),
        ShopModel(
            4, R.drawable.shop_5000, "9.99$",
            "shop_5000", ShopType.FIVE_THOUSAND
        ),
        ShopModel(
            5, R.drawable.shop_10000, "14.99$",
            "shop_10000", ShopType.TEN_THOUSAND
        ),
        ShopModel(
            6, R.drawable.shop_50000, "29.99$",
            "shop_50000", ShopType.FIFTY_THOUSAND
        ),
    )

    private var mBillingProcessor: BillingProcessor? = null
    /**
     * Runs after a purchase flow finishes; a response that is not a success changes nothing.
     */
    private val mPurchaseHandler = PurchaseHandler { response ->
        if (response.isSuccess) {
            val purchase = response.purchase
            val productId = purchase.sku
            processPurchase(productId)
        }
    }

    /**
     * Both fields are assigned in initViews just before this call; calling it earlier fails the
     * non-null assertions.
     */
    private fun initRecyclerView() = with(binding) {
        recyclerView.layoutManager = layoutManager!!
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter!!
    }

    override fun initViews() {
         mBillingProcessor =
            BillingProcessor(
                BillingContext.Builder().run {
                    setContext(requireContext())
                    setPublicKeyBase64(KEY)
                    setApiVersion(BillingApi.VERSION_5)
                    setLogger(SystemLogger())
                    build()
                },
                mPurchaseHandler
            )
        // The fragment can sit in two activities: only ShopActivity shows the back icon, which
        // forwards to the activity's back handling.
        when (requireActivity()) {
            is MainActivity -> {
                with(binding) {
                    this.icBack.isVisible = false
                }
            }

            is ShopActivity -> {
                with(binding) {
                    this.icBack.isVisible = true
                    this.icBack.setOnClickListener {
                        requireActivity().onBackPressed()
                    }
                }
            }
        }

        binding.tvCoin.text = viewModel.getCoins().toString()

        adapter = ShopAdapter { buy(it.sku) }
        layoutManager = GridLayoutManager(context, 2)
        initRecyclerView()

        // The grid receives its first list only from the item-details success callback.
        getProducts()
    }

    /**
     * Opens the purchase screen from the host activity; the purchase outcome reaches
     * mPurchaseHandler through onActivityResult, not through this handler.
     */
    private fun buy(googlePlayId: String) {
        mBillingProcessor?.startPurchase(
            requireActivity(),
            1,
            googlePlayId,
            PurchaseType.IN_APP,
            "",
            object : StartActivityHandler {
                override fun onError(e: BillingException) {
                }

                override fun onSuccess() {
                }
            })
    }

    /**
     * Re-reads the stored coin count, since it may have changed while the fragment was not
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        binding.tvCoin.text = viewModel.getCoins().toString()
    }

    /**
     * Maps a purchased sku to its reward. For example, "shop_2000" calls changeCoins(2000) and
     * then consumes the purchase so the pack can be bought again, while "no_ad" is not consumed
     * and stays owned. An unmatched sku grants nothing, but the list still reloads, which drops
     * the ad-removal card once removeAd has run.
     */
    private fun processPurchase(productID: String) {
        when (productID) {
            "shop_500" -> {
                viewModel.changeCoins(500)
                consumePurchasing(productID)
            }

            "shop_1000" -> {
                viewModel.changeCoins(1000)
                consumePurchasing(productID)
            }

            "shop_2000" -> {
                viewModel.changeCoins(2000)
                consumePurchasing(productID)
            }

            "shop_5000" -> {
                viewModel.changeCoins(5000)
                consumePurchasing(productId = productID)
            }

            "shop_10000" -> {
                viewModel.changeCoins(10000)
                consumePurchasing(productID)
            }

            "shop_50000" -> {
                viewModel.changeCoins(50000)
                consumePurchasing(productID)
            }

            "no_ad" -> {
                viewModel.removeAd()
            }
        }
        getProducts()
    }

    /**
     * Takes the catalog for the current ad state and swaps in the store's price for each matching
     * sku. For example, if only shop_500 comes back priced "2.29", that card shows it and the rest
     * keep their defaults.
     */
    private fun updateProducts(products: List<Item>) {
        val shopList = if (viewModel.isAdRemoved()) goods_no_ad else goods
        adapter?.submitList(
            shopList.map { model ->
                model.copy(price = products.find { it.sku == model.sku }?.price ?: model.price)
            }.sortedBy { it.id }
        )
    }

    /**
     * Queries only the skus of the current catalog, so the ad-removal item is not requested once
     * ads are removed.
     */
    private fun getProducts() {
        val productIds =
            if (viewModel.isAdRemoved()) goods_no_ad.map { it.sku } else goods.map { it.sku }

        mBillingProcessor?.getItemDetails(
            PurchaseType.IN_APP,
            ArrayList(productIds), object : ItemDetailsHandler {
                override fun onSuccess(itemDetails: ItemDetails) {
                    updateProducts(itemDetails.all)
                }

                override fun onError(e: BillingException) {
                }
            })
        // Runs immediately, independent of when the item-details callback fires.
        binding.tvCoin.text = viewModel.getCoins().toString()
    }

    /**
     * Coins are already credited before this call, so the consumption result does not affect the
     * balance.
     */
    private fun consumePurchasing(productId: String) {
        mBillingProcessor?.consumePurchase(productId, object : ConsumeItemHandler {
            override fun onSuccess() {
            }

            override fun onError(e: BillingException) {
            }
        })
    }

    /**
     * The billing processor sees the result first; when it returns true, the result belonged to a
     * purchase flow and is not passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mBillingProcessor!!.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The snackbar stays until Ok is tapped; the action body is empty, so the tap only dismisses
     * it.
     */
    fun snackbar(text: String) {
        val sn = Snackbar.make(binding.root, text, Snackbar.LENGTH_INDEFINITE)
        sn.setAction("Ok") {}
        sn.show()
    }

    /**
     * The next initViews builds a new processor.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBillingProcessor?.release()
    }

    override fun initObserves() {
    }

    enum class ShopType {
        NO_AD, FIVE_HUNDRED, ONE_THOUSAND, TWO_THOUSAND, FIVE_THOUSAND, TEN_THOUSAND, FIFTY_THOUSAND
    }

    companion object {
        const val KEY =
            "YOUR_LICENSE_PUBLIC_KEY_BASE64"
    }
}
