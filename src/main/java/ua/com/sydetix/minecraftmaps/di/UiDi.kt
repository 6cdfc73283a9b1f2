/*
 * Declares a Koin module that tells the container how to build each screen's view model and the
 * intent navigator. Every definition is a factory, so each request creates a new instance instead
 * of reusing a cached one. Constructor arguments are resolved by typed get calls only when the
 * object is built. Every use case and the Context must therefore be registered in the running
 * graph, or the failure shows up only when that object is first requested.
 */
package ua.com.sydetix.minecraftmaps.di

import android.content.Context
import org.koin.dsl.module
import ua.com.sydetix.domain.usecase.ad.GetAdUseCase
import ua.com.sydetix.domain.usecase.ad.RemoveAdUseCase
import ua.com.sydetix.domain.usecase.coin.ChangeCoinUseCase
import ua.com.sydetix.domain.usecase.coin.GetCoinUseCase
import ua.com.sydetix.domain.usecase.download.IsDownLoadUseCase
import ua.com.sydetix.domain.usecase.main.GetMainUseCase
import ua.com.sydetix.domain.usecase.maps.ChangeFavsUseCase
import ua.com.sydetix.domain.usecase.maps.GetFavUseCase
import ua.com.sydetix.domain.usecase.maps.GetFavsUseCase
import ua.com.sydetix.domain.usecase.maps.GetMapsUseCase
import ua.com.sydetix.domain.usecase.maps.SearchUseCase
import ua.com.sydetix.domain.usecase.splash.LoadAllMapsUseCase
import ua.com.sydetix.domain.usecase.unlocked.DeleteUnlockModeUseCase
import ua.com.sydetix.domain.usecase.unlocked.IsModeUnlockedUseCase
import ua.com.sydetix.domain.usecase.unlocked.UnlockModeUseCase
import ua.com.sydetix.minecraftmaps.navigator.IntentNavigator
import ua.com.sydetix.minecraftmaps.navigator.IntentNavigatorImpl
import ua.com.sydetix.minecraftmaps.ui.category.CategoryViewModel
import ua.com.sydetix.minecraftmaps.ui.favs.FavsViewModel
import ua.com.sydetix.minecraftmaps.ui.info.InfoViewModel
import ua.com.sydetix.minecraftmaps.ui.list.ListViewModel
import ua.com.sydetix.minecraftmaps.ui.main.MainViewModel
import ua.com.sydetix.minecraftmaps.ui.shop.ShopViewModel
import ua.com.sydetix.minecraftmaps.ui.splash.SplashViewModel

val uiDi = module {
    // SplashViewModel and ShopViewModel both receive RemoveAdUseCase, so whether they share one
    // instance depends on how that use case is defined, not on this factory.
    factory {
        SplashViewModel(
            loadAllMapsUseCase = get<LoadAllMapsUseCase>(),
            removeAdUseCase = get<RemoveAdUseCase>()
        )
    }
    factory {
        MainViewModel(
            getMainUseCase = get<GetMainUseCase>()
        )
    }
    factory {
        ListViewModel(
            getMapsUseCase = get<GetMapsUseCase>(),
            changeFavsUseCase = get<ChangeFavsUseCase>()
        )
    }
    factory {
        // Arguments here are positional, unlike the named ones elsewhere, so they must follow
        // FavsViewModel's constructor parameter order.
        FavsViewModel(get<GetFavsUseCase>(), get<ChangeFavsUseCase>())
    }
    factory {
        // InfoViewModel takes nine use cases covering favourites, unlocks, downloads, coins and
        // ads, so any new constructor parameter needs a matching get here.
        InfoViewModel(
            changeFavsUseCase = get<ChangeFavsUseCase>(),
            getFavUseCase = get<GetFavUseCase>(),
            isModeUnlockedUseCase = get<IsModeUnlockedUseCase>(),
            unlockModeUseCase = get<UnlockModeUseCase>(),
            isDownLoadUseCase = get<IsDownLoadUseCase>(),
            getCoinUseCase = get<GetCoinUseCase>(),
            deleteUnlockModeUseCase = get<DeleteUnlockModeUseCase>(),
            changeCoinUseCase = get<ChangeCoinUseCase>(),
            getAdUseCase = get<GetAdUseCase>(),
        )
    }
    factory {
        CategoryViewModel(
            getMapsUseCase = get<GetMapsUseCase>(),
            searchUseCase = get<SearchUseCase>(),
            changeFavsUseCase = get<ChangeFavsUseCase>(),
        )
    }
    factory {
        ShopViewModel(
            getCoinUseCase = get<GetCoinUseCase>(),
            changeCoinUseCase = get<ChangeCoinUseCase>(),
            removeAdUseCase = get<RemoveAdUseCase>(),
            getAdUseCase = get<GetAdUseCase>(),
        )
    }

    // Bound to the interface type, so callers must ask for IntentNavigator; a request for
    // IntentNavigatorImpl does not match this definition.
    factory<IntentNavigator> { IntentNavigatorImpl(get<Context>()) }
}
