/*
 * Looks up one favourite by file through MapsRepository.getFav; a null result means that file is
 * not stored as a favourite.
 */
package ua.com.sydetix.domain.usecase.maps

import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.domain.repository.MapsRepository

interface GetFavUseCase {
    suspend operator fun invoke(file: String): MapsModel?
}

internal class GetFavUseCaseImpl(private val reps: MapsRepository) : GetFavUseCase {
    override suspend operator fun invoke(file: String) = reps.getFav(file)
}
