/*
 * Returns CoinRepository.getCoins directly, asking the repository again on each call instead of
 * caching.
 */
package ua.com.sydetix.domain.usecase.coin

import ua.com.sydetix.domain.repository.CoinRepository

interface GetCoinUseCase {
    operator fun invoke(): Int
}

internal class GetCoinUseCaseImpl(private val reps: CoinRepository) : GetCoinUseCase {
    override operator fun invoke() = reps.getCoins()
}
