/*
 * Switches a map's favourite state through MapsRepository.changeFavs, passing the model unchanged
 * so its current isFavorite flag decides removal or storage.
 */
package ua.com.sydetix.domain.usecase.maps

import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.domain.repository.MapsRepository

interface ChangeFavsUseCase {
    suspend operator fun invoke(model: MapsModel)
}

internal class ChangeFavsUseCaseImpl(private val reps: MapsRepository) : ChangeFavsUseCase {
    override suspend operator fun invoke(model: MapsModel) = reps.changeFavs(model)
}
