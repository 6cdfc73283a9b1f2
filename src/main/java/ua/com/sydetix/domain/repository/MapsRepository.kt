package ua.com.sydetix.domain.repository

import ua.com.sydetix.domain.model.main.MainModel
import ua.com.sydetix.domain.model.maps.MapsModel

interface MapsRepository {
    suspend fun loadAllMaps(): Result<Unit>
    suspend fun getMain(): Result<MainModel>
    suspend fun getMaps(category: String): Result<List<MapsModel>>
    suspend fun search(query: String): List<MapsModel>

    /**
     * Deletes the map from favourites when model.isFavorite is true, else stores it. The flag is
     * read before the first suspension, since callers flip it right after calling.
     */
    suspend fun changeFavs(model: MapsModel)
    suspend fun getFavs(): List<MapsModel>
    suspend fun getFav(file: String): MapsModel?
}
