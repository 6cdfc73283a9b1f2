/*
 * Forwards unlock, check and delete for a path to the given UnlockDataStore, with no logic of its
 * own.
 */
package ua.com.sydetix.data.repository

import ua.com.sydetix.data.service.unlock.UnlockDataStore
import ua.com.sydetix.domain.repository.UnlockRepository

class UnlockRepositoryImpl(private val store: UnlockDataStore) : UnlockRepository {
    override fun unlock(path: String) = store.unlock(path)

    override fun isUnlocked(path: String) = store.isUnlocked(path)

    override fun delete(path: String) = store.delete(path)
}
