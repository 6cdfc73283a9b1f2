/*
 * Streams one map file from its URL to disk on a new thread each time start is called, reporting
 * whole-percent progress and then finish or an error through the one callback set beforehand.
 * Bytes go to a .part file, which is renamed to the final name only after the connection closes;
 * any exception on the way deletes it and passes its message on.
 */
package ua.com.sydetix.minecraftmaps.utils

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import ua.com.sydetix.domain.model.maps.MapsModel

/**
 * Downloads map.seedDownload into path/seedFile on a background thread; callbacks run on that
 * thread. The file gets its name only when complete, so a failure leaves no downloaded map.
 */
class Downloader(private val path: String, private val map: MapsModel) {

    interface DownloaderCallback {
        fun onProgress(progress: Int)
        fun onFinish()
        fun onError(message: String?)
    }

    /**
     * Set it before start; while it is null, every report is simply skipped.
     */
    private var callback: DownloaderCallback? = null

    fun setDownloaderCallback(callback: DownloaderCallback) {
        this.callback = callback
    }

    fun start() {
        thread {
            val temp = File(path, "${map.seedFile}.part")
            try {
                val connection = URL(map.seedDownload).openConnection() as HttpURLConnection
                try {
                    val code = connection.responseCode
                    // Non-2xx responses are turned into an IOException so they end in the same
                    // cleanup and onError path.
                    if (code !in 200..299) throw IOException("HTTP $code")
                    val total = connection.contentLengthLong
                    var done = 0L
                    // -1 means nothing reported yet, so with a known length the first computed
                    // value, even 0, is sent.
                    var reported = -1
                    connection.inputStream.use { input ->
                        temp.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // Without a content length only the final 100 is reported.
                                val progress = if (total > 0) (done * 100 / total).toInt() else reported
                                // Only changes are reported, so many reads landing on one percent
                                // give one call; e.g. total 200000 and done 8192 gives 819200 /
                                // 200000 = 4 by integer division.
                                if (progress != reported) {
                                    reported = progress
                                    callback?.onProgress(progress)
                                }
                            }
                        }
                    }
                    // Ensures a closing 100 when the length was unknown or the stream ended short
                    // of it.
                    if (reported != 100) callback?.onProgress(100)
                } finally {
                    connection.disconnect()
                }
                // renameTo returns false instead of throwing, so a failed rename is turned into an
                // exception to reach the cleanup below.
                if (!temp.renameTo(File(path, map.seedFile))) throw IOException("Cannot save ${map.seedFile}")
                callback?.onFinish()
            } catch (e: Exception) {
                // If the rename already happened or the part file was never created, there is
                // nothing to delete here.
                temp.delete()
                callback?.onError(e.message)
            }
        }
    }
}
