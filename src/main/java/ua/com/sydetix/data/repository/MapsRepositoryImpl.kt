/*
 * Joins remote map lists with the favourites in FavsDao. Category lists come from fetch and stay
 * in the volatile maps cache. They are wrapped again as MapsModel on each read, with flags from a
 * fresh favourites query, so flags match the database at call time. getMain is fetched every time
 * and never cached.
 */
package ua.com.sydetix.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ua.com.sydetix.data.db.favs.FavsDao
import ua.com.sydetix.data.model.map.MapsApiModel
import ua.com.sydetix.data.network.MapsNetworkConst
import ua.com.sydetix.data.service.maps.MapsService
import ua.com.sydetix.domain.model.main.MainModel
import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.domain.model.maps.MapsModel.Companion.transformImages
import ua.com.sydetix.domain.repository.MapsRepository

class MapsRepositoryImpl(
    private val mapsService: MapsService,
    private val favsDao: FavsDao,
    private val dispatcher: CoroutineDispatcher
) : MapsRepository {

    private val urls = mapOf(
        "premium" to MapsNetworkConst.PREMIUM_URL,
        "pvp" to MapsNetworkConst.PVP_URL,
        "adventure" to MapsNetworkConst.ADVENTURE_URL,
        "survival" to MapsNetworkConst.SURVIVAL_URL,
        "creation" to MapsNetworkConst.CREATION_URL,
        "mini-games" to MapsNetworkConst.MINI_GAMES_URL,
        "parkour" to MapsNetworkConst.PARKOUR_URL
    )

    /**
     * Category key to its maps, whose image URLs are already prefixed: they are kept as loaded and
     * only wrapped anew, so transformImages never runs twice on one map.
     */
    @Volatile
    private var maps = mapOf<String, List<MapsApiModel>>()

    /**
     * urls.getValue throws NoSuchElementException for an unknown category; inside getMaps that
     * becomes a Result.failure.
     */
    private suspend fun fetch(category: String) =
        mapsService.getMaps(urls.getValue(category)).onEach { MapsModel(it, false).transformImages() }

    private suspend fun favFiles() = favsDao.getMaps().map { it.seedFile }.toSet()

    private fun List<MapsApiModel>.models(favs: Set<String>) = map { MapsModel(it, it.seedFile in favs) }

    override suspend fun loadAllMaps(): Result<Unit> = withContext(dispatcher) {
        // mapValues fetches the seven categories one after another; if any fetch throws, the
        // assignment never happens and the old cache stays whole.
        runCatching { maps = urls.mapValues { fetch(it.key) } }
    }

    override suspend fun getMain(): Result<MainModel> = withContext(dispatcher) {
        runCatching {
            val favs = favFiles()
            // Each section is wrapped with its flag from the single favs read above and
            // image-transformed; these lists are not cached.
            fun List<MapsApiModel>.main() = models(favs).onEach { it.transformImages() }
            with(mapsService.getMain()) {
                MainModel(
                    premium.main(),
                    bestParkour.main(),
                    bestSurvival.main(),
                    bestAdventure.main(),
                    bestMiniGames.main(),
                    bestCreation.main()
                )
            }
        }
    }

    override suspend fun getMaps(category: String): Result<List<MapsModel>> = withContext(dispatcher) {
        runCatching {
            // On a miss, the fetched list is added by building a new map and reassigning maps,
            // never by changing the shared one.
            val list = maps[category] ?: fetch(category).also { maps = maps + (category to it) }
            list.models(favFiles())
        }
    }

    override suspend fun search(query: String): List<MapsModel> = withContext(dispatcher) {
        // Searches only what is cached, case-sensitively: before loadAllMaps or getMaps succeeds
        // it returns an empty list, and an empty query matches every cached map.
        maps.values.flatten().filter { it.seedName.contains(query) }.models(favFiles())
    }

    override suspend fun changeFavs(model: MapsModel) {
        val map = MapsApiModel(model)
        if (model.isFavorite) favsDao.delete(map) else favsDao.add(map)
    }

    /**
     * Every stored row is a favourite, so the flag is set to true without any further lookup.
     */
    override suspend fun getFavs() = favsDao.getMaps().map { MapsModel(it, true) }

    override suspend fun getFav(file: String) = favsDao.getMap(file)?.let { MapsModel(it, true) }
}
