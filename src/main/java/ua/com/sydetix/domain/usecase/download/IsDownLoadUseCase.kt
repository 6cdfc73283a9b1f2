/*
 * Answers whether a path is downloaded by passing it unchanged to DownLoadRepository.isDownload on
 * every call.
 */
package ua.com.sydetix.domain.usecase.download

import ua.com.sydetix.domain.repository.DownLoadRepository

interface IsDownLoadUseCase {
    operator fun invoke(path: String): Boolean
}

internal class IsDownLoadUseCaseImpl(private val reps: DownLoadRepository) : IsDownLoadUseCase {
    override operator fun invoke(path: String) = reps.isDownload(path)
}
