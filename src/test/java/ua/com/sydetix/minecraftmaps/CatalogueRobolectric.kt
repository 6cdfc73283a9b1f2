package ua.com.sydetix.minecraftmaps

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import contentserver.ContentServer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ua.com.sydetix.minecraftmaps.model.category.CategoryModelWrapper
import ua.com.sydetix.minecraftmaps.ui.MainActivity
import ua.com.sydetix.minecraftmaps.ui.splash.SplashActivity

/** A screen big enough to lay out every row and tile, and helpers for the browsing screens. */
@Config(qualifiers = "w800dp-h2400dp")
abstract class CatalogueRobolectric : AppRobolectric() {

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    fun listIntent(category: String) = Intent().putExtra("category", category)

    /** What a Home tile sends; the browser reads only its category key. */
    fun tileIntent(category: String) =
        Intent().putExtra("CATEGORY", CategoryModelWrapper(0, category, category, true))

    fun images(category: String, id: Int) =
        listOf("1.jpg", "2.jpg").map { "${server.baseUrl()}images/$category/$id/$it" }

    /** The launcher until Home shows its rows. */
    fun home(): MainActivity {
        val splash = open(SplashActivity::class.java)
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return open(MainActivity::class.java, next).also { main -> waitFor { "Best Parkour" in texts(main) } }
    }

    /** Runs [block] with the app pointed at a content server of an empty directory, given to fill. */
    fun offline(block: (File) -> Unit) {
        val dir = Files.createTempDirectory("content").toFile()
        System.setProperty("content.dir", dir.path)
        val empty = ContentServer.start(0)
        System.clearProperty("content.dir")
        System.setProperty("maps.base.url", empty.baseUrl())
        try {
            block(dir)
        } finally {
            System.setProperty("maps.base.url", server.baseUrl())
            empty.stop()
        }
    }

    /** No view model of the screen or its fragments has work running. */
    private fun idle(fm: FragmentManager): Boolean = fm.fragments.all {
        idle(it.viewModelStore) && idle(it.childFragmentManager)
    }

    private fun idle(store: ViewModelStore) =
        store.keys().none { store[it]!!.viewModelScope.coroutineContext.job.children.any() }

    /** Asserts that [actual] comes to [expected] once [screen] has finished its loads. */
    fun <T> eventually(expected: T, screen: FragmentActivity, actual: () -> T) {
        runCatching {
            waitFor {
                idle(screen.viewModelStore) && idle(screen.supportFragmentManager) && actual() == expected
            }
        }
        assertEquals(expected, actual())
    }

    /** The error dialog [screen] ends its loads with. */
    fun errorDialog(screen: FragmentActivity): AlertDialog {
        eventually(true, screen) { ShadowDialog.getLatestDialog()?.isShowing }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Error!", "Try again"), listOf(
            texts(dialog.window!!.decorView).first(), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text
        ))
        return dialog
    }

    /** The clickable view (row, tile, header) showing [text]. */
    fun row(screen: Activity, text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(screen.window.decorView) ?: error("no $text")
        while (!v.isClickable) v = v.parent as View
        return v
    }

    fun tap(screen: Activity, text: String) = row(screen, text).performClick()

    fun heart(screen: Activity, name: String) = row(screen, name).findViewById<ImageView>(R.id.iv_fav)!!

    /** The map names of the screen's list of map rows (name, description, price). */
    fun names(screen: Activity) =
        texts(screen.findViewById<View>(R.id.recycler_view)!!).filterIndexed { i, _ -> i % 3 == 0 }
}
