/*
 * Builds Home and reads its RecyclerView's attached rows in order. A row holding a nested
 * RecyclerView with a MainMapsAdapter contributes its maps' names, and any other row contributes
 * its joined texts. It then taps each "Best" header and checks that the queued intent targets
 * ListActivity with that header's category key.
 */
package ua.com.sydetix.minecraftmaps

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ua.com.sydetix.minecraftmaps.ui.adapter.main.MainMapsAdapter
import ua.com.sydetix.minecraftmaps.ui.list.ListActivity

class HomeTest : CatalogueRobolectric() {

    @Test
    fun homeShowsItsRowsInOrderAndEachHeaderOpensItsCategoryList() {
        val main = home()
        val home = main.findViewById<RecyclerView>(R.id.recycler_view)!!
        val rows = (0 until home.childCount).map { home.getChildAt(it) }
        // Rows that are not a nested maps list map to null, and zip then falls back to their
        // texts.
        val maps = rows.map { ((it as? RecyclerView)?.adapter as? MainMapsAdapter)?.currentList }
        assertEquals(
            listOf(
                "Premium Maps", "Royal Palace, Ocean Liner",
                "Maps Category", "PvP, Adventure, Survival, Creation, Mini-Game, Parkour",
                "Best Parkour", "Sky Parkour, Lava Jumps", "Best Survival", "Desert Island, Frozen Wastes",
                "Best Adventure", "Lost Temple, Pirate Cove", "Best Mini-Games", "Block Hunt, Color Run",
                "Best Creation", "Modern City, Medieval Village"
            ),
            rows.zip(maps) { row, list -> list?.joinToString { it.seedName } ?: texts(row).joinToString() }
        )
        // maps[1] is the premium row after the "Premium Maps" header; its first map should carry
        // both full image URLs.
        assertEquals(images("premium", 1), maps[1]!![0].seedImgs)
        for ((header, key) in listOf(
            "Best Parkour" to "parkour", "Best Survival" to "survival", "Best Adventure" to "adventure",
            "Best Mini-Games" to "mini-games", "Best Creation" to "creation"
        )) {
            tap(main, header)
            // nextStartedActivity takes the intent off the queue, so each header's tap is read on
            // its own.
            val next = shadowOf(main).nextStartedActivity
            assertEquals(
                ListActivity::class.java.name to key,
                next.component!!.className to next.getStringExtra("category")
            )
        }
    }
}
