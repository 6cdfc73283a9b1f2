/*
 * Runs at launch: starts a billing query that restores ad removal and asks SplashViewModel to load
 * every map list, then reacts to the status LiveData. SUCCESS opens MainActivity and finishes this
 * screen; ERROR shows a dialog that cannot be dismissed and whose only button retries the load;
 * LOADING does nothing. The billing result is not waited for before MainActivity opens.
 */
package ua.com.sydetix.minecraftmaps.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.alessandro.android.iab.BillingApi
import jp.alessandro.android.iab.BillingContext
import jp.alessandro.android.iab.BillingException
import jp.alessandro.android.iab.BillingProcessor
import jp.alessandro.android.iab.PurchaseType
import jp.alessandro.android.iab.Purchases
import jp.alessandro.android.iab.handler.PurchaseHandler
import jp.alessandro.android.iab.handler.PurchasesHandler
import jp.alessandro.android.iab.logger.SystemLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.ui.MainActivity
import ua.com.sydetix.minecraftmaps.ui.shop.ShopFragment
import ua.com.sydetix.minecraftmaps.utils.Status

/**
 * Launcher: loads every map list, then opens MainActivity.
 */
class SplashActivity : AppCompatActivity(R.layout.activity_splash) {

    private val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreAdRemoval()
        viewModel.status.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    // Finishing removes the splash from the back stack so going back from
                    // MainActivity does not return here.
                    finish()
                }
                // A missing exception or message becomes an empty string, which showError replaces
                // with a generic text.
                Status.ERROR -> showError(it.exception?.localizedMessage ?: "")
                else -> {}
            }
        }
        viewModel.loadAllMaps()
    }

    /**
     * A bought ad removal stays owned in the store, so an owned "no_ad" is recorded again.
     */
    private fun restoreAdRemoval() {
        // The PurchaseHandler is empty because this processor only reads existing purchases; it
        // never starts one.
        val billingProcessor = BillingProcessor(
            BillingContext.Builder().run {
                setContext(this@SplashActivity)
                // Shares the key constant with ShopFragment, so both screens configure billing the
                // same way.
                setPublicKeyBase64(ShopFragment.KEY)
                setApiVersion(BillingApi.VERSION_5)
                setLogger(SystemLogger())
                build()
            },
            PurchaseHandler {}
        )
        billingProcessor.getPurchases(PurchaseType.IN_APP, object : PurchasesHandler {
            override fun onSuccess(purchases: Purchases) {
                // Only the presence of an owned no_ad item is checked; without it nothing is
                // written, so a stored removal is never cleared here. release runs on both
                // outcomes, ending the processor after its single query.
                if (purchases.all.any { it.sku == "no_ad" }) viewModel.removeAd()
                billingProcessor.release()
            }

            override fun onError(e: BillingException) {
                billingProcessor.release()
            }
        })
    }

    private fun showError(message: String) {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle("Error!")
        // e.g. the message timeout reads "timeout, try again?", and an empty one reads "Unknown
        // error!, try again?".
        builder.setMessage(message.ifEmpty { "Unknown error!" } + ", try again?")
        builder.setPositiveButton("Try again") { _, _ -> viewModel.loadAllMaps() }
        // Not cancelable, so retrying is the only way out of the dialog.
        builder.setCancelable(false)
        builder.show()
    }
}
