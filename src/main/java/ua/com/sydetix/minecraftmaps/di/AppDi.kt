package ua.com.sydetix.minecraftmaps.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ua.com.sydetix.data.db.MapsDatabase
import ua.com.sydetix.data.network.MapsNetworkConst

/**
 * The one preferences file: coins, removed ads (AD_KEY) and unlocked maps.
 */
fun Context.providePrefs(): SharedPreferences = getSharedPreferences("maps_prefs", Context.MODE_PRIVATE)

@JvmName("providePrefsOf")
fun providePrefs(context: Context): SharedPreferences = context.providePrefs()

/**
 * What the data layer takes from the Context: preferences, the favourites database and the
 * network client. The base URL can be pointed elsewhere with the system property maps.base.url.
 */
val appDi = module {
    single { providePrefs(androidContext()) }
    single { Room.databaseBuilder(androidContext(), MapsDatabase::class.java, "maps.db").build() }
    single { get<MapsDatabase>().favsDao() }
    single {
        Retrofit.Builder()
            .baseUrl(System.getProperty("maps.base.url", MapsNetworkConst.BASE_URL))
            .addConverterFactory(
                MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
            )
            .build()
    }
    single<CoroutineDispatcher> { Dispatchers.IO }
}
