/*
 * Passes the given flag straight to CoinRepository.removeAd, so either value reaches the
 * repository unchanged.
 */
package ua.com.sydetix.domain.usecase.ad

import ua.com.sydetix.domain.repository.CoinRepository

interface RemoveAdUseCase {
    operator fun invoke(isRemoved: Boolean)
}

internal class RemoveAdUseCaseImpl(private val reps: CoinRepository) : RemoveAdUseCase {
    override operator fun invoke(isRemoved: Boolean) = reps.removeAd(isRemoved)
}
