/*
 * Starts at the splash screen, follows the activity it starts into MainActivity, and waits for
 * Home's "Best Parkour" text before printing the screen's texts and each row of the MainAdapter
 * list by kind. It then walks the window's view tree for shown map pictures and waits until Coil
 * reports a success result for every one. After a further second of main-looper time, it draws the
 * decor view into a bitmap written out as a PNG. The order matters: MainActivity is built from the
 * intent the splash queued, and the picture wait must come before the draw.
 */
package ua.com.sydetix.minecraftmaps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.request.SuccessResult
import coil.result
import java.io.File
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.sydetix.minecraftmaps.model.main.Main
import ua.com.sydetix.minecraftmaps.ui.MainActivity
import ua.com.sydetix.minecraftmaps.ui.adapter.main.MainAdapter
import ua.com.sydetix.minecraftmaps.ui.splash.SplashActivity

/**
 * The README's start command: the launcher activity on the content-server stand-in until Home
 * shows; prints its texts and rows and saves target/home.png once the shown map pictures have
 * loaded from the stand-in. Not part of the test run.
 */
@Config(qualifiers = "w400dp-h960dp")
class AppStart : AppRobolectric() {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Content server: ${server.baseUrl()}")
        // peekNextStartedActivity leaves the queued intent in place, so the next line can still
        // take it with nextStartedActivity.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        // check throws IllegalStateException on a mismatch, so the run stops before building the
        // wrong screen.
        check(next.component!!.className == MainActivity::class.java.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { "Best Parkour" in texts(main) }
        println("${main.javaClass.simpleName} shows: ${texts(main)}")
        val home = main.requireViewById<RecyclerView>(R.id.recycler_view).adapter as MainAdapter
        println("Home rows:")
        // Model rows print as a list of map names with their costs, and Category rows print as a
        // list of tile texts; text rows print their text alone.
        home.currentList.forEach { row ->
            println("  " + when (row) {
                is Main.TextCenter -> row.text
                is Main.TextLeft -> "${row.text} (${row.category})"
                is Main.Model -> row.list.map { "${it.seedName} (${it.seedCost})" }
                is Main.Category -> row.list.map { it.text }
            })
        }
        val view = main.window.decorView
        // Only ImageViews with the imageView id whose whole ancestor chain is visible count; a
        // ViewGroup adds its children's matches in child order.
        fun pictures(v: View): List<ImageView> = when {
            v is ImageView && v.id == R.id.imageView && v.isShown -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { pictures(v.getChildAt(it)) }
            else -> emptyList()
        }
        // all on an empty list is true, so if no picture is shown this wait ends at once.
        waitFor { pictures(view).all { it.result is SuccessResult } }
        // Runs another second of main-looper work so anything posted after the loads finish runs
        // before the snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("Map pictures shown: ${pictures(view).size}")
        // The decor view's size comes from the w400dp-h960dp qualifiers; createBitmap throws if
        // either side is zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory; PNG is lossless, so the quality argument
        // of 100 has no effect.
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/home.png")
    }
}
