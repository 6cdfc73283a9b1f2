/*
 * Drives CategoryActivity, the category browser, both through taps on Home tiles and through
 * direct intents. The tests check which tile is highlighted and which map names the list shows.
 * active judges highlighting only by each attached tile's text colour. sortBy opens the filter
 * dialog, found by its FILTER tag, and clicks one of its choices. Every check goes through
 * eventually, so values are compared only once the screen's view models have no running work.
 */
package ua.com.sydetix.minecraftmaps

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.sydetix.domain.usecase.ad.RemoveAdUseCase
import ua.com.sydetix.minecraftmaps.ui.category.CategoryActivity
import ua.com.sydetix.minecraftmaps.ui.list.ListActivity

class CategoryTest : CatalogueRobolectric() {

    /** The highlighted tiles. */
    private fun active(screen: CategoryActivity) =
        screen.findViewById<RecyclerView>(R.id.recycler_view_category)!!.run {
            (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_text)!! }
                .filter { it.currentTextColor == Color.parseColor("#FFD484") }.map { it.text.toString() }
        }

    private fun sortBy(screen: CategoryActivity, choice: Int) {
        screen.findViewById<View>(R.id.ic_filter)!!.performClick()
        // findFragmentByTag returns null until the dialog is added, and its view appears later
        // still, so the click waits for both.
        waitFor { screen.supportFragmentManager.findFragmentByTag("FILTER")?.view != null }
        (screen.supportFragmentManager.findFragmentByTag("FILTER") as DialogFragment).requireView()
            .findViewById<View>(choice)!!.performClick()
    }

    @Test
    fun everyHomeTileOpensTheBrowserWithThatTileActive() {
        val main = home()
        // Each pair is a Home tile's text and the first map name its category should list.
        for ((tile, maps) in listOf(
            "PvP" to "Castle Siege", "Adventure" to "Lost Temple", "Survival" to "Desert Island",
            "Creation" to "Modern City", "Mini-Game" to "Block Hunt", "Parkour" to "Sky Parkour"
        )) {
            tap(main, tile)
            val browser = open(CategoryActivity::class.java, shadowOf(main).nextStartedActivity)
            // The pair expects exactly one highlighted tile and the matching first name, so a
            // failure shows both values together.
            eventually(listOf(tile) to maps, browser) { active(browser) to names(browser).firstOrNull() }
        }
    }

    @Test
    fun browserSwitchesTilesSortsAndSearchesAllCategories() {
        val main = home()
        tap(main, "PvP")
        // The controller is kept so the screen can be recreated at the end.
        val screen = Robolectric.buildActivity(CategoryActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val browser = screen.get()
        eventually(listOf("Castle Siege", "Arena Duel", "Bridge Wars"), browser) { names(browser) }
        // Ads have not been removed in this test, so the banner shows; the last test covers the
        // opposite case.
        assertEquals(View.VISIBLE, browser.findViewById<View>(R.id.adView)!!.visibility)
        val adventure = listOf("Lost Temple", "Pirate Cove", "Dragon Quest")
        tap(browser, "Adventure")
        eventually(listOf("Adventure") to adventure, browser) { active(browser) to names(browser) }
        // cbCost turns Lost Temple, Pirate Cove, Dragon Quest into Dragon Quest, Pirate Cove, Lost
        // Temple.
        sortBy(browser, R.id.cbCost)
        eventually(adventure.reversed(), browser) { names(browser) }

        browser.findViewById<View>(R.id.ic_search)!!.performClick()
        val search = browser.findViewById<TextInputLayout>(R.id.til_input)!!.editText!!
        // "ar" names maps of pvp (250), mini-games (250) and parkour (0); a sort keeps the results.
        search.setText("ar")
        // cbFree puts the free Sky Parkour first, and cbDefault moves it behind the PvP and
        // mini-game matches.
        for ((choice, found) in listOf(
            R.id.cbFree to listOf("Sky Parkour", "Bridge Wars", "Spleef Party"),
            R.id.cbDefault to listOf("Bridge Wars", "Spleef Party", "Sky Parkour")
        )) {
            sortBy(browser, choice)
            eventually(found, browser) { names(browser) }
        }
        search.setText("Nowhere")
        // A query matching no name leaves the list empty and shows the fav_no_data view.
        eventually(View.VISIBLE, browser) { browser.findViewById<View>(R.id.fav_no_data)!!.visibility }
        browser.findViewById<View>(R.id.ic_close)!!.performClick()
        // The last sort chosen was cbDefault, so closing search brings back the Adventure names in
        // their default order.
        eventually(listOf("Adventure") to adventure, browser) { active(browser) to names(browser) }

        // Rebuilt with the filter open (a rotation), the screen closes the dialog and sorts anew.
        browser.findViewById<View>(R.id.ic_filter)!!.performClick()
        waitFor { browser.supportFragmentManager.findFragmentByTag("FILTER")?.view != null }
        // recreate returns a new activity instance; browser refers to the old one and is not used
        // after this.
        val rebuilt = screen.recreate().get()
        eventually(null, rebuilt) { rebuilt.supportFragmentManager.findFragmentByTag("FILTER") }
        sortBy(rebuilt, R.id.cbCost)
        // The rebuilt screen lists PvP again, the tile from its intent, and the cost sort reverses
        // Castle Siege, Arena Duel, Bridge Wars.
        eventually(listOf("Bridge Wars", "Arena Duel", "Castle Siege"), rebuilt) { names(rebuilt) }
    }

    @Test
    fun removedAdsHideTheBannersOfListAndBrowser() {
        // The use case is invoked with true before either screen opens, so both start with ads
        // removed.
        GlobalContext.get().get<RemoveAdUseCase>()(true)
        for (screen in listOf(
            open(ListActivity::class.java, listIntent("pvp")),
            open(CategoryActivity::class.java, tileIntent("pvp"))
        )) eventually(View.GONE, screen) { screen.findViewById<View>(R.id.adView)!!.visibility }
    }
}
