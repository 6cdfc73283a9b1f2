/*
 * Hands the coin value straight to CoinRepository.changeCoins, with no range or sign check here.
 */
package ua.com.sydetix.domain.usecase.coin

import ua.com.sydetix.domain.repository.CoinRepository

interface ChangeCoinUseCase {
    operator fun invoke(coins: Int)
}

internal class ChangeCoinUseCaseImpl(private val reps: CoinRepository) : ChangeCoinUseCase {
    override operator fun invoke(coins: Int) = reps.changeCoins(coins)
}
