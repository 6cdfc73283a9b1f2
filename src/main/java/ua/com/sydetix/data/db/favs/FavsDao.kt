/*
 * Suspending access to stored favourite maps: add, delete, list all, or find one by file, giving
 * null when absent.
 */
package ua.com.sydetix.data.db.favs

import ua.com.sydetix.data.model.map.MapsApiModel

interface FavsDao {
    suspend fun add(map: MapsApiModel)
    suspend fun delete(map: MapsApiModel)
    suspend fun getMaps(): List<MapsApiModel>
    suspend fun getMap(file: String): MapsApiModel?
}
