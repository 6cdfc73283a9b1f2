/*
 * Gets one category's maps through MapsRepository.getMaps, passing the category string through and
 * returning the repository's Result without change.
 */
package ua.com.sydetix.domain.usecase.maps

import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.domain.repository.MapsRepository

interface GetMapsUseCase {
    suspend operator fun invoke(category: String): Result<List<MapsModel>>
}

internal class GetMapsUseCaseImpl(private val reps: MapsRepository) : GetMapsUseCase {
    override suspend operator fun invoke(category: String) = reps.getMaps(category)
}
