/*
 * Stores the first two PvP maps as favourites through the repository, then restarts the
 * application on the same database file. It checks that MainActivity's favourites tab lists those
 * maps and that tapping one queues InfoActivity with the map as a parcelable. Tapping the hearts
 * then removes the maps one at a time until the empty view shows.
 */
package ua.com.sydetix.minecraftmaps

import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.sydetix.data.db.MapsDatabase
import ua.com.sydetix.domain.repository.MapsRepository
import ua.com.sydetix.minecraftmaps.model.map.MapsModelWrapper
import ua.com.sydetix.minecraftmaps.ui.MainActivity
import ua.com.sydetix.minecraftmaps.ui.info.InfoActivity

class FavsTest : CatalogueRobolectric() {

    @Test
    fun storedFavouritesSurviveARestartOpenDetailsAndLeaveTheStubWhenRemoved() {
        val maps = GlobalContext.get().get<MapsRepository>()
        // take(2) picks Castle Siege and Arena Duel; getOrThrow fails the test if the fetch fails.
        runBlocking { maps.getMaps("pvp").getOrThrow().take(2).forEach { maps.changeFavs(it) } }
        // The app restarts: a new Koin graph and database on the stored file.
        GlobalContext.get().get<MapsDatabase>().close()
        (RuntimeEnvironment.getApplication() as MapsApp).run { onTerminate(); onCreate() }

        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.favsFragment)!!.performClick()
        eventually(listOf("Castle Siege", "Arena Duel"), main) { names(main) }
        tap(main, "Castle Siege")
        val next = shadowOf(main).nextStartedActivity
        // getParcelableExtra returns null if the MAP extra is missing, and the !! turns that into
        // an immediate failure.
        val map = next.getParcelableExtra<MapsModelWrapper>("MAP")!!
        assertEquals(
            listOf(InfoActivity::class.java.name, "Castle Siege", images("pvp", 4)),
            listOf(next.component!!.className, map.seedName, map.seedImgs)
        )
        // Removing a favourite on this tab removes its row from the list as well.
        heart(main, "Castle Siege").performClick()
        eventually(listOf("Arena Duel"), main) { names(main) }
        heart(main, "Arena Duel").performClick()
        eventually(View.VISIBLE, main) { main.findViewById<View>(R.id.fav_no_data)!!.visibility }
    }
}
