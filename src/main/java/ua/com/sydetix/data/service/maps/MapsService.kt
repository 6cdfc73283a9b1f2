package ua.com.sydetix.data.service.maps

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url
import ua.com.sydetix.data.model.main.MainApiModel
import ua.com.sydetix.data.model.map.MapsApiModel
import ua.com.sydetix.data.network.MapsNetworkConst

/**
 * Failed calls throw (IOException, HttpException or a parsing error).
 */
interface MapsService {
    @GET(MapsNetworkConst.MAIN_URL)
    suspend fun getMain(): MainApiModel

    /**
     * url is one of the category paths of MapsNetworkConst.
     */
    @GET
    suspend fun getMaps(@Url url: String): List<MapsApiModel>
}

class MapsServiceImpl(retrofit: Retrofit) : MapsService by retrofit.create(MapsService::class.java)
