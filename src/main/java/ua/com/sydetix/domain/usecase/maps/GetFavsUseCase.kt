/*
 * Lists the stored favourites through MapsRepository.getFavs; with no Result wrapper, any failure
 * reaches the caller as an exception.
 */
package ua.com.sydetix.domain.usecase.maps

import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.domain.repository.MapsRepository

interface GetFavsUseCase {
    suspend operator fun invoke(): List<MapsModel>
}

internal class GetFavsUseCaseImpl(private val reps: MapsRepository) : GetFavsUseCase {
    override suspend operator fun invoke() = reps.getFavs()
}
