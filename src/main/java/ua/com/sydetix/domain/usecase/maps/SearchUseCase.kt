/*
 * Forwards the query unchanged to MapsRepository.search and returns its plain list; with no Result
 * wrapper, failures are thrown.
 */
package ua.com.sydetix.domain.usecase.maps

import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.domain.repository.MapsRepository

interface SearchUseCase {
    suspend operator fun invoke(query: String): List<MapsModel>
}

internal class SearchUseCaseImpl(private val reps: MapsRepository) : SearchUseCase {
    override suspend operator fun invoke(query: String) = reps.search(query)
}
