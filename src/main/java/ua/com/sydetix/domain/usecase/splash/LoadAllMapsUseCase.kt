/*
 * Suspends while all maps load, reporting the outcome as a Result.
 */
package ua.com.sydetix.domain.usecase.splash

interface LoadAllMapsUseCase {
    suspend operator fun invoke(): Result<Unit>
}
