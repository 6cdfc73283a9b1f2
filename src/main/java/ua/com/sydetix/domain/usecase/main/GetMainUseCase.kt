/*
 * Gets the MainModel through MapsRepository.getMain and returns its Result unchanged, adding no
 * retry, caching or error mapping.
 */
package ua.com.sydetix.domain.usecase.main

import ua.com.sydetix.domain.model.main.MainModel
import ua.com.sydetix.domain.repository.MapsRepository

interface GetMainUseCase {
    suspend operator fun invoke(): Result<MainModel>
}

internal class GetMainUseCaseImpl(private val reps: MapsRepository) : GetMainUseCase {
    override suspend operator fun invoke() = reps.getMain()
}
