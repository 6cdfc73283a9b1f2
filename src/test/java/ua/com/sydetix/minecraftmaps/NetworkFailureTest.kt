/*
 * Runs inside offline, so every screen first loads from a server with an empty directory. The
 * splash, Home, two lists and the browser each end with the error dialog, and Cancel on one list
 * finishes that screen. Once the content is copied into the served directory, Try again on the
 * four remaining dialogs makes each screen load. The splash then moves on to MainActivity, Home
 * shows its rows, and the list and browser show their map names.
 */
package ua.com.sydetix.minecraftmaps

import androidx.appcompat.app.AlertDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ua.com.sydetix.minecraftmaps.ui.MainActivity
import ua.com.sydetix.minecraftmaps.ui.category.CategoryActivity
import ua.com.sydetix.minecraftmaps.ui.list.ListActivity
import ua.com.sydetix.minecraftmaps.ui.splash.SplashActivity

class NetworkFailureTest : CatalogueRobolectric() {

    @Test
    fun everyScreensErrorDialogOffersTryAgainWhichLoadsOnceTheServerServes() = offline { content ->
        val splash = open(SplashActivity::class.java)
        val splashError = errorDialog(splash)
        val main = open(MainActivity::class.java)
        val homeError = errorDialog(main)
        // This list only checks that Cancel finishes the screen; it is not retried later.
        val cancelled = open(ListActivity::class.java, listIntent("pvp"))
        errorDialog(cancelled).getButton(AlertDialog.BUTTON_NEGATIVE).run {
            assertEquals("Cancel", text)
            performClick()
        }
        eventually(true, cancelled) { cancelled.isFinishing }
        val list = open(ListActivity::class.java, listIntent("parkour"))
        val listError = errorDialog(list)
        val browser = open(CategoryActivity::class.java, tileIntent("pvp"))
        val browserError = errorDialog(browser)
        assertEquals("Cancel", browserError.getButton(AlertDialog.BUTTON_NEGATIVE).text)

        // The files go into the directory given to offline, which the running empty server serves,
        // so the retries succeed without a restart.
        File("stubs/content").copyRecursively(content)
        // All four retries are clicked before any wait, so the loads run at the same time.
        for (dialog in listOf(splashError, homeError, listError, browserError)) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        eventually(MainActivity::class.java.name, splash) {
            shadowOf(splash).peekNextStartedActivity()?.component?.className
        }
        eventually(true, main) { "Best Parkour" in texts(main) }
        eventually(listOf("Sky Parkour", "Lava Jumps", "Rainbow Climb"), list) { names(list) }
        eventually(listOf("Castle Siege", "Arena Duel", "Bridge Wars"), browser) { names(browser) }
    }
}
