/*
 * Tests InfoActivity, the map details screen, against the coin, unlock and maps repositories taken
 * from the Koin graph. Each test builds the screen from an intent carrying a MapsModelWrapper and
 * waits until the main action button has a label. That label (Unlock for free, Unlock for N coins,
 * Download, Import) is how the tests read the screen's state. downloaded sets up a finished
 * download by writing an unlock record and copying the map file into filesDir. heartRed, picture
 * and dots sample pixels from drawn views. Dialogs are reached by fragment tag through tap, and
 * rebuilt recreates the activity while a dialog is open.
 */
package ua.com.sydetix.minecraftmaps

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ua.com.sydetix.domain.repository.CoinRepository
import ua.com.sydetix.domain.repository.MapsRepository
import ua.com.sydetix.domain.repository.UnlockRepository
import ua.com.sydetix.minecraftmaps.model.map.MapsModelWrapper
import ua.com.sydetix.minecraftmaps.ui.info.InfoActivity
import ua.com.sydetix.minecraftmaps.ui.shop.ShopActivity

/** Map details (InfoActivity) opened with a map the content server lists. */
class InfoTest : AppRobolectric() {

    /**
     * These are getters, so each access looks up the current application and Koin graph instead of
     * keeping the first instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val coins get() = GlobalContext.get().get<CoinRepository>()
    private val unlocks get() = GlobalContext.get().get<UnlockRepository>()
    private val maps get() = GlobalContext.get().get<MapsRepository>()

    /**
     * getOrThrow fails the test if the fetch fails, and the index throws if the category has fewer
     * maps than asked for.
     */
    private fun map(category: String, index: Int) =
        runBlocking { maps.getMaps(category) }.getOrThrow()[index]

    /**
     * setup runs the activity up to resumed; the controller is returned only once the action label
     * is non-empty, so callers start from a settled screen.
     */
    private fun screen(map: MapsModelWrapper) = Robolectric.buildActivity(
        InfoActivity::class.java, Intent(app, InfoActivity::class.java).putExtra(InfoActivity.KEY_MAP, map)
    ).setup().also { waitFor { it.get().action.text.isNotEmpty() } }

    private fun open(map: MapsModelWrapper) = screen(map).get()

    private fun open(category: String, index: Int) = open(MapsModelWrapper(map(category, index)))

    /** Opens [map] unlocked and with its file already on the device. */
    private fun downloaded(map: MapsModelWrapper): InfoActivity {
        // The unlock record and the file are both in place before the screen opens, so it reads
        // them at creation and shows Import.
        unlocks.unlock(map.seedFile)
        File(app.filesDir, map.seedFile).writeBytes(file(map))
        return open(map)
    }

    /**
     * The path is relative to the working directory, and these are the bytes the server serves, so
     * filesDir copies are compared byte for byte.
     */
    private fun file(map: MapsModelWrapper) = File("stubs/content/files/${map.seedFile}").readBytes()

    private val InfoActivity.action get() = requireViewById<TextView>(R.id.mainAction)

    private val InfoActivity.map get() = intent.getParcelableExtra<MapsModelWrapper>(InfoActivity.KEY_MAP)!!

    private fun InfoActivity.shows(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE

    /** Clicks view [id] of the dialog shown under [tag]. */
    private fun InfoActivity.tap(tag: String, id: Int) {
        // The view is awaited before the click; the main looper is then idled so work posted by
        // the click runs before the next assertion.
        waitFor { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Rebuilds the screen, as a rotation does, while the dialog [tag] is open. */
    private fun ActivityController<InfoActivity>.rebuilt(tag: String): InfoActivity {
        // Recreating only after the dialog's view exists makes sure the rebuild happens with the
        // dialog actually showing.
        waitFor { get().supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return recreate().get().also { waitFor { it.action.text.isNotEmpty() } }
    }

    /** Whether the heart shows red (a favourite) or grey; null while its picture loads. */
    private fun InfoActivity.heartRed(): Boolean? {
        // If no BitmapDrawable is set yet, the cast gives null and the function returns null.
        val bitmap = (requireViewById<ImageView>(R.id.iv_fav).drawable as BitmapDrawable?)?.bitmap ?: return null
        // The bitmap is copied to ARGB_8888 so that getPixel reads the centre pixel in one known
        // format.
        val c = bitmap.copy(Bitmap.Config.ARGB_8888, false).getPixel(bitmap.width / 2, bitmap.height / 2)
        // Red needs more than twice the green value: (200, 40, 40) gives 200 > 80, so red; (128,
        // 128, 128) gives 128 > 256, so grey.
        return Color.red(c) > 2 * Color.green(c)
    }

    /** The colour at the middle of the carousel's first picture, as it draws. */
    private fun InfoActivity.picture(): Int {
        // Only the first attached carousel page is drawn, and its centre pixel is what the tests
        // compare with the served picture.
        val v = requireViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
        return b.getPixel(v.width / 2, v.height / 2)
    }

    /** The colours of the page indicator's dots, left to right, as it draws them. */
    private fun InfoActivity.dots(): List<Int> {
        val v = requireViewById<View>(R.id.ar_indicator)
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
        val y = v.height / 2
        // Each step from a transparent to a non-transparent pixel along the middle row marks a
        // dot's left edge, sampled 3 px inside it: dots starting at x 10 and 30 give colours at 13
        // and 33.
        return (1 until v.width).filter { Color.alpha(b.getPixel(it - 1, y)) == 0 && Color.alpha(b.getPixel(it, y)) != 0 }
            .map { b.getPixel(it + 3, y) }
    }

    @Test
    fun detailsShowMapPicturesFavouriteAndCoins() {
        // The balance of 300 should appear among the screen's texts.
        coins.changeCoins(300)
        val model = map("adventure", 0)
        // The favourite is stored before the screen opens, so the heart should load red.
        runBlocking { maps.changeFavs(model) }
        val info = open(MapsModelWrapper(model))
        assertTrue(texts(info).containsAll(listOf(model.seedName, model.seedDesc, "300")))
        waitFor { info.heartRed() == true }
        val pictures = info.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, pictures.adapter!!.itemCount)
        // The first image URL is read directly to get its top-left pixel as the value the carousel
        // should draw.
        val served = URL(model.seedImgs[0]).openStream().use { BitmapFactory.decodeStream(it) }.getPixel(0, 0)
        // Each poll advances the looper by 100 ms so the image load can progress between pixel
        // checks.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); info.picture() == served }
        val dots = info.dots()
        assertEquals(2, dots.size)
        // The active and inactive dots are drawn in different colours.
        assertNotEquals(dots[0], dots[1])
        pictures.smoothScrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After scrolling to the second page the two dot colours swap places.
        assertEquals(dots.reversed(), info.dots())
        info.requireViewById<View>(R.id.iv_fav).performClick()
        waitFor { info.heartRed() == false }
        // Clicking the heart clears the stored favourite too, not just the icon.
        assertNull(runBlocking { maps.getFav(model.seedFile) })
    }

    @Test
    fun freeMapUnlocksAfterAdAndDownload() {
        val info = open("parkour", 0)
        assertEquals("Unlock for free", info.action.text.toString())
        val shown = mutableListOf<String>()
        // Every label the button passes through is recorded, so the progress text can be checked
        // after the download ends.
        info.action.doAfterTextChanged { shown += it.toString() }
        info.action.performClick()
        info.tap("DialogWatchAd", R.id.watchButton)
        waitFor { info.action.text.toString() == "Import" }
        // "100/100%" must have been shown as a label at some point during the download.
        assertTrue("100/100%" in shown)
        assertTrue(info.shows(R.id.delete_map))
        assertArrayEquals(file(info.map), File(app.filesDir, info.map.seedFile).readBytes())
        // A freshly opened screen also shows Import, so the unlock and the file persist.
        assertEquals("Import", open(info.map).action.text.toString())
    }

    @Test
    fun paidMapChargesCoinsOnceDownloaded() {
        coins.changeCoins(150)
        val info = open("parkour", 1)
        assertEquals("Unlock for 100 coins", info.action.text.toString())
        info.action.performClick()
        // Nothing is charged at the click; the 100 coins go only once the download ends, leaving
        // 150 - 100 = 50.
        assertEquals(150, coins.getCoins())
        waitFor { info.action.text.toString() == "Import" }
        assertEquals(50, coins.getCoins())
        assertTrue("50" in texts(info))
        assertTrue(unlocks.isUnlocked(info.map.seedFile))
    }

    @Test
    fun tooFewCoinsOfferShopThenCoinsForAnAd() {
        // No coins are granted in this test, so the premium map cannot be paid for and the SHOP
        // dialog opens instead.
        val info = open("premium", 0)
        info.action.performClick()
        info.tap("SHOP", R.id.buyButton)
        assertEquals(ShopActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        info.action.performClick()
        // Closing SHOP leads to the COINS dialog, whose ad grants 50 coins but does not unlock the
        // map.
        info.tap("SHOP", R.id.closeButton)
        info.tap("COINS", R.id.watchButton)
        assertEquals(50, coins.getCoins())
        assertTrue("50" in texts(info))
        assertFalse(unlocks.isUnlocked(info.map.seedFile))
    }

    @Test
    fun unlockedMapDownloadsIntoFiles() {
        val map = MapsModelWrapper(map("survival", 1))
        unlocks.unlock(map.seedFile)
        val info = open(map)
        assertEquals("Download", info.action.text.toString())
        info.action.performClick()
        waitFor { info.action.text.toString() == "Import" }
        assertArrayEquals(file(map), File(app.filesDir, map.seedFile).readBytes())
        // Downloading an already unlocked map charges nothing.
        assertEquals(0, coins.getCoins())
    }

    @Test
    fun failedDownloadCostsNothingAndLeavesNoFile() {
        coins.changeCoins(500)
        val map = MapsModelWrapper(map("parkour", 1))
        // Both the file name and the download URL point at a file the server lacks, so the
        // download gets HTTP 404.
        val missing = map.copy(seedFile = "missing.mcworld", seedDownload = map.seedDownload.replace(map.seedFile, "missing.mcworld"))
        val info = open(missing)
        info.action.performClick()
        waitFor { "HTTP 404" in texts(info) }
        // After the failure the label, the 500 coins and the unlock state are all unchanged.
        assertEquals("Unlock for 100 coins", info.action.text.toString())
        assertEquals(500, coins.getCoins())
        assertFalse(unlocks.isUnlocked(missing.seedFile))
        // The same failing download is repeated as an unlocked map, whose label stays Download.
        unlocks.unlock(missing.seedFile)
        val unlocked = open(missing)
        unlocked.action.performClick()
        waitFor { "HTTP 404" in texts(unlocked) }
        assertEquals("Download", unlocked.action.text.toString())
        // No file whose name starts with "missing" is left in filesDir after either failure.
        assertTrue(app.filesDir.list()!!.none { it.startsWith("missing") })
    }

    @Test
    fun importOpensDownloadedMapInTheGame() {
        val free = MapsModelWrapper(map("parkour", 0))
        val info = downloaded(free)
        assertEquals("Import", info.action.text.toString())
        info.action.performClick()
        // The main looper is idled so the activity start posted by the click happens before the
        // queued intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val view = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content://ua.com.sydetix.minecraftmaps.provider/files/${free.seedFile}", view.data.toString())
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The content URI, read through the content resolver, gives the same bytes as the served
        // file.
        assertArrayEquals(file(free), app.contentResolver.openInputStream(view.data!!)!!.readBytes())

        // With checkActivities(true), starting an intent that no activity resolves throws, and the
        // screen turns that into the "not installed" message.
        shadowOf(app).checkActivities(true)
        for (map in listOf(MapsModelWrapper(map("parkour", 1)), free)) {
            val missing = downloaded(map)
            missing.action.performClick()
            waitFor { "You do not have Minecraft installed" in texts(missing) }
        }
    }

    @Test
    fun openDialogsCloseWhenTheScreenIsRebuilt() {
        val free = screen(MapsModelWrapper(map("parkour", 0)))
        free.get().action.performClick()
        // The ad dialog does not come back after the rebuild, and the unlock flow still runs to
        // Import afterwards.
        val again = free.rebuilt("DialogWatchAd")
        assertNull(again.supportFragmentManager.findFragmentByTag("DialogWatchAd"))
        again.action.performClick()
        again.tap("DialogWatchAd", R.id.watchButton)
        waitFor { again.action.text.toString() == "Import" }

        val premium = screen(MapsModelWrapper(map("premium", 0)))
        premium.get().action.performClick()
        // premium.get() returns the rebuilt activity, so the SHOP dialog opened on it is the one
        // closed on the next line.
        premium.rebuilt("SHOP").action.performClick()
        premium.get().tap("SHOP", R.id.closeButton)
        // Rebuilding while COINS is open leaves neither the SHOP nor the COINS dialog behind.
        val rebuilt = premium.rebuilt("COINS")
        assertEquals(listOf(null, null), listOf("SHOP", "COINS").map { rebuilt.supportFragmentManager.findFragmentByTag(it) })
    }

    @Test
    fun deleteDropsTheUnlockRecord() {
        val info = downloaded(MapsModelWrapper(map("parkour", 1)))
        assertTrue(info.shows(R.id.delete_map))
        info.requireViewById<View>(R.id.delete_map).performClick()
        // Deleting the map also drops its unlock record, so the label goes back to the paid
        // unlock.
        waitFor { info.action.text.toString() == "Unlock for 100 coins" }
        assertFalse(info.shows(R.id.delete_map))
        assertFalse(unlocks.isUnlocked(info.map.seedFile))
        // A freshly opened screen agrees, so the deletion is stored.
        assertEquals("Unlock for 100 coins", open(info.map).action.text.toString())
    }
}
