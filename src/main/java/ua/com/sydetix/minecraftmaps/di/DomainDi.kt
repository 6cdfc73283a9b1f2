/*
 * Registers the domain layer's use cases with Koin, binding each use-case interface to its
 * implementation. Every implementation is built around a single repository resolved from the
 * container. Seven use cases take MapsRepository, three take UnlockRepository, four take
 * CoinRepository and one takes DownLoadRepository. None of these repositories is declared here, so
 * a module that provides them must be loaded alongside this one. Otherwise resolving a use case
 * fails when it is first requested, not when the app starts.
 */
package ua.com.sydetix.minecraftmaps.di

import org.koin.core.module.Module
import org.koin.dsl.module
import ua.com.sydetix.domain.repository.CoinRepository
import ua.com.sydetix.domain.repository.DownLoadRepository
import ua.com.sydetix.domain.repository.MapsRepository
import ua.com.sydetix.domain.repository.UnlockRepository
import ua.com.sydetix.domain.usecase.ad.GetAdUseCase
import ua.com.sydetix.domain.usecase.ad.GetAdUseCaseImpl
import ua.com.sydetix.domain.usecase.ad.RemoveAdUseCase
import ua.com.sydetix.domain.usecase.ad.RemoveAdUseCaseImpl
import ua.com.sydetix.domain.usecase.coin.ChangeCoinUseCase
import ua.com.sydetix.domain.usecase.coin.ChangeCoinUseCaseImpl
import ua.com.sydetix.domain.usecase.coin.GetCoinUseCase
import ua.com.sydetix.domain.usecase.coin.GetCoinUseCaseImpl
import ua.com.sydetix.domain.usecase.download.IsDownLoadUseCase
import ua.com.sydetix.domain.usecase.download.IsDownLoadUseCaseImpl
import ua.com.sydetix.domain.usecase.main.GetMainUseCase
import ua.com.sydetix.domain.usecase.main.GetMainUseCaseImpl
import ua.com.sydetix.domain.usecase.maps.ChangeFavsUseCase
import ua.com.sydetix.domain.usecase.maps.ChangeFavsUseCaseImpl
import ua.com.sydetix.domain.usecase.maps.GetFavUseCase
import ua.com.sydetix.domain.usecase.maps.GetFavUseCaseImpl
import ua.com.sydetix.domain.usecase.maps.GetFavsUseCase
import ua.com.sydetix.domain.usecase.maps.GetFavsUseCaseImpl
import ua.com.sydetix.domain.usecase.maps.GetMapsUseCase
import ua.com.sydetix.domain.usecase.maps.GetMapsUseCaseImpl
import ua.com.sydetix.domain.usecase.maps.SearchUseCase
import ua.com.sydetix.domain.usecase.maps.SearchUseCaseImpl
import ua.com.sydetix.domain.usecase.splash.LoadAllMapsUseCase
import ua.com.sydetix.domain.usecase.splash.LoadAllMapsUseCaseImpl
import ua.com.sydetix.domain.usecase.unlocked.DeleteUnlockModeUseCase
import ua.com.sydetix.domain.usecase.unlocked.DeleteUnlockModeUseCaseImpl
import ua.com.sydetix.domain.usecase.unlocked.IsModeUnlockedUseCase
import ua.com.sydetix.domain.usecase.unlocked.IsModeUnlockedUseCaseImpl
import ua.com.sydetix.domain.usecase.unlocked.UnlockModeUseCase
import ua.com.sydetix.domain.usecase.unlocked.UnlockModeUseCaseImpl

/**
 * Each of the fifteen definitions uses factory, so every injection or get call creates a new
 * use-case object; the repository it wraps is whatever the container returns for that type.
 */
val domainDi : Module = module {

    // The interface in the type argument is the key consumers inject by; the Impl class is never
    // exposed under its own type.
    factory<LoadAllMapsUseCase> {
        // Named arguments tie these calls to the constructors' parameter names, so renaming
        // mapsRepository or reps in an implementation breaks compilation here.
        LoadAllMapsUseCaseImpl(
            mapsRepository = get<MapsRepository>()
        )
    }

    factory<GetMainUseCase> {
        GetMainUseCaseImpl(
            reps = get<MapsRepository>()
        )
    }

    factory<GetMapsUseCase> {
        GetMapsUseCaseImpl(
            reps = get<MapsRepository>()
        )
    }

    factory<ChangeFavsUseCase> {
        ChangeFavsUseCaseImpl(
            reps = get<MapsRepository>()
        )
    }

    factory<GetFavsUseCase> {
        GetFavsUseCaseImpl(
            reps = get<MapsRepository>()
        )
    }

    factory<GetFavUseCase> {
        GetFavUseCaseImpl(
            reps = get<MapsRepository>()
        )
    }

    // The unlock use cases (check, unlock, delete) all resolve UnlockRepository.
    factory<IsModeUnlockedUseCase> {
        IsModeUnlockedUseCaseImpl(
            reps = get<UnlockRepository>()
        )
    }

    factory<UnlockModeUseCase> {
        UnlockModeUseCaseImpl(
            reps = get<UnlockRepository>()
        )
    }

    // This is the only binding that depends on DownLoadRepository.
    factory<IsDownLoadUseCase> {
        IsDownLoadUseCaseImpl(reps = get<DownLoadRepository>())
    }

    // The coin use cases and the ad use cases further down all resolve CoinRepository.
    factory<GetCoinUseCase> {
        GetCoinUseCaseImpl(
            reps = get<CoinRepository>()
        )
    }

    factory<ChangeCoinUseCase> {
        ChangeCoinUseCaseImpl(
            reps = get<CoinRepository>()
        )
    }

    // Search goes through MapsRepository, the same as the map and favourite use cases above.
    factory<SearchUseCase> {
        SearchUseCaseImpl(
            reps = get<MapsRepository>()
        )
    }

    // Delete completes the set of unlock operations begun by the definitions for checking and
    // unlocking a mode.
    factory<DeleteUnlockModeUseCase> {
        DeleteUnlockModeUseCaseImpl(
            reps = get<UnlockRepository>()
        )
    }

    // Removing ads is backed by CoinRepository rather than a separate ad repository.
    factory<RemoveAdUseCase> {
        RemoveAdUseCaseImpl(reps = get<CoinRepository>())
    }

    // Reading the ad state also resolves CoinRepository, matching the remove-ad binding above.
    factory<GetAdUseCase> {
        GetAdUseCaseImpl(reps = get<CoinRepository>())
    }
}
