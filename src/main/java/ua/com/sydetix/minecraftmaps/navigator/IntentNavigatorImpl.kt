/*
 * Builds Android intents from the current context and starts them. Support email and sharing go
 * through ShareCompat choosers, store and web links are ACTION_VIEW intents on fixed URIs or the
 * package name, and the licenses, about and how screens are explicit in-app intents. Each method
 * reads context at call time, so reassigning it redirects later calls.
 */
package ua.com.sydetix.minecraftmaps.navigator

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.ShareCompat
import java.text.SimpleDateFormat
import java.util.Date
import ua.com.sydetix.minecraftmaps.ui.about.AboutActivity
import ua.com.sydetix.minecraftmaps.ui.how.HowActivity
import ua.com.sydetix.minecraftmaps.ui.licenses.LicensesActivity

class IntentNavigatorImpl(override var context: Context) : IntentNavigator {

    override fun openSupport() {
        // The subject stamp uses day/month/year-hour:minute:second in 24-hour form, with the
        // default locale and time zone.
        val sdf = SimpleDateFormat("dd/MM/yyyy-HH:mm:ss")
        val currentDateTimeString: String = sdf.format(Date())

        // If versionName is null, the string template prints "null" in the body.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName

        val device = Build.MODEL
        val androidVersion = Build.VERSION.RELEASE

        // Only apps that handle message/rfc822 are offered, and startChooser lets the user pick
        // one instead of using a default.
        ShareCompat.IntentBuilder(context)
            .setType("message/rfc822")
            .addEmailTo("support@studio.example")
            .setSubject("Message Number #$currentDateTimeString")
            .setText(
                """
                    - AppName: MinecraftMaps
                    - AppVersion: $versionName
                    - Device: $device
                    - Android: $androidVersion
                """.trimIndent()
            )
            .setChooserTitle("Send email")
            .startChooser()
    }

    override fun rateApp() {
        // The market scheme opens the store app directly. If no activity handles it, the web store
        // page for the same package id is opened instead. That second launch is not guarded.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${context.packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                )
            )
        }
    }

    override fun shareApp() {
        // Shares a plain-text greeting followed by the web store link for this package.
        ShareCompat.IntentBuilder(context)
            .setType("text/plain")
            .setText(
                "Hey! \uD83D\uDC4B I found a cool app that lets you get free maps / addons for Minecraft PE. Get the app at\n\n" +
                        "https://play.google.com/store/apps/details?id=${context.packageName}"
            )
            .setChooserTitle("Share App")
            .startChooser()
    }

    /**
     * Unlike rateApp, this and the other web links have no fallback, so a missing handler reaches
     * the caller as an exception.
     */
    override fun openDev() {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://studio.example/")
            )
        )
    }

    override fun openLicenses() {
        // Explicit intents to this app's own activities, started with the stored context.
        context.startActivity(Intent(context, LicensesActivity::class.java))
    }

    override fun aboutApp() {
        context.startActivity(
            Intent(context, AboutActivity::class.java)
        )
    }

    override fun howApp() {
        context.startActivity(
            Intent(context, HowActivity::class.java)
        )
    }

    override fun openPrivacy() {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://studio.example/funcraft-maps-for-minecraft-privacy-policy/")
            )
        )
    }

    override fun openTermOfUse() {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://studio.example/funcraft-maps-for-minecraft-terms-of-services/")
            )
        )
    }
}
