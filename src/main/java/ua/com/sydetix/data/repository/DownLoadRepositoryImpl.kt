/*
 * Answers whether a path is downloaded by asking the given DownLoadService, adding nothing of its
 * own.
 */
package ua.com.sydetix.data.repository

import ua.com.sydetix.data.service.download.DownLoadService
import ua.com.sydetix.domain.repository.DownLoadRepository

class DownLoadRepositoryImpl(private val service: DownLoadService) : DownLoadRepository {
    override fun isDownload(path: String) = service.isDownload(path)
}
