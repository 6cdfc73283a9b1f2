package ua.com.sydetix.data.service.download

import android.content.Context
import java.io.File

interface DownLoadService {
    fun isDownload(path: String): Boolean
}

/**
 * A map is downloaded when its seed file exists in filesDir, where the download writes it.
 */
class DownLoadServiceImpl(private val context: Context) : DownLoadService {
    override fun isDownload(path: String) = File(context.filesDir, path).exists()
}
