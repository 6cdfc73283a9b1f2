/*
 * Declares a Koin module that binds each data-layer repository and service interface to one shared
 * implementation, with constructor arguments resolved from the container by type.
 */
package ua.com.sydetix.minecraftmaps.di

import org.koin.dsl.module
import ua.com.sydetix.data.repository.CoinRepositoryImpl
import ua.com.sydetix.data.repository.DownLoadRepositoryImpl
import ua.com.sydetix.data.repository.MapsRepositoryImpl
import ua.com.sydetix.data.repository.UnlockRepositoryImpl
import ua.com.sydetix.data.service.download.DownLoadService
import ua.com.sydetix.data.service.download.DownLoadServiceImpl
import ua.com.sydetix.data.service.maps.MapsService
import ua.com.sydetix.data.service.maps.MapsServiceImpl
import ua.com.sydetix.data.service.unlock.UnlockDataStore
import ua.com.sydetix.data.service.unlock.UnlockDataStoreImpl
import ua.com.sydetix.domain.repository.CoinRepository
import ua.com.sydetix.domain.repository.DownLoadRepository
import ua.com.sydetix.domain.repository.MapsRepository
import ua.com.sydetix.domain.repository.UnlockRepository

/**
 * Any get() dependency not declared here must come from another module loaded into the same Koin
 * application.
 */
val dataDi = module{

    // Singletons are built lazily on first request, so declaration order here is irrelevant, and a
    // missing binding fails only at that lookup.
    single <MapsRepository> { MapsRepositoryImpl(get(), get(), get()) }
    single <MapsService> { MapsServiceImpl(get()) }

    single <UnlockRepository> { UnlockRepositoryImpl(get()) }
    single <UnlockDataStore> { UnlockDataStoreImpl(get()) }

    single <DownLoadService> { DownLoadServiceImpl(get()) }
    single <DownLoadRepository> { DownLoadRepositoryImpl(get()) }

    single <CoinRepository> { CoinRepositoryImpl(get())  }



}
