/*
 * Passes the shop screen's coin and ad-state reads and writes straight to domain use cases. It
 * keeps no state of its own, so each read goes back to the use cases.
 */
package ua.com.sydetix.minecraftmaps.ui.shop

import androidx.lifecycle.ViewModel
import ua.com.sydetix.domain.usecase.ad.GetAdUseCase
import ua.com.sydetix.domain.usecase.ad.RemoveAdUseCase
import ua.com.sydetix.domain.usecase.coin.ChangeCoinUseCase
import ua.com.sydetix.domain.usecase.coin.GetCoinUseCase

class ShopViewModel(
    private val getCoinUseCase: GetCoinUseCase,
    private val changeCoinUseCase: ChangeCoinUseCase,
    private val removeAdUseCase: RemoveAdUseCase,
    private val getAdUseCase: GetAdUseCase,
) : ViewModel() {


    fun getCoins(): Int {
        return getCoinUseCase.invoke()
    }

    fun changeCoins(coins: Int) {
        changeCoinUseCase.invoke(coins)
    }

    fun removeAd() {
        removeAdUseCase.invoke(true)
    }

    fun isAdRemoved(): Boolean {
        return getAdUseCase.invoke()
    }
}
