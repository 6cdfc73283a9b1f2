/*
 * Robolectric test of the home screen's bottom bar. The test clicks the tabs in the order home,
 * favourites, shop, settings and home again. After each click it checks that the nav host's
 * current child fragment is the matching screen and that only the clicked tab's icon is its
 * selected version.
 */
package ua.com.sydetix.minecraftmaps

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ua.com.sydetix.minecraftmaps.ui.favs.FavsFragment
import ua.com.sydetix.minecraftmaps.ui.main.MainFragment
import ua.com.sydetix.minecraftmaps.ui.settings.SettingsFragment
import ua.com.sydetix.minecraftmaps.ui.shop.ShopFragment

class StartTest : CatalogueRobolectric() {

    @Test
    fun splashOpensHomeWhoseBottomBarSwitchesTabsAndIcons() {
        val main = home()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.menu
        val tabs = listOf(R.id.mainFragment, R.id.favsFragment, R.id.shopFragment, R.id.settingsFragment)
        val screens =
            listOf(MainFragment::class, FavsFragment::class, ShopFragment::class, SettingsFragment::class)
        val icons = listOf(R.drawable.ic_home, R.drawable.ic_heart, R.drawable.ic_buy, R.drawable.ic_settings)
        val selected = listOf(
            R.drawable.ic_home_selected, R.drawable.ic_heart_selected,
            R.drawable.ic_buy_selected, R.drawable.ic_settings_selected
        )
        for (i in listOf(0, 1, 2, 3, 0)) {
            main.findViewById<View>(tabs[i])!!.performClick()
            val host = main.supportFragmentManager.primaryNavigationFragment!!
            waitFor { screens[i].isInstance(host.childFragmentManager.primaryNavigationFragment) }
            // For i = 2, the expected list is ic_home, ic_heart, ic_buy_selected, ic_settings.
            // createdFromResId is the resource each icon was loaded from.
            assertEquals(
                icons.toMutableList().apply { set(i, selected[i]) },
                tabs.map { shadowOf(menu.findItem(it).icon).createdFromResId }
            )
        }
    }
}
