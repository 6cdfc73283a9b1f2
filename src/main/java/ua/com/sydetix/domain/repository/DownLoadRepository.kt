/*
 * Tells whether the file at a given path has been downloaded.
 */
package ua.com.sydetix.domain.repository

interface DownLoadRepository {
    fun isDownload(path: String): Boolean
}
