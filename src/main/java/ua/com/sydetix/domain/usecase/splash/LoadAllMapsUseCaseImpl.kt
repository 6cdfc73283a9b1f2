/*
 * Suspends while the repository loads all maps and returns its result unchanged.
 */
package ua.com.sydetix.domain.usecase.splash

import ua.com.sydetix.domain.repository.MapsRepository

internal class LoadAllMapsUseCaseImpl(
    private val mapsRepository: MapsRepository
) : LoadAllMapsUseCase {
    override suspend operator fun invoke() = mapsRepository.loadAllMaps()
}
