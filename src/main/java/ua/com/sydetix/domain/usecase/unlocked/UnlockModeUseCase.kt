/*
 * Marks a path unlocked through UnlockRepository.unlock, passing the path unchanged and adding no
 * checks of its own.
 */
package ua.com.sydetix.domain.usecase.unlocked

import ua.com.sydetix.domain.repository.UnlockRepository

interface UnlockModeUseCase {
    suspend operator fun invoke(path: String)
}

internal class UnlockModeUseCaseImpl(private val reps: UnlockRepository) : UnlockModeUseCase {
    override suspend operator fun invoke(path: String) = reps.unlock(path)
}
