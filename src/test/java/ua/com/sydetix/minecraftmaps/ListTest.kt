/*
 * Opens ListActivity for parkour and checks its texts: a title, then a name, description and price
 * for each of the three maps. It then exercises the search filter across a pause and resume, and
 * toggles favourites whose state a newly opened list reads back. liked reads the drawable resource
 * id each row's heart was created from, so it checks which drawable was set, not its pixels.
 */
package ua.com.sydetix.minecraftmaps

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.sydetix.minecraftmaps.ui.adapter.list.ListAdapter
import ua.com.sydetix.minecraftmaps.ui.list.ListActivity

class ListTest : CatalogueRobolectric() {

    private val parkour = listOf("Sky Parkour", "Lava Jumps", "Rainbow Climb")

    private fun liked(list: ListActivity) =
        parkour.filter { shadowOf(heart(list, it).drawable).createdFromResId == R.drawable.ic_like_selected }

    @Test
    fun listShowsItsMapsFiltersByNameAndTogglesFavourites() {
        // The controller is kept so the screen can be paused and resumed later.
        val screen = Robolectric.buildActivity(ListActivity::class.java, listIntent("parkour")).setup()
        val list = screen.get()
        // Prices show "Free" for the free map and a number for the others.
        eventually(
            listOf(
                "Parkour", "Sky Parkour", "Jump between floating islands high above the clouds.", "Free",
                "Lava Jumps", "Leap over lava pools on ever smaller blocks.", "100",
                "Rainbow Climb", "Climb a tower of coloured blocks to the top.", "250"
            ), list
        ) { texts(list) }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.adView)!!.visibility)

        list.findViewById<View>(R.id.ic_search)!!.performClick()
        val search = list.findViewById<TextInputLayout>(R.id.til_input)!!.editText!!
        search.setText("Lava")
        eventually(listOf("Lava Jumps"), list) { names(list) }
        // Back from a map, the query still filters; a broader one finds again what it hid.
        screen.pause().resume()
        eventually(listOf("Lava Jumps"), list) { names(list) }
        // Every name contains "a", so all three maps come back.
        search.setText("a")
        eventually(parkour, list) { names(list) }
        list.findViewById<View>(R.id.ic_close)!!.performClick()
        eventually(parkour, list) { names(list) }

        heart(list, "Sky Parkour").performClick()
        // The heart changes as soon as it is clicked, while the toast text has to be waited for.
        assertEquals(listOf("Sky Parkour"), liked(list))
        eventually(true, list) { "Added to favorites" in texts(list) }
        // A new screen reads the stored favourite into the fetched maps.
        val again = open(ListActivity::class.java, listIntent("parkour"))
        eventually(listOf("Sky Parkour"), again) { liked(again) }
        heart(again, "Sky Parkour").performClick()
        eventually(true, again) { "Delete from favorites" in texts(again) }
        // The favourite was removed on the second screen, so a third screen shows no heart
        // selected.
        val last = open(ListActivity::class.java, listIntent("parkour"))
        eventually(parkour, last) { names(last) }
        assertTrue(liked(last).isEmpty())
        // Loaded five times, the images are still prefixed once.
        val adapter = last.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as ListAdapter
        // The expected value is the full URLs built by images, so a doubled base would not match.
        assertEquals(images("parkour", 19), adapter.currentList[0].seedImgs)
    }
}
