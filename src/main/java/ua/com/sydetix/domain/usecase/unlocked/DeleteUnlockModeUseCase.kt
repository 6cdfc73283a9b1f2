/*
 * Removes the unlocked mark for a path through UnlockRepository.delete; it is declared suspend
 * although the call it makes is not.
 */
package ua.com.sydetix.domain.usecase.unlocked

import ua.com.sydetix.domain.repository.UnlockRepository

interface DeleteUnlockModeUseCase {
    suspend operator fun invoke(path: String)
}

internal class DeleteUnlockModeUseCaseImpl(private val reps: UnlockRepository) : DeleteUnlockModeUseCase {
    override suspend operator fun invoke(path: String) = reps.delete(path)
}
