/*
 * Reports whether a path is unlocked by forwarding it to UnlockRepository.isUnlocked, with nothing
 * cached in between.
 */
package ua.com.sydetix.domain.usecase.unlocked

import ua.com.sydetix.domain.repository.UnlockRepository

interface IsModeUnlockedUseCase {
    suspend operator fun invoke(path: String): Boolean
}

internal class IsModeUnlockedUseCaseImpl(private val reps: UnlockRepository) : IsModeUnlockedUseCase {
    override suspend operator fun invoke(path: String) = reps.isUnlocked(path)
}
