/*
 * Reads the ad flag through CoinRepository.getAd, asking afresh on every invocation.
 */
package ua.com.sydetix.domain.usecase.ad

import ua.com.sydetix.domain.repository.CoinRepository

interface GetAdUseCase {
    operator fun invoke(): Boolean
}

internal class GetAdUseCaseImpl(private val reps: CoinRepository) : GetAdUseCase {
    override operator fun invoke() = reps.getAd()
}
