/*
 * Robolectric tests of the settings screen and the screens it opens. The first test opens Settings
 * from MainActivity, clicks list rows by position and identifies each started activity by its
 * class name or, for an implicit intent, by its action and a type or URI. The second test checks
 * the licence list and that a row's link reaches the WebView. The third test checks that the back
 * icon finishes About and How, and it checks About's text.
 */
package ua.com.sydetix.minecraftmaps

import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.sydetix.minecraftmaps.ui.MainActivity
import ua.com.sydetix.minecraftmaps.ui.about.AboutActivity
import ua.com.sydetix.minecraftmaps.ui.how.HowActivity
import ua.com.sydetix.minecraftmaps.ui.licenses.LicensesActivity
import ua.com.sydetix.minecraftmaps.ui.webview.WebViewActivity

class SettingsTest : AppRobolectric() {

    @Test
    fun eachSettingsRowOpensItsTarget() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<android.view.View>(R.id.settingsFragment).performClick()
        // The rows are read only once the screen's text includes Licenses, so the positions below
        // refer to a filled settings list.
        waitFor { "Licenses" in texts(main) }
        val rows = main.requireViewById<RecyclerView>(R.id.recycler_view)
        // Keys are row positions. Positions 0 and 5 have no entry, so those rows are never
        // clicked.
        val targets = mapOf(
            1 to "android.intent.action.CHOOSER message/rfc822",
            2 to "android.intent.action.VIEW market://details?id=ua.com.sydetix.minecraftmaps",
            3 to "android.intent.action.CHOOSER text/plain",
            4 to "android.intent.action.VIEW https://studio.example/",
            6 to LicensesActivity::class.java.name,
            7 to AboutActivity::class.java.name,
            8 to HowActivity::class.java.name,
            9 to "android.intent.action.VIEW https://studio.example/funcraft-maps-for-minecraft-privacy-policy/",
            10 to "android.intent.action.VIEW https://studio.example/funcraft-maps-for-minecraft-terms-of-services/"
        )
        for ((position, target) in targets) {
            rows.clickRow(position)
            // nextStartedActivity takes the oldest intent off Robolectric's queue, so each check
            // sees only what its own click started. If nothing was started, the value is null and
            // the next line throws.
            val started = shadowOf(main).nextStartedActivity
            val inner = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
            // An explicit intent gives its class name. Otherwise the value is the action plus the
            // chooser's inner MIME type or, with no inner intent, the data URI. For example,
            // position 3 gives "android.intent.action.CHOOSER text/plain".
            val shown = started.component?.className
                ?: "${started.action} ${inner?.type ?: started.dataString}"
            assertEquals(target, shown)
        }
    }

    @Test
    fun licencesListTheLibrariesAndOpenTheirLinksInTheWebView() {
        val licenses = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
        val rows = licenses.requireViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(8, rows.adapter!!.itemCount)
        rows.clickRow(1)
        val web = shadowOf(licenses).nextStartedActivity
        assertEquals("https://github.com/coil-kt/coil", web.getStringExtra("link"))
        // The started intent is passed in, so WebViewActivity receives the same link extra the row
        // set.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        assertEquals(web.getStringExtra("link"), shadowOf(page.requireViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun aboutAndHowItWorksGoBackWithTheirIcon() {
        for (screen in listOf(AboutActivity::class.java, HowActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            activity.requireViewById<android.view.View>(R.id.ic_back).performClick()
            assertTrue(activity.isFinishing)
        }
        // A new About is built, because the one above is already finishing.
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertTrue(texts(about).any { it.startsWith("The Best Collection") })
    }
}
